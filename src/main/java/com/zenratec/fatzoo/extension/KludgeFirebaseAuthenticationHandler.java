/*
 * Replaces the Firebase chat login step. It builds the user wrapper for the signed-in FirebaseUser
 * and waits for its one-time load. It then updates and announces the user, marks them online, and
 * finishes with the wrapper's push. authenticatedThisSession becomes true only after the load
 * succeeds, and logout clears it whether logout completes or fails.
 */
package com.zenratec.fatzoo.extension;

import com.google.firebase.auth.FirebaseUser;

import co.chatsdk.core.base.BaseHookHandler;
import co.chatsdk.core.enums.AuthStatus;
import co.chatsdk.core.session.ChatSDK;
import co.chatsdk.core.utils.CrashReportingCompletableObserver;
import co.chatsdk.firebase.FirebaseAuthenticationHandler;

import kotlin.collections.MapsKt;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableDoOnEvent;
import io.reactivex.internal.operators.single.SingleCreate;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Objects;

public final class KludgeFirebaseAuthenticationHandler extends FirebaseAuthenticationHandler {

    /**
     * Static read of authenticatedThisSession that takes the handler as an argument instead of
     * being called on it.
     */
    public static final boolean access$getAuthenticatedThisSession$p(KludgeFirebaseAuthenticationHandler $this) {
        return $this.authenticatedThisSession;
    }

    /**
     * Nothing runs until the result is subscribed. On each subscription, login info and status are
     * set before the wrapper is loaded with once() and the follow-up work runs.
     */
    @Override
    public Completable authenticateWithUser(final FirebaseUser user) {
        Intrinsics.checkNotNullParameter(user, "user");
        Single<CustomUserWrapper> create = new SingleCreate<>(new SingleOnSubscribe<CustomUserWrapper>() {
            @Override
            public final void subscribe(SingleEmitter<CustomUserWrapper> emitter) {
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                // The login info holds one entry, the user's uid under
                // "auth-current-user-id".
                KludgeFirebaseAuthenticationHandler.this.setLoginInfo(MapsKt.mapOf(new Pair[]{new Pair<>("auth-current-user-id", user.getUid())}));
                KludgeFirebaseAuthenticationHandler.this.setAuthStatus(AuthStatus.HANDLING_F_USER);
                // SingleCreate catches any exception thrown while the wrapper is built and
                // delivers it to the subscriber as an error.
                emitter.onSuccess(ChatSdkKt.initWrapper(user));
            }
        });
        // If once() fails, every step below is skipped: the user is not announced, not set online,
        // and the session flag keeps its old value.
        Completable authenticate = create.flatMap(UserWrapperOnceLoader.INSTANCE).flatMapCompletable(new Function<CustomUserWrapper, CompletableSource>() {
            @Override
            public final CompletableSource apply(CustomUserWrapper customUserWrapper) {
                Intrinsics.checkNotNullParameter(customUserWrapper, "userWrapper");
                // The model is updated before its id is published as the current user.
                customUserWrapper.getModel().update();
                ChatSDK.events().currentUserOn(customUserWrapper.getModel().id);
                // The event is only published when ChatSDK.hook() is non-null. Neither subscription below
                // is returned, so their outcome does not hold back or fail authentication.
                if (ChatSDK.hook() != null) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("User", customUserWrapper.getModel());
                    ((BaseHookHandler) ChatSDK.hook()).executeHook("DidAuthenticate", hashMap).subscribe(new CrashReportingCompletableObserver());
                }
                ChatSDK.core().setUserOnline().subscribe(new CrashReportingCompletableObserver());
                // The flag is set before the push runs, so a failed push still leaves it true.
                KludgeFirebaseAuthenticationHandler.this.authenticatedThisSession = true;
                return customUserWrapper.customPush();
            }
        });
        Intrinsics.checkNotNullExpressionValue(authenticate, "Single.create<CustomUser…h()\n                    }");
        return authenticate;
    }

    @Override
    public Completable logout() {
        Completable logout = super.logout();
        Consumer<Throwable> resetSession = new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                KludgeFirebaseAuthenticationHandler.this.authenticatedThisSession = false;
            }
        };
        // Throws NullPointerException if the parent handler returns no Completable.
        Objects.requireNonNull(logout);
        // doOnEvent passes null on completion and the error on failure, so the flag is cleared in
        // both cases, once per subscription.
        CompletableDoOnEvent doOnEvent = new CompletableDoOnEvent(logout, resetSession);
        Intrinsics.checkNotNullExpressionValue(doOnEvent, "super\n                  …atedThisSession = false }");
        return doOnEvent;
    }
}
