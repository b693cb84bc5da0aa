/*
 * Bridges a database completion callback to an RxJava Single, emitting the reference on success or
 * the error's DatabaseException on failure.
 */
package app.database;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

import io.reactivex.SingleEmitter;

public final class ReadCompletionEmitter implements DatabaseReference.CompletionListener {
    public final SingleEmitter emitter;

    public ReadCompletionEmitter(SingleEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onComplete(DatabaseError databaseError, DatabaseReference reference) {
        // A null error means success; only one of onSuccess or onError runs per callback.
        if (databaseError == null) {
            this.emitter.onSuccess(reference);
        } else {
            this.emitter.onError(databaseError.toException());
        }
    }
}
