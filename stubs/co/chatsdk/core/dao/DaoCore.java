package co.chatsdk.core.dao;

import android.content.Context;

import org.greenrobot.greendao.Property;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Part of the chat SDK stand-in: the local store of threads, messages and users, kept in memory
 * for the running program (the Realtime Database holds the shared copy). It is opened once per
 * application context; a new Application (a new start of the program) starts an empty store.
 */
public class DaoCore {
    private static Context context;
    private static final Map<Class<?>, Map<String, CoreEntity>> ENTITIES = new HashMap<>();

    public static synchronized void init(Context context) {
        Objects.requireNonNull(context, "Context is null, Did you initialized DaoCore?");
        if (DaoCore.context != context.getApplicationContext()) {
            DaoCore.context = context.getApplicationContext();
            ENTITIES.clear();
        }
    }

    /** A new entity of the class, not yet in the store. */
    public static <T extends CoreEntity> T create(Class<T> entityClass) {
        try {
            return entityClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + entityClass.getName(), e);
        }
    }

    /** Stores the entity under its entity id; one given its id after it was first added moves to it. */
    public static synchronized void add(CoreEntity entity) {
        Map<String, CoreEntity> entities = ENTITIES.computeIfAbsent(entity.getClass(), c -> new LinkedHashMap<>());
        entities.values().removeIf(stored -> stored == entity);
        entities.put(entity.getEntityID(), entity);
    }

    public static synchronized void remove(CoreEntity entity) {
        Map<String, CoreEntity> entities = ENTITIES.get(entity.getClass());
        if (entities != null && entities.get(entity.getEntityID()) == entity) {
            entities.remove(entity.getEntityID());
        }
    }

    public static synchronized <T extends CoreEntity> T fetchEntityWithEntityID(Class<T> entityClass, Object entityID) {
        Map<String, CoreEntity> entities = ENTITIES.get(entityClass);
        return entities == null ? null : entityClass.cast(entities.get(String.valueOf(entityID)));
    }

    /** The first stored entity whose field named by the property holds the value. */
    public static synchronized <T extends CoreEntity> T fetchEntityWithProperty(Class<T> entityClass, Property property, Object value) {
        for (T entity : fetchEntitiesOfClass(entityClass)) {
            try {
                if (Objects.equals(entityClass.getField(property.name).get(entity), value)) {
                    return entity;
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No property " + property.name + " in " + entityClass.getName(), e);
            }
        }
        return null;
    }

    public static synchronized <T extends CoreEntity> List<T> fetchEntitiesOfClass(Class<T> entityClass) {
        List<T> list = new ArrayList<>();
        Map<String, CoreEntity> entities = ENTITIES.get(entityClass);
        if (entities != null) {
            for (CoreEntity entity : entities.values()) {
                list.add(entityClass.cast(entity));
            }
        }
        return list;
    }
}
