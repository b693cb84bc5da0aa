package co.chatsdk.core.handlers;

import co.chatsdk.core.dao.Thread;
import co.chatsdk.core.events.NetworkEvent;

import io.reactivex.subjects.Subject;

/**
 * Part of the chat SDK stand-in: listening to the current user's threads in the Realtime
 * Database and telling the app through one stream of NetworkEvents.
 */
public interface EventHandler {
    Subject<NetworkEvent> source();

    void currentUserOn(String entityID);

    void currentUserOff();

    /** A listener on the thread's details is in place: the thread is there for the app. */
    void onListenerAdded(Thread thread);
}
