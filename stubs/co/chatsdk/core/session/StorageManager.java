package co.chatsdk.core.session;

import co.chatsdk.core.dao.CoreEntity;
import co.chatsdk.core.dao.DaoCore;

/**
 * Part of the chat SDK stand-in: the local store as the handlers use it.
 */
public class StorageManager {
    public synchronized <T extends CoreEntity> T fetchOrCreate(Class<T> entityClass, String entityID) {
        T entity = DaoCore.fetchEntityWithEntityID(entityClass, entityID);
        if (entity == null) {
            entity = DaoCore.create(entityClass);
            entity.setEntityID(entityID);
            DaoCore.add(entity);
        }
        return entity;
    }
}
