package co.chatsdk.core.events;

import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.Thread;
import co.chatsdk.core.dao.User;

import io.reactivex.functions.Predicate;

import java.util.Arrays;
import java.util.List;

/**
 * Part of the chat SDK stand-in: an event of the chat, as ChatSDK.events().source() hands it on,
 * with the predicates the app filters the stream by.
 */
public class NetworkEvent {
    public final EventType type;
    public final Thread thread;
    public final Message message;
    public final User user;

    private NetworkEvent(EventType type, Thread thread, Message message, User user) {
        this.type = type;
        this.thread = thread;
        this.message = message;
        this.user = user;
    }

    public static NetworkEvent threadAdded(Thread thread) {
        return new NetworkEvent(EventType.ThreadAdded, thread, null, null);
    }

    public static NetworkEvent threadRemoved(Thread thread) {
        return new NetworkEvent(EventType.ThreadRemoved, thread, null, null);
    }

    public static NetworkEvent threadDetailsUpdated(Thread thread) {
        return new NetworkEvent(EventType.ThreadDetailsUpdated, thread, null, null);
    }

    public static NetworkEvent messageAdded(Thread thread, Message message) {
        return new NetworkEvent(EventType.MessageAdded, thread, message, null);
    }

    public static NetworkEvent messageRemoved(Thread thread, Message message) {
        return new NetworkEvent(EventType.MessageRemoved, thread, message, null);
    }

    public static NetworkEvent userMetaUpdated(User user) {
        return new NetworkEvent(EventType.UserMetaUpdated, null, null, user);
    }

    public static Predicate<NetworkEvent> filterType(EventType... types) {
        List<EventType> list = Arrays.asList(types);
        return event -> list.contains(event.type);
    }

    public static Predicate<NetworkEvent> filterThreadEntityID(String entityID) {
        return event -> event.thread != null && entityID.equals(event.thread.entityId);
    }

    /** Everything that changes the list of threads: threads coming and going, details, new messages. */
    public static Predicate<NetworkEvent> filterThreadsUpdated() {
        return filterType(EventType.ThreadAdded, EventType.ThreadRemoved, EventType.ThreadDetailsUpdated, EventType.MessageAdded, EventType.MessageRemoved);
    }
}
