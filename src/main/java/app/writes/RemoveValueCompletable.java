package app.writes;

import b.h.b.r.e_2;

public final class RemoveValueCompletable implements f.c.d_2 {
    public final e_2 reference;

    public RemoveValueCompletable(e_2 reference) {
        this.reference = reference;
    }
    @Override
    public final void a(f.c.b_2 emitter) {
        // Passes null to n. The listener then completes the emitter or fails it.
        this.reference.n(null, new TransactionCompletionListener(emitter));

    }

}
