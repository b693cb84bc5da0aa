/*
 * Pairs a database reference with the value meant to be written there; both fields stay public and
 * mutable.
 */
package app.database;

import com.google.firebase.database.DatabaseReference;

public class PendingWrite {

    public DatabaseReference reference;
    public Object value;

    public PendingWrite(DatabaseReference reference, Object value) {

        this.reference = reference;
        this.value = value;

    }

}
