package app.feed.sync;

import app.core.dao.Conversation;

/**
 * Holds a conversation and adds no behaviour of its own.
 */
public class EntityWrapper {
    public Conversation entity;
    public EntityWrapper(Conversation entity) {
        this.entity = entity;
    }
}
