package co.chatsdk.firebase.wrappers;

import co.chatsdk.core.dao.User;
import co.chatsdk.core.events.NetworkEvent;
import co.chatsdk.core.session.ChatSDK;
import co.chatsdk.firebase.FirebasePaths;
import co.chatsdk.firebase.FirebaseReferenceManager;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.Completable;

import java.util.Map;

/**
 * Part of the chat SDK stand-in: a user as it is in the Realtime Database (users/ID/meta).
 */
public class UserWrapper {
    public final User model;

    public UserWrapper(FirebaseUser user) {
        this(ChatSDK.shared().storage.fetchOrCreate(User.class, user.getUid()));
    }

    public UserWrapper(User model) {
        this.model = model;
    }

    DatabaseReference metaRef() {
        return FirebasePaths.userRef(model.id).child("meta");
    }

    /** Reads the user's meta once into the model. */
    public Completable once() {
        return Completable.create(emitter -> metaRef().addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                read(snapshot);
                emitter.onComplete();
            }

            @Override
            public void onCancelled(DatabaseError error) {
                emitter.onError(error.toException());
            }
        }));
    }

    /** Keeps the model's meta up to date and tells the app of each change. */
    public void startSync() {
        DatabaseReference ref = metaRef();
        FirebaseReferenceManager manager = FirebaseReferenceManager.shared();
        if (manager.isListening(ref)) {
            return;
        }
        ValueEventListener listener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                read(snapshot);
                ChatSDK.events().source().onNext(NetworkEvent.userMetaUpdated(model));
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        };
        ref.addValueEventListener(listener);
        manager.listeners.put(ref.toString(), manager.new Entry(ref, listener));
    }

    @SuppressWarnings("unchecked")
    private void read(DataSnapshot snapshot) {
        Object value = snapshot.getValue();
        if (value instanceof Map) {
            synchronized (model.meta) {
                model.meta.clear();
                model.meta.putAll((Map<String, Object>) value);
            }
        }
    }
}
