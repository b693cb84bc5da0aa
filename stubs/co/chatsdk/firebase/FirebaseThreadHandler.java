package co.chatsdk.firebase;

import app.database.DatabaseQuerySubscription;
import app.database.WriteQueue;
import app.sync.UserThreadSync;
import app.writes.RemoveValueCompletable;
import app.writes.SetValueCompletable;

import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.Thread;
import co.chatsdk.core.dao.User;
import co.chatsdk.core.events.NetworkEvent;
import co.chatsdk.core.handlers.ThreadHandler;
import co.chatsdk.core.rigs.MessageSendRig;
import co.chatsdk.core.session.ChatSDK;
import co.chatsdk.core.types.MessageType;
import co.chatsdk.firebase.wrappers.MessageWrapper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Part of the chat SDK stand-in: threads and messages in the Realtime Database and the local
 * store.
 */
public class FirebaseThreadHandler implements ThreadHandler {

    @Override
    public Completable addUsers(Thread thread, List<? extends User> users) {
        return Completable.defer(() -> {
            User current = ChatSDK.currentUser();
            HashMap<String, Object> update = new HashMap<>();
            for (User user : users) {
                thread.addUser(user);
                update.put("threads/" + thread.entityId + "/users/" + user.id + "/status", "member");
                update.put("users/" + user.id + "/threads/" + thread.entityId + "/invitedBy", current.id);
            }
            thread.update();
            return Single.create(new DatabaseQuerySubscription(new WriteQueue(0), update)).ignoreElement()
                    .doOnComplete(new UserThreadSync(thread, users));
        });
    }

    @Override
    public Completable saveThread(Thread thread) {
        return Completable.defer(() -> Completable.create(new SetValueCompletable(
                FirebasePaths.threadRef(thread.entityId).child("meta"), new HashMap<>(thread.meta), false)));
    }

    @Override
    public Completable sendMessageWithText(String text, Thread thread) {
        return new MessageSendRig(new MessageType(MessageType.Text), thread, message -> message.setText(text)).send();
    }

    @Override
    public Completable deleteMessage(Message message) {
        Thread thread = message.getThread();
        return Completable.create(new RemoveValueCompletable(FirebasePaths.threadMessagesRef(thread.entityId).child(message.entityId)))
                .doOnComplete(() -> {
                    thread.removeMessage(message);
                    DaoCore.remove(message);
                    ChatSDK.events().source().onNext(NetworkEvent.messageRemoved(thread, message));
                });
    }

    @Override
    public Single<List<Message>> loadMoreMessagesForThread(Date fromDate, Thread thread, boolean loadFromServer) {
        if (!loadFromServer) {
            return Single.fromCallable(() -> olderThan(thread.getMessages(), fromDate));
        }
        return Single.create(emitter -> FirebasePaths.threadMessagesRef(thread.entityId).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot child : snapshot.getChildren()) {
                    Message message = new MessageWrapper(child).getModel();
                    thread.addMessage(message);
                    message.update();
                }
                emitter.onSuccess(olderThan(thread.getMessages(), fromDate));
            }

            @Override
            public void onCancelled(DatabaseError error) {
                emitter.onError(error.toException());
            }
        }));
    }

    /** Newest first, at most a page (Configuration.messagesToLoad); the epoch means no bound. */
    private static List<Message> olderThan(List<Message> messages, Date fromDate) {
        List<Message> older = new ArrayList<>();
        for (Message message : messages) {
            if (fromDate.getTime() == 0 || message.date != null && message.date.getMillis() < fromDate.getTime()) {
                older.add(message);
            }
        }
        Collections.reverse(older);
        return older.subList(0, Math.min(older.size(), ChatSDK.config().messagesToLoad));
    }

    /** A thread the user left is no longer stored, so allowDeleted finds nothing more. */
    @Override
    public List<Thread> getThreads(int type, boolean allowDeleted) {
        User current = ChatSDK.currentUser();
        List<Thread> threads = new ArrayList<>();
        for (Thread thread : DaoCore.fetchEntitiesOfClass(Thread.class)) {
            if (current != null && thread.hasUser(current) && thread.type != null && (thread.type & type) != 0) {
                threads.add(thread);
            }
        }
        threads.sort((a, b) -> Long.compare(lastActivity(b), lastActivity(a)));
        return threads;
    }

    private static long lastActivity(Thread thread) {
        Message last = thread.lastMessage();
        if (last != null && last.date != null) {
            return last.date.getMillis();
        }
        return thread.createdAt == null ? 0 : thread.createdAt.getTime();
    }

    @Override
    public Completable deleteThread(Thread thread) {
        return Completable.defer(() -> Completable.create(new RemoveValueCompletable(
                FirebasePaths.userThreadsRef(ChatSDK.currentUser().id).child(thread.entityId))))
                .doOnComplete(() -> DaoCore.remove(thread));
    }
}
