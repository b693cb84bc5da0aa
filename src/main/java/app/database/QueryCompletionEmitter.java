package app.database;

import f.c.q;

public final class QueryCompletionEmitter implements b.h.b.r.e_2.c_2 {
    public final q emitter;

    public QueryCompletionEmitter(q emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void a(b.h.b.r.c_2 databaseError, b.h.b.r.e_2 reference) {

        // A null error means success, so the reference is emitted. Otherwise the converted
        // exception is raised.
        if (databaseError == null) {
            ((f.c.y.e.f.a.a_2) this.emitter).b(reference);
        } else {
            b.h.b.r.d_2 exception = databaseError.c();

            ((f.c.y.e.f.a.a_2) this.emitter).a(exception);

        }

    }

}
