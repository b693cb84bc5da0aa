package co.chatsdk.core.handlers;

import co.chatsdk.core.types.AccountDetails;

import io.reactivex.Completable;

/**
 * Part of the chat SDK stand-in: signing the current user in and out of the chat.
 */
public interface AuthenticationHandler {
    /** Signs in again as the user Firebase Authentication still holds. */
    Completable authenticate();

    Completable authenticate(AccountDetails details);

    boolean isAuthenticated();

    boolean isAuthenticatedThisSession();

    Completable logout();
}
