package app.feed.sync;

import app.core.session.ChatSession;
import app.remote.DatabasePaths;
import app.sync.FirebaseEventListener;
import app.sync.ListenerManager;

/**
 * Attaches at most one listener to a conversation's "details" node and records it in the shared
 * manager.
 */
public final class DetailsObservable implements f.c.l_2 {
    public final ItemState item;

    public DetailsObservable(ItemState item) {
        this.item = item;
    }

    @Override
    public final void subscribe(f.c.k_2 emitter) {
        ItemState e = item;
        String key = e.entity.entityId;
        b.h.b.r.n_2 detailsRequest = DatabasePaths.threadsRef().j(key).j("details");
        // If that path already has a listener, no second one is attached and the emitter is
        // signalled instead.
        if(ListenerManager.shared().isListening(detailsRequest)) ((f.c.y.e.e.c_2.a) emitter).b();
        else {
            FirebaseEventListener l = new FirebaseEventListener();
            l.valueHandler = new DetailsValueHandler(e, emitter);
            detailsRequest.a(new b.h.b.r.u.v0(detailsRequest.a_4, l, detailsRequest.d()));

            ListenerManager manager = ListenerManager.shared();
            manager.listeners.put(detailsRequest.c().toString(), manager.new Entry(detailsRequest, (b.h.b.r.q) l));
            if(ChatSession.listenerObserver() != null) ChatSession.listenerObserver().onListenerAdded(e.entity);
        }
    }
}
