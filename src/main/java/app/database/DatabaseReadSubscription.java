package app.database;

import co.chatsdk.firebase.FirebasePaths;

import com.google.firebase.database.DatabaseReference;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.HashMap;
import java.util.Objects;

public final class DatabaseReadSubscription implements SingleOnSubscribe {
    public final WriteQueue writeQueue;
    public final HashMap updates;

    public DatabaseReadSubscription(WriteQueue writeQueue, HashMap updates) {
        this.writeQueue = writeQueue;
        this.updates = updates;
    }
    @Override
    public final void subscribe(SingleEmitter source) {
        // Throws NullPointerException when the write queue is null.
        Objects.requireNonNull(writeQueue);
        DatabaseReference reference = FirebasePaths.firebaseRef();
        ReadCompletionEmitter value = new ReadCompletionEmitter(source);
        // Updates the children named by the map's paths under the chat's root reference. ReadCompletionEmitter forwards the
        // success or the error.
        reference.updateChildren(updates, value);

    }
}
