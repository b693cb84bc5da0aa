package app.database;

import co.chatsdk.firebase.FirebasePaths;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.HashMap;

public final class DatabaseQuerySubscription implements SingleOnSubscribe {
    public final WriteQueue context;
    public final HashMap queryParams;

    public DatabaseQuerySubscription(WriteQueue context, HashMap queryParams) {
        this.context = context;
        this.queryParams = queryParams;
    }

    @Override
    public final void subscribe(SingleEmitter source) {
        WriteQueue context = this.context;
        HashMap<String, Object> map = this.queryParams;
        // Throws NullPointerException when the context is null.
        context.getClass();
        // Passes the map to updateChildren on the chat's root reference. Results arrive through
        // QueryCompletionEmitter.
        FirebasePaths.firebaseRef().updateChildren(map, new QueryCompletionEmitter(source));
    }
}
