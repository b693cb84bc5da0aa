package co.chatsdk.firebase;

import co.chatsdk.core.enums.AuthStatus;
import co.chatsdk.core.handlers.AuthenticationHandler;
import co.chatsdk.core.session.ChatSDK;
import co.chatsdk.core.types.AccountDetails;
import co.chatsdk.firebase.wrappers.UserPushSource;
import co.chatsdk.firebase.wrappers.UserWrapper;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Part of the chat SDK stand-in: signs in to Firebase Authentication with the backend's custom
 * token, then makes that user the chat's current user (authenticateWithUser): its threads are
 * listened to and its meta published.
 */
public class FirebaseAuthenticationHandler implements AuthenticationHandler {
    protected boolean authenticatedThisSession;
    private final Map<String, Object> loginInfo = new HashMap<>();
    private AuthStatus authStatus = AuthStatus.IDLE;

    @Override
    public Completable authenticate() {
        return Completable.defer(() -> {
            FirebaseUser user = FirebaseAuth.getInstance(FirebaseCoreHandler.app()).getCurrentUser();
            return user == null ? Completable.error(new IllegalStateException("No user is signed in"))
                    : authenticateWithUser(user);
        });
    }

    @Override
    public Completable authenticate(AccountDetails details) {
        return Single.<FirebaseUser>create(emitter -> FirebaseAuth.getInstance(FirebaseCoreHandler.app())
                .signInWithCustomToken(details.token)
                .addOnCompleteListener(Runnable::run, task -> {
                    if (task.isSuccessful()) {
                        emitter.onSuccess(task.getResult().getUser());
                    } else {
                        emitter.onError(task.getException());
                    }
                }))
                .flatMapCompletable(this::authenticateWithUser)
                .doOnError(e -> setAuthStatus(AuthStatus.IDLE));
    }

    public Completable authenticateWithUser(FirebaseUser user) {
        return Completable.defer(() -> {
            setLoginInfo(Collections.singletonMap("auth-current-user-id", user.getUid()));
            setAuthStatus(AuthStatus.HANDLING_F_USER);
            UserWrapper wrapper = new UserWrapper(user);
            return wrapper.once().andThen(Completable.defer(() -> {
                wrapper.model.update();
                ChatSDK.events().currentUserOn(wrapper.model.id);
                authenticatedThisSession = true;
                return Completable.create(new UserPushSource(wrapper));
            }));
        });
    }

    @Override
    public boolean isAuthenticated() {
        return FirebaseAuth.getInstance(FirebaseCoreHandler.app()).getCurrentUser() != null;
    }

    @Override
    public boolean isAuthenticatedThisSession() {
        return authenticatedThisSession;
    }

    public synchronized void setLoginInfo(Map<String, ?> info) {
        loginInfo.clear();
        loginInfo.putAll(info);
    }

    public synchronized void setAuthStatus(AuthStatus status) {
        authStatus = status;
    }

    /** Stops listening to the user's threads and signs out of Firebase Authentication. */
    @Override
    public Completable logout() {
        return Completable.fromAction(() -> {
            ChatSDK.events().currentUserOff();
            FirebaseAuth.getInstance(FirebaseCoreHandler.app()).signOut();
            setLoginInfo(new HashMap<>());
            setAuthStatus(AuthStatus.IDLE);
        });
    }
}
