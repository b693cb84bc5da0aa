package app.database;

import f.c.q;

public final class ReadCompletionEmitter implements b.h.b.r.e_2.c_2 {
    public final q emitter;

    public ReadCompletionEmitter(q emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void a(b.h.b.r.c_2 databaseError, b.h.b.r.e_2 reference) {
        // A null error emits the reference. Otherwise the converted exception is raised.
        if (databaseError == null) {
            ((f.c.y.e.f.a.a_2) this.emitter).b(reference);
        } else {
            ((f.c.y.e.f.a.a_2) this.emitter).a(databaseError.c());
        }
    }
}
