package co.chatsdk.core.dao;

/**
 * Part of the chat SDK stand-in: what the local store (DaoCore) keeps an entity by, the id it
 * has in the Realtime Database.
 */
public interface CoreEntity {
    String getEntityID();

    void setEntityID(String entityID);
}
