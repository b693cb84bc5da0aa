package app.database;

import co.chatsdk.firebase.FirebasePaths;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.HashMap;
import java.util.Objects;

public final class DatabaseQuerySubscription implements SingleOnSubscribe {
    public final WriteQueue writeQueue;
    public final HashMap updates;

    public DatabaseQuerySubscription(WriteQueue writeQueue, HashMap updates) {
        this.writeQueue = writeQueue;
        this.updates = updates;
    }

    @Override
    public final void subscribe(SingleEmitter source) {
        // Throws NullPointerException when the write queue is null.
        Objects.requireNonNull(writeQueue);
        // Passes the map to updateChildren on the chat's root reference. Results arrive through
        // QueryCompletionEmitter.
        FirebasePaths.firebaseRef().updateChildren(updates, new QueryCompletionEmitter(source));
    }
}
