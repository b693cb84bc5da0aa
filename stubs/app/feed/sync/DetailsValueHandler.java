/*
 * Copies a details map onto item.entity, preferring type_v4 and creator-entity-id over type and
 * creator, then updates and emits the thread; non-map snapshots are ignored.
 */
package app.feed.sync;

import co.chatsdk.core.dao.Thread;
import co.chatsdk.firebase.FirebaseEventListener;

import com.google.firebase.database.DataSnapshot;

import io.reactivex.ObservableEmitter;

import java.util.Date;
import java.util.Map;

/**
 * Part of the chat SDK stand-in: fills a thread from its details (the keys ItemState.toMap
 * writes) and emits it.
 */
public final class DetailsValueHandler implements FirebaseEventListener.ValueHandler {
    private final ItemState item;
    private final ObservableEmitter<Thread> emitter;

    public DetailsValueHandler(ItemState item, ObservableEmitter<Thread> emitter) {
        this.item = item;
        this.emitter = emitter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void trigger(DataSnapshot snapshot, boolean hasValue) {
        if (!hasValue || !(snapshot.getValue() instanceof Map)) {
            return;
        }
        Map<String, Object> details = (Map<String, Object>) snapshot.getValue();
        Thread thread = item.entity;
        // A thread whose details hold no name keeps its own (or none, as ""), never null.
        thread.name = details.get("name") != null ? (String) details.get("name") : thread.name != null ? thread.name : "";
        Object type = details.containsKey("type_v4") ? details.get("type_v4") : details.get("type");
        if (type instanceof Long) {
            thread.type = ((Long) type).intValue();
        }
        Object creator = details.containsKey("creator-entity-id") ? details.get("creator-entity-id") : details.get("creator");
        thread.creatorEntityId = (String) creator;
        thread.imageUrl = (String) details.get("image-url");
        if (details.get("creation-date") instanceof Long) {
            thread.createdAt = new Date((Long) details.get("creation-date"));
        }
        thread.update();
        emitter.onNext(thread);
    }
}
