package co.chatsdk.core.types;

/**
 * Part of the chat SDK stand-in: the kind of a message as its number (the app's ChatMessageType
 * values; Text is 0).
 */
public class MessageType {
    public static final int None = -1;
    public static final int Text = 0;

    public final int type;

    public MessageType(int type) {
        this.type = type;
    }
}
