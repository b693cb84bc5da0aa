/*
 * Completes an RxJava Completable when a database operation finishes, or fails it with a Throwable
 * that carries the database error's message.
 */
package app.writes;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

import io.reactivex.CompletableEmitter;

public final class TransactionCompletionListener implements DatabaseReference.CompletionListener {
    public final CompletableEmitter emitter;

    public TransactionCompletionListener(CompletableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onComplete(DatabaseError databaseError, DatabaseReference reference) {

        // An error becomes a Throwable built from its message. Success completes without a value.
        if (databaseError != null) {
            // Only the message survives; the DatabaseError's code and details are not carried into
            // the Throwable.
            Throwable value = new Throwable(databaseError.getMessage());
            this.emitter.onError(value);
        } else {
            this.emitter.onComplete();

        }

    }

}
