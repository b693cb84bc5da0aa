package co.chatsdk.core.base;

/**
 * Part of the chat SDK stand-in: the base of upload handlers.
 */
public class AbstractUploadHandler {
}
