/*
 * Adapts a Realtime Database completion callback to an RxJava Single, so each call to onComplete
 * ends the Single with either the reference or the error.
 */
package app.database;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;

import io.reactivex.SingleEmitter;

public final class QueryCompletionEmitter implements DatabaseReference.CompletionListener {
    public final SingleEmitter emitter;

    public QueryCompletionEmitter(SingleEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onComplete(DatabaseError databaseError, DatabaseReference reference) {

        // A null error is the success case, and the reference becomes the Single's value;
        // otherwise the error is converted to a DatabaseException and passed to onError.
        if (databaseError == null) {
            this.emitter.onSuccess(reference);
        } else {
            DatabaseException exception = databaseError.toException();

            this.emitter.onError(exception);

        }

    }

}
