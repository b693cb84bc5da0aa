package co.chatsdk.core.interfaces;

/**
 * Part of the chat SDK stand-in: thread types as bits; Private matches every private thread.
 */
public class ThreadType {
    public static final int PrivateGroup = 0x1;
    public static final int Private1to1 = 0x2;
    public static final int Private = PrivateGroup | Private1to1;
}
