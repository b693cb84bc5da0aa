package co.chatsdk.core.events;

/**
 * Part of the chat SDK stand-in: what a NetworkEvent tells.
 */
public enum EventType {
    ThreadAdded, ThreadRemoved, ThreadDetailsUpdated, MessageAdded, MessageRemoved, UserMetaUpdated
}
