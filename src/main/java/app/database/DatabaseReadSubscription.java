package app.database;

import co.chatsdk.firebase.FirebasePaths;

import com.google.firebase.database.DatabaseReference;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.HashMap;

public final class DatabaseReadSubscription implements SingleOnSubscribe {
    public final WriteQueue context;
    public final HashMap queryParams;

    public DatabaseReadSubscription(WriteQueue context, HashMap queryParams) {
        this.context = context;
        this.queryParams = queryParams;
    }
    @Override
    public final void subscribe(SingleEmitter source) {
        WriteQueue buffer = this.context;
        HashMap<String, Object> map = this.queryParams;
        // Throws NullPointerException when the context is null.
        buffer.getClass();
        DatabaseReference reference = FirebasePaths.firebaseRef();
        ReadCompletionEmitter value = new ReadCompletionEmitter(source);
        // Updates the children named by the map's paths under the chat's root reference. ReadCompletionEmitter forwards the
        // success or the error.
        reference.updateChildren(map, value);

    }
}
