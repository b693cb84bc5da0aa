package co.chatsdk.firebase;

import app.writes.SetValueCompletable;

import com.google.firebase.database.ServerValue;

import io.reactivex.Completable;

/**
 * Part of the chat SDK stand-in: marks a part of an entity as changed, writing the time under
 * TYPE/ID/update/KEY (for example users/ID/update/meta), so that other clients can tell.
 */
public class FirebaseEntity {
    public static Completable updatePath(String type, String id, String key) {
        return Completable.create(new SetValueCompletable(
                FirebasePaths.firebaseRef().child(type).child(id).child("update").child(key), ServerValue.TIMESTAMP, false));
    }
}
