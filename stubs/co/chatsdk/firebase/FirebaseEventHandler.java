package co.chatsdk.firebase;

import android.util.Log;

import co.chatsdk.core.dao.Thread;
import co.chatsdk.core.dao.User;
import co.chatsdk.core.events.NetworkEvent;
import co.chatsdk.core.handlers.EventHandler;
import co.chatsdk.core.session.ChatSDK;
import co.chatsdk.firebase.wrappers.ThreadWrapper;

import com.google.firebase.database.DatabaseReference;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Part of the chat SDK stand-in: while a user is current, listens to users/ID/threads and, for
 * each of its threads, to the thread's details and messages (ThreadWrapper), and tells the app
 * through source().
 */
public class FirebaseEventHandler implements EventHandler {
    private final Subject<NetworkEvent> source = PublishSubject.<NetworkEvent>create().toSerialized();
    private final CompositeDisposable threadSubscriptions = new CompositeDisposable();

    @Override
    public Subject<NetworkEvent> source() {
        return source;
    }

    @Override
    public void currentUserOn(String entityID) {
        User user = ChatSDK.shared().storage.fetchOrCreate(User.class, entityID);
        DatabaseReference threadsRef = FirebasePaths.userThreadsRef(entityID);
        FirebaseReferenceManager manager = FirebaseReferenceManager.shared();
        if (manager.isListening(threadsRef)) {
            return;
        }
        FirebaseEventListener listener = new FirebaseEventListener();
        listener.childHandler = (snapshot, event) -> {
            Thread thread = ChatSDK.shared().storage.fetchOrCreate(Thread.class, snapshot.getKey());
            if (event == FirebaseEventListener.ChildEvent.Added) {
                thread.addUser(user);
                thread.update();
                threadOn(new ThreadWrapper(thread));
            } else if (event == FirebaseEventListener.ChildEvent.Removed) {
                source.onNext(NetworkEvent.threadRemoved(thread));
            }
        };
        threadsRef.addChildEventListener(listener);
        manager.add(threadsRef, listener);
    }

    /** Listens to the thread's messages, then to its details (which tells the app of the thread). */
    private void threadOn(ThreadWrapper wrapper) {
        Thread thread = wrapper.getModel();
        if (!FirebaseReferenceManager.shared().isListening(wrapper.getQuery())) {
            threadSubscriptions.add(wrapper.messagesOn().subscribe(
                    message -> source.onNext(NetworkEvent.messageAdded(thread, message)),
                    e -> Log.e("ChatSDK", "Messages of " + thread.entityId, e)));
        }
        threadSubscriptions.add(wrapper.on().subscribe(
                details -> source.onNext(NetworkEvent.threadDetailsUpdated(details)),
                e -> Log.e("ChatSDK", "Thread details of " + thread.entityId, e)));
    }

    @Override
    public void currentUserOff() {
        threadSubscriptions.clear();
        FirebaseReferenceManager.shared().removeAllListeners();
    }

    @Override
    public void onListenerAdded(Thread thread) {
        source.onNext(NetworkEvent.threadAdded(thread));
    }
}
