package app.feed.sync;

import java.util.HashMap;
import java.util.Map;

import app.core.dao.Conversation;
import app.core.dao.Message;
import app.core.session.ChatSession;
import app.remote.DatabasePaths;

public class ItemState {
    /* Note: This class wraps an entity and manages its state. */
    public Conversation entity;

    public ItemState(Conversation entity) {
        this.entity = entity;
    }

    public ItemState(String id) {
        entity = ChatSession.shared.storage.fetchOrCreate(Conversation.class, id);
    }

    /**
     * Points at this conversation's messages path.
     */
    public b.h.b.r.e_2 getQuery() {
        return DatabasePaths.threadMessagesRef(entity.entityId);
    }

    /**
     * Builds a stream from this conversation's source, mapped through MessageStreamFunction. The
     * same scheduler is passed to both steps.
     */
    public f.c.j_2<Message> observe() {
        ConversationSource source = new ConversationSource(this);
        f.c.p_2 single = new f.c.y.e.f.a<>(source);
        f.c.o_2 scheduler = f.c.a0.a.a_4;
        f.c.p_2 scheduled = single.o(scheduler);
        MessageStreamFunction mapper = new MessageStreamFunction(this);
        return new f.c.y.e.d.b_2<>(scheduled, mapper).v(scheduler);
    }

    public Map<String, Object> toMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("creation-date", b.h.b.r.o_2.a);
        map.put("name", entity.name);
        // The type and creator are each written under two keys, so readers of either key get the
        // same value.
        map.put("type_v4", entity.type);
        map.put("type", entity.type);
        map.put("creator-entity-id", entity.creatorEntityId);
        map.put("creator", entity.creatorEntityId);
        map.put("image-url", entity.imageUrl);
        return map;
    }
}
