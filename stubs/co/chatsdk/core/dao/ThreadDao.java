package co.chatsdk.core.dao;

import org.greenrobot.greendao.Property;

/**
 * Part of the chat SDK stand-in: the Thread properties the app looks threads up by.
 */
public class ThreadDao {
    public static class Properties {
        public static final Property EntityID = new Property(1, String.class, "entityId", false, "ENTITY_ID");
    }
}
