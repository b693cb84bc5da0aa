package co.chatsdk.core.handlers;

import co.chatsdk.core.dao.User;

import io.reactivex.Completable;

/**
 * Part of the chat SDK stand-in: the current user and its presence.
 */
public interface CoreHandler {
    User currentUserModel();

    Completable setUserOnline();
}
