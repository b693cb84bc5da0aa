/*
 * Attaches a value listener to a thread's "details" node in Firebase, with a DetailsValueHandler
 * that reports to the emitter. If the shared reference manager already listens on that path, the
 * observable completes at once and emits nothing. Otherwise it adds the listener, records it with
 * the manager and, when an event handler exists, reports that a listener was added for the thread.
 */
package app.feed.sync;

import co.chatsdk.core.dao.Thread;
import co.chatsdk.core.session.ChatSDK;
import co.chatsdk.firebase.FirebaseEventListener;
import co.chatsdk.firebase.FirebasePaths;
import co.chatsdk.firebase.FirebaseReferenceManager;

import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class DetailsObservable implements ObservableOnSubscribe<Thread> {
    public final ItemState item;

    public DetailsObservable(ItemState item) {
        this.item = item;
    }

    @Override
    public final void subscribe(ObservableEmitter<Thread> emitter) {
        String key = item.entity.entityId;
        Query detailsRequest = FirebasePaths.threadsRef().child(key).child("details");
        // A listener already on this path means details are already being received, so the stream
        // ends without adding another.
        if(FirebaseReferenceManager.shared().isListening(detailsRequest)) emitter.onComplete();
        else {
            FirebaseEventListener listener = new FirebaseEventListener();
            listener.valueHandler = new DetailsValueHandler(item, emitter);
            detailsRequest.addValueEventListener(listener);

            FirebaseReferenceManager manager = FirebaseReferenceManager.shared();
            manager.listeners.put(detailsRequest.getRef().toString(), manager.new Entry(detailsRequest, (ValueEventListener) listener));
            // Skipped when ChatSDK has no event handler configured.
            if(ChatSDK.events() != null) ChatSDK.events().onListenerAdded(item.entity);
        }
    }
}
