package app.writes;

import b.h.b.r.e_2;
import b.h.b.r.l_2;
import b.h.b.r.u.b1.p_2;
import b.h.b.r.w.q;

public final class SetValueCompletable implements f.c.d_2 {
    public final boolean keepSynced;
    public final e_2 reference;
    public final Object value;

    public SetValueCompletable(e_2 reference, Object value, boolean keepSynced) {
        this.reference = reference;
        this.value = value;
        this.keepSynced = keepSynced;
    }
    @Override
    public final void a(f.c.b_2 emitter) {

        e_2 reference = this.reference;
        Object value = this.value;
        boolean keepSynced = this.keepSynced;
        UpdateCompletionListener updateCompletionListener = new UpdateCompletionListener(emitter);
        // The write is issued first, and its completion reaches the emitter through
        // UpdateCompletionListener.
        reference.o(value, q.b(reference.b_4, null), updateCompletionListener);
        // The p_2.e and l_2 calls run only when keepSynced is true, after the write has been
        // issued.
        if (keepSynced) {
            p_2.e(reference.b_4);
            new l_2(reference.a_4, reference.b_4).a();
        }

    }

}
