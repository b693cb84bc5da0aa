package co.chatsdk.core.dao;

import co.chatsdk.core.session.ChatSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * Part of the chat SDK stand-in: a chat user; id is its Firebase uid, meta what it publishes
 * under users/ID/meta.
 */
public class User implements CoreEntity {
    public String id;
    public final Map<String, Object> meta = new HashMap<>();

    @Override
    public String getEntityID() {
        return id;
    }

    @Override
    public void setEntityID(String entityID) {
        this.id = entityID;
    }

    public boolean isCurrent() {
        User current = ChatSDK.currentUser();
        return current != null && current.id.equals(id);
    }

    public void update() {
        DaoCore.add(this);
    }
}
