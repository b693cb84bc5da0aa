package co.chatsdk.core.enums;

/**
 * Part of the chat SDK stand-in: where a sign-in stands.
 */
public enum AuthStatus {
    IDLE, HANDLING_F_USER
}
