package co.chatsdk.firebase.wrappers;

import app.feed.sync.DetailsObservable;
import app.feed.sync.ItemState;

import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.Thread;

import io.reactivex.Observable;

/**
 * Part of the chat SDK stand-in: a thread as it is in the Realtime Database; the first commit's
 * ItemState does the work (its messages path, messages stream and details map).
 */
public class ThreadWrapper extends ItemState {
    public ThreadWrapper(Thread thread) {
        super(thread);
    }

    public Thread getModel() {
        return entity;
    }

    /** The thread's details as they change. */
    public Observable<Thread> on() {
        return Observable.create(new DetailsObservable(this));
    }

    /** The thread's messages as they arrive, after the newest one stored. */
    public Observable<Message> messagesOn() {
        return observe();
    }
}
