package co.chatsdk.core.types;

/**
 * Part of the chat SDK stand-in: a user's read state of a message, as the number stored under
 * the message's "read" node.
 */
public class ReadStatus {
    private static final int READ = 1;

    private final int status;

    public ReadStatus(int status) {
        this.status = status;
    }

    public static ReadStatus read() {
        return new ReadStatus(READ);
    }

    public int getValue() {
        return status;
    }
}
