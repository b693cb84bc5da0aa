/*
 * Streams one thread's messages from the Firebase database into an RxJava emitter when subscribed.
 * It picks a lower bound on the "date" child: just after the newest locally stored message, or the
 * caller's date when that is positive, which wins. The query is ordered by date and capped from
 * the newest end to the configured message count. A listener whose child handler is a
 * MessageChildHandler feeds the emitter, and the listener is then recorded with the shared
 * reference manager.
 */
package app.feed.sync;

import co.chatsdk.core.dao.Message;
import co.chatsdk.core.session.ChatSDK;
import co.chatsdk.firebase.FirebaseEventListener;
import co.chatsdk.firebase.FirebaseReferenceManager;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.Query;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class DateQueryObservable implements ObservableOnSubscribe<Message> {
    public final ItemState item;
    public final Long date;

    public DateQueryObservable(ItemState item, Long date) {
        this.item = item;
        this.date = date;
    }

    @Override
    public final void subscribe(ObservableEmitter<Message> emitter) {
        Query query = item.getQuery();
        Long dateToUse = null; // If provided date > 0, then retrieve above this date
        if( item.entity.getMessages(1).size() > 0 ) {
            Message lastMessage = item.entity.lastMessage();
            if(lastMessage != null && lastMessage.date != null) {
                // Adding 1 ms keeps the already stored last message out of the results, since
                // startAt is inclusive: a message stored at 1000 gives a start of 1001.
                dateToUse = lastMessage.date.toDate().getTime()+1;
            }
        }

        // date must be non-null because it is unboxed here; a positive value replaces the bound
        // taken from storage and flags that messages were requested, while zero or less keeps that
        // bound.
        if(date > 0) {
            item.entity.messagesRequested = true;
            dateToUse = date;
        }

        if(dateToUse != null) {
            // Start the query at this date, ordered by the "date" child
            double value = dateToUse.longValue();
            query = query.startAt(value, "date");
        }

        // limitToLast keeps only the newest messagesToLoad children within the date range.
        Query messagesRequest = query.orderByChild("date").limitToLast(ChatSDK.config().messagesToLoad);
        FirebaseEventListener listener = new FirebaseEventListener();
        listener.childHandler = new MessageChildHandler(item, emitter);
        messagesRequest.addChildEventListener(listener);

        FirebaseReferenceManager manager = FirebaseReferenceManager.shared();
        Query ref = item.getQuery();
        // The entry is keyed by the string form of the plain messages reference, not by the
        // date-filtered query.
        manager.listeners.put(ref.getRef().toString(), manager.new Entry(ref, (ChildEventListener) listener));
    }
}
