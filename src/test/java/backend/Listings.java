package backend;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.joda.time.DateTime;

/** Test helper: more published listings in a running backend stand-in, each a copy of a seeded one. */
public final class Listings {

    private Listings() {
    }

    /** Publishes copies of the house under new ids, as its agent would, and returns their ids. */
    public static int[] publishCopies(BackendServer server, int houseId, int copies) throws ReflectiveOperationException {
        Field storeField = BackendServer.class.getDeclaredField("store");
        storeField.setAccessible(true);
        Store store = (Store) storeField.get(server);
        int[] ids = new int[copies];
        synchronized (store) {
            Store.House seed = store.houses.get(houseId);
            for (int i = 0; i < copies; i++) {
                Store.House copy = new Store.House();
                for (Field field : Store.House.class.getDeclaredFields()) {
                    if (!Modifier.isFinal(field.getModifiers())) field.set(copy, field.get(seed));
                }
                copy.photos.addAll(seed.photos);
                copy.id = store.houses.keySet().stream().max(Integer::compare).orElse(0) + 1;
                store.houses.put(copy.id, copy);
                store.publish(copy, DateTime.now().minusDays(100 + i));
                ids[i] = copy.id;
            }
        }
        return ids;
    }
}
