package co.chatsdk.firebase;

import app.writes.SetValueCompletable;

import co.chatsdk.core.dao.User;
import co.chatsdk.core.handlers.CoreHandler;
import co.chatsdk.core.session.ChatSDK;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.FirebaseAuth;

import io.reactivex.Completable;

/**
 * Part of the chat SDK stand-in: the Firebase app the chat runs on (Configuration.firebaseApp),
 * the current user (the one Firebase Authentication has signed in) and its presence.
 */
public class FirebaseCoreHandler implements CoreHandler {
    private final FirebaseEventHandler events;

    public FirebaseCoreHandler(FirebaseEventHandler events) {
        this.events = events;
    }

    public static FirebaseApp app() {
        String name = ChatSDK.config().firebaseApp;
        return name == null ? FirebaseApp.getInstance() : FirebaseApp.getInstance(name);
    }

    @Override
    public User currentUserModel() {
        FirebaseUser user = FirebaseAuth.getInstance(app()).getCurrentUser();
        return user == null ? null : ChatSDK.shared().storage.fetchOrCreate(User.class, user.getUid());
    }

    /** Marks the current user online under users/ID/online. */
    @Override
    public Completable setUserOnline() {
        return Completable.defer(() -> {
            User user = currentUserModel();
            if (user == null) {
                return Completable.complete();
            }
            return Completable.create(new SetValueCompletable(FirebasePaths.userRef(user.id).child("online"), true, false));
        });
    }
}
