package co.chatsdk.core.handlers;

import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.Thread;
import co.chatsdk.core.dao.User;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

/**
 * Part of the chat SDK stand-in: threads and their messages.
 */
public interface ThreadHandler {
    /** Puts the users into the thread and the thread into each user's threads. */
    Completable addUsers(Thread thread, List<? extends User> users);

    /** Publishes the thread's meta. */
    Completable saveThread(Thread thread);

    Completable sendMessageWithText(String text, Thread thread);

    Completable deleteMessage(Message message);

    /** Messages older than fromDate (all if it is the epoch), newest first. */
    Single<List<Message>> loadMoreMessagesForThread(Date fromDate, Thread thread, boolean loadFromServer);

    /** The current user's threads of the given ThreadType mask, newest activity first. */
    List<Thread> getThreads(int type, boolean allowDeleted);

    /** The current user leaves the thread. */
    Completable deleteThread(Thread thread);
}
