package co.chatsdk.core.error;

/**
 * Part of the chat SDK stand-in: a configuration the SDK refuses.
 */
public class ChatSDKException extends Exception {
    public ChatSDKException(String message) {
        super(message);
    }
}
