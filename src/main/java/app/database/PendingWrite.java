package app.database;

/**
 * Pairs a database reference with the value meant for it.
 */
public class PendingWrite {

    public b.h.b.r.e_2 reference;
    public Object value;

    public PendingWrite(b.h.b.r.e_2 reference, Object value) {

        this.reference = reference;
        this.value = value;

    }

}
