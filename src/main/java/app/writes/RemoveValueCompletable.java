package app.writes;

import com.google.firebase.database.DatabaseReference;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class RemoveValueCompletable implements CompletableOnSubscribe {
    public final DatabaseReference reference;

    public RemoveValueCompletable(DatabaseReference reference) {
        this.reference = reference;
    }
    @Override
    public final void subscribe(CompletableEmitter emitter) {
        // Removes the value. The listener then completes the emitter or fails it.
        this.reference.removeValue(new TransactionCompletionListener(emitter));

    }

}
