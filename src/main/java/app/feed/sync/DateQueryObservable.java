package app.feed.sync;

import app.core.dao.Message;
import app.core.session.ChatSession;
import app.sync.FirebaseEventListener;
import app.sync.ListenerManager;

/**
 * Listens for child events on a conversation's messages, ordered by "date" and limited to the
 * configured count.
 */
public final class DateQueryObservable implements f.c.l_2 {
    public final ItemState item;
    public final Long date;

    public DateQueryObservable(ItemState item, Long date) {
        this.item = item;
        this.date = date;
    }

    @Override
    public final void subscribe(f.c.k_2 emitter) {
        ItemState e = item;
        Long date = this.date;
        b.h.b.r.n_2 query = e.getQuery();
        // By default it starts 1 ms after the newest stored message, so that message is not
        // delivered again. A last date of 5,000 starts at 5,001.
        Long dateToUse = null; // If provided date > 0, then retrieve above this date
        if( e.entity.getMessages(1).size() > 0 ) {
            Message lastMessage = e.entity.lastMessage();
            if(lastMessage != null && lastMessage.date != null) {
                dateToUse = lastMessage.date.toDate().getTime()+1;
            }
        }

        // A positive date overrides that start and marks messages as requested. The date must not
        // be null, because unboxing null throws.
        if(date > 0) {
            e.entity.messagesRequested = true;
            dateToUse = date;
        }

        if(dateToUse != null) {
            // Start the query at this date, ordered by the "date" child
            double value = dateToUse.longValue();
            b.h.b.r.w.f_2 startNode = new b.h.b.r.w.f_2(value, b.h.b.r.w.g_2.g);
            b.h.b.r.u.b1.p_2.a("date");
            if(query.c.i()) {
                throw new IllegalArgumentException("Can't call startAt() or equalTo() multiple times");
            }
            b.h.b.r.w.b_2 startKey = b.h.b.r.w.b_2.b("date");
            b.h.b.r.u.c1.j_2 current = query.c;
            b.h.b.r.u.b1.o_2.b(!((Object) startNode instanceof b.h.b.r.w.l_2), "");
            b.h.b.r.u.c1.j_2 params = current.a();
            params.d_5 = startNode;
            params.e = startKey;
            query.h(params);
            query.i(params);
            query = new b.h.b.r.n_2(query.a_4, query.b_4, params, query.d);
        }

        b.h.b.r.n_2 messagesRequest = query.f("date").e(ChatSession.shared.config.messagesToLoad);
        FirebaseEventListener l = new FirebaseEventListener();
        l.childHandler = new MessageChildHandler(e, emitter);
        messagesRequest.a(new b.h.b.r.u.b_2(messagesRequest.a_4, l, messagesRequest.d()));

        ListenerManager manager = ListenerManager.shared();
        b.h.b.r.n_2 ref = e.getQuery();
        // The listener is recorded under the plain messages path, not the date-bounded query.
        manager.listeners.put(ref.c().toString(), manager.new Entry(ref, (b.h.b.r.a) l));
    }
}
