/*
 * Wraps one chat thread and builds what syncing it needs: the Firebase reference of its messages,
 * a message stream and a map of its fields for writing. The stream first runs ConversationSource
 * as a Single yielding a Long. MessageStreamFunction then turns that value into the observable of
 * messages.
 */
package app.feed.sync;

import java.util.HashMap;
import java.util.Map;

import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.Thread;
import co.chatsdk.core.session.ChatSDK;
import co.chatsdk.firebase.FirebasePaths;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ServerValue;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public class ItemState {
    /* Note: This class wraps an entity and manages its state. */
    public Thread entity;

    public ItemState(Thread entity) {
        this.entity = entity;
    }

    public ItemState(String id) {
        // Uses the stored thread with this id, or creates one when none exists.
        entity = ChatSDK.shared().storage.fetchOrCreate(Thread.class, id);
    }

    public DatabaseReference getQuery() {
        return FirebasePaths.threadMessagesRef(entity.entityId);
    }

    public Observable<Message> observe() {
        ConversationSource source = new ConversationSource(this);
        Single<Long> single = Single.create(source);
        Scheduler scheduler = Schedulers.single();
        Single<Long> scheduled = single.subscribeOn(scheduler);
        MessageStreamFunction mapper = new MessageStreamFunction(this);
        // Both stages are subscribed on RxJava's shared single-thread scheduler, so their work
        // runs one task at a time on that thread.
        return scheduled.flatMapObservable(mapper).subscribeOn(scheduler);
    }

    public Map<String, Object> toMap() {
        HashMap<String, Object> map = new HashMap<>();
        // ServerValue.TIMESTAMP is a placeholder that the Firebase server replaces with its own
        // time on write.
        map.put("creation-date", ServerValue.TIMESTAMP);
        map.put("name", entity.name);
        // Type and creator are each written under two keys with the same value, so readers of
        // either key get it.
        map.put("type_v4", entity.type);
        map.put("type", entity.type);
        map.put("creator-entity-id", entity.creatorEntityId);
        map.put("creator", entity.creatorEntityId);
        map.put("image-url", entity.imageUrl);
        return map;
    }
}
