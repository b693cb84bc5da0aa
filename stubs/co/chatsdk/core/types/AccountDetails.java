package co.chatsdk.core.types;

/**
 * Part of the chat SDK stand-in: how to sign in; the app signs in with a Custom token from its
 * backend.
 */
public class AccountDetails {
    public Type type;
    public String token;

    public enum Type {
        Custom
    }
}
