package app.database;

import f.c.q;
import f.c.s;

import java.util.HashMap;

public final class DatabaseReadSubscription implements s {
    public final WriteQueue context;
    public final HashMap queryParams;

    public DatabaseReadSubscription(WriteQueue context, HashMap queryParams) {
        this.context = context;
        this.queryParams = queryParams;
    }
    @Override
    public final void subscribe(q source) {
        WriteQueue buffer = this.context;
        HashMap<String, Object> map = this.queryParams;
        // Throws NullPointerException when the context is null.
        buffer.getClass();
        b.h.b.r.e_2 reference = d.h.b.e_2.x();
        ReadCompletionEmitter value = new ReadCompletionEmitter(source);
        // Passes the whole map to o on the reference from x(). ReadCompletionEmitter forwards the
        // success or the error.
        reference.o(map, b.h.b.r.w.q.b(reference.b_4, null), value);

    }
}
