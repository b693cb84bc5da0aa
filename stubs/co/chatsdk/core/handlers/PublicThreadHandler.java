package co.chatsdk.core.handlers;

/**
 * Part of the chat SDK stand-in: a handler the app installs but never calls.
 */
public interface PublicThreadHandler {
}
