package co.chatsdk.firebase;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Part of the chat SDK stand-in: the listeners the chat has on the Realtime Database, by the
 * location they listen to (its URL), so that none is added twice and all go at logout.
 */
public class FirebaseReferenceManager {
    private static final FirebaseReferenceManager INSTANCE = new FirebaseReferenceManager();

    public final Map<String, Entry> listeners = Collections.synchronizedMap(new HashMap<>());

    public static FirebaseReferenceManager shared() {
        return INSTANCE;
    }

    public boolean isListening(Query ref) {
        return listeners.containsKey(ref.getRef().toString());
    }

    public void add(Query ref, ChildEventListener listener) {
        listeners.put(ref.getRef().toString(), new Entry(ref, listener));
    }

    public void removeAllListeners() {
        for (Entry entry : new ArrayList<>(listeners.values())) {
            entry.remove();
        }
        listeners.clear();
    }

    /** A listener and the location it was added to. */
    public class Entry {
        private final Query ref;
        private final ChildEventListener childListener;
        private final ValueEventListener valueListener;

        public Entry(Query ref, ChildEventListener listener) {
            this.ref = ref;
            this.childListener = listener;
            this.valueListener = null;
        }

        public Entry(Query ref, ValueEventListener listener) {
            this.ref = ref;
            this.childListener = null;
            this.valueListener = listener;
        }

        void remove() {
            if (childListener != null) {
                ref.removeEventListener(childListener);
            } else {
                ref.removeEventListener(valueListener);
            }
        }
    }
}
