package app.database;

import f.c.q;
import f.c.s;

import java.util.HashMap;

public final class DatabaseQuerySubscription implements s {
    public final WriteQueue context;
    public final HashMap queryParams;

    public DatabaseQuerySubscription(WriteQueue context, HashMap queryParams) {
        this.context = context;
        this.queryParams = queryParams;
    }

    @Override
    public final void subscribe(q source) {
        WriteQueue context = this.context;
        HashMap<String, Object> map = this.queryParams;
        // Throws NullPointerException when the context is null.
        context.getClass();
        // Passes the map to p on the reference from x(). Results arrive through
        // QueryCompletionEmitter.
        d.h.b.e_2.x().p(map, new QueryCompletionEmitter(source));
    }
}
