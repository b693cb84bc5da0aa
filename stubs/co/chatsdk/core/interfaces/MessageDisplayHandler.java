package co.chatsdk.core.interfaces;

/**
 * Part of the chat SDK stand-in: a type of the SDK's own user interface, which the app's
 * interface adapter accepts and ignores.
 */
public interface MessageDisplayHandler {
}
