package co.chatsdk.firebase;

import co.chatsdk.core.handlers.ContactHandler;

/**
 * Part of the chat SDK stand-in: a handler the app installs but never calls.
 */
public class FirebaseContactHandler implements ContactHandler {
}
