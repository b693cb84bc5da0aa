package app.writes;

import b.h.b.r.e_2;

public final class TransactionCompletionListener implements e_2.c_2 {
    public final f.c.b_2 emitter;

    public TransactionCompletionListener(f.c.b_2 emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void a(b.h.b.r.c_2 databaseError, e_2 reference) {

        // An error becomes a Throwable built from field d. Success completes without a value.
        if (databaseError != null) {
            Throwable value = new Throwable(databaseError.d);
            ((f.c.y.e.a.b_2.a) this.emitter).b(value);
        } else {
            ((f.c.y.e.a.b_2.a) this.emitter).a();

        }

    }

}
