/*
 * Writes a value to a database reference as an RxJava Completable and can mark the reference to
 * stay synced locally.
 */
package app.writes;

import com.google.firebase.database.DatabaseReference;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class SetValueCompletable implements CompletableOnSubscribe {
    public final boolean keepSynced;
    public final DatabaseReference reference;
    public final Object value;

    public SetValueCompletable(DatabaseReference reference, Object value, boolean keepSynced) {
        this.reference = reference;
        this.value = value;
        this.keepSynced = keepSynced;
    }
    @Override
    public final void subscribe(CompletableEmitter emitter) {

        UpdateCompletionListener updateCompletionListener = new UpdateCompletionListener(emitter);
        // UpdateCompletionListener completes or fails the emitter once the write is committed or
        // rejected; the Completable does not finish before that callback.
        reference.setValue(value, updateCompletionListener);
        // keepSynced(true) runs only when keepSynced is true, after the write has been
        // issued.
        if (keepSynced) {
            reference.keepSynced(true);
        }

    }

}
