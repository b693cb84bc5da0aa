package co.chatsdk.core.types;

/**
 * Part of the chat SDK stand-in: the progress part of an upload result.
 */
public class Progress {
}
