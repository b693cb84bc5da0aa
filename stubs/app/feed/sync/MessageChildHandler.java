package app.feed.sync;

import co.chatsdk.core.dao.Message;
import co.chatsdk.firebase.FirebaseEventListener;

import com.google.firebase.database.DataSnapshot;

import io.reactivex.ObservableEmitter;

/**
 * Part of the chat SDK stand-in: stores each message that arrives in a thread's messages query
 * (MessageMapper) and emits the new ones. A message that only leaves the query's window of the
 * last messages stays stored.
 */
public final class MessageChildHandler implements FirebaseEventListener.ChildHandler {
    private final ItemState item;
    private final ObservableEmitter<Message> emitter;

    public MessageChildHandler(ItemState item, ObservableEmitter<Message> emitter) {
        this.item = item;
        this.emitter = emitter;
    }

    @Override
    public void trigger(DataSnapshot snapshot, FirebaseEventListener.ChildEvent event) {
        if (event == FirebaseEventListener.ChildEvent.Removed) {
            return;
        }
        Message message = new MessageMapper(snapshot).message;
        item.entity.addMessage(message);
        message.update();
        if (event == FirebaseEventListener.ChildEvent.Added) {
            emitter.onNext(message);
        }
    }
}
