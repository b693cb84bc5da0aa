package co.chatsdk.core.types;

/**
 * Part of the chat SDK stand-in: an error with the SDK's numeric code.
 */
public class ChatError extends Exception {
    public final int code;

    public ChatError(int code, String message) {
        super(message);
        this.code = code;
    }
}
