package co.chatsdk.core.types;

/**
 * Part of the chat SDK stand-in: how far a message got on its way to the Realtime Database.
 */
public enum MessageSendStatus {
    None, Sending, Sent, Failed
}
