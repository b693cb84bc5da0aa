package co.chatsdk.core.rigs;

import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.Thread;
import co.chatsdk.core.session.ChatSDK;
import co.chatsdk.core.types.MessageSendStatus;
import co.chatsdk.core.types.MessageType;
import co.chatsdk.firebase.FirebasePaths;
import co.chatsdk.firebase.wrappers.MessageWrapper;

import io.reactivex.Completable;

import org.joda.time.DateTime;

/**
 * Part of the chat SDK stand-in: makes a message of the current user in a thread, lets the caller
 * fill it, stores it and pushes it to the thread's messages.
 */
public class MessageSendRig {
    private final MessageType type;
    private final Thread thread;
    private final MessageContent content;

    public MessageSendRig(MessageType type, Thread thread, MessageContent content) {
        this.type = type;
        this.thread = thread;
        this.content = content;
    }

    public Completable send() {
        return Completable.defer(() -> {
            Message message = DaoCore.create(Message.class);
            message.entityId = FirebasePaths.threadMessagesRef(thread.entityId).push().getKey();
            message.type = type.type;
            message.date = DateTime.now();
            message.read = Boolean.TRUE;
            message.setSender(ChatSDK.currentUser());
            message.setStatus(MessageSendStatus.Sending);
            content.fill(message);
            thread.addMessage(message);
            message.update();
            return new MessageWrapper(message).send()
                    .doOnComplete(() -> message.setStatus(MessageSendStatus.Sent))
                    .doOnError(e -> message.setStatus(MessageSendStatus.Failed));
        });
    }

    /** Fills the new message before it is sent. */
    public interface MessageContent {
        void fill(Message message);
    }
}
