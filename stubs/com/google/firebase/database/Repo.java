/*
 * The tree lives only in this process's memory and is gone when the process ends, and no security
 * rules are checked, so writes always succeed and nothing here calls a listener's onCancelled,
 * unlike Firebase, whose server can refuse a write or cancel a listener.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The Realtime Database stand-in's engine: one in-memory tree per database URL, shared by the
 * whole process (as the server is shared by every device), with the listeners registered on it.
 *
 * A node is a leaf (String, Long, Double or Boolean) or an unmodifiable TreeMap of children;
 * writes copy the maps along their path, so a node once read never changes. Listener events and
 * write completions are computed when the write is applied and delivered in that order on one
 * event thread.
 */
final class Repo {
    private static final Map<String, Repo> REPOS = new HashMap<>();
    /**
     * Listener events and write completions run on this daemon thread, where Firebase on Android
     * delivers them on the main thread, so listener code here must not touch views directly.
     */
    private static final ExecutorService EVENTS = Executors.newSingleThreadExecutor(runnable -> {
        java.lang.Thread thread = new java.lang.Thread(runnable, "firebase-database-events");
        thread.setDaemon(true);
        return thread;
    });

    final String url;
    private Object root;
    private final List<Registration> registrations = new ArrayList<>();

    private Repo(String url) {
        this.url = url;
    }

    static synchronized Repo forUrl(String url) {
        Repo repo = REPOS.get(url);
        if (repo == null) {
            repo = new Repo(url);
            REPOS.put(url, repo);
        }
        return repo;
    }

    void post(Runnable runnable) {
        EVENTS.execute(runnable);
    }

    // region writes

    synchronized void set(List<String> path, Object value) {
        // ServerValue.TIMESTAMP takes this device's clock here, where Firebase fills in the
        // server's time.
        root = setIn(root, path, 0, normalize(value, System.currentTimeMillis()));
        dispatch();
    }

    synchronized void update(List<String> path, Map<String, Object> children) {
        long now = System.currentTimeMillis();
        for (Map.Entry<String, Object> entry : children.entrySet()) {
            List<String> childPath = new ArrayList<>(path);
            childPath.addAll(Paths.split(entry.getKey()));
            root = setIn(root, childPath, 0, normalize(entry.getValue(), now));
        }
        dispatch();
    }

    private static Object setIn(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) {
            return value;
        }
        TreeMap<String, Object> children = node instanceof Map ? new TreeMap<>(castMap(node)) : new TreeMap<>();
        String key = path.get(index);
        Object child = setIn(children.get(key), path, index + 1, value);
        if (child == null) {
            children.remove(key);
        } else {
            children.put(key, child);
        }
        return children.isEmpty() ? null : Collections.unmodifiableSortedMap(children);
    }

    /** The value as the tree keeps it; ServerValue.TIMESTAMP becomes the write's time. */
    static Object normalize(Object value, long now) {
        if (value == null) {
            return null;
        }
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            if (map.size() == 1 && "timestamp".equals(map.get(".sv"))) {
                return now;
            }
            TreeMap<String, Object> children = new TreeMap<>();
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                Object child = normalize(entry.getValue(), now);
                if (child != null) {
                    children.put(Paths.validKey(String.valueOf(entry.getKey())), child);
                }
            }
            return children.isEmpty() ? null : Collections.unmodifiableSortedMap(children);
        }
        if (value instanceof List) {
            Map<String, Object> children = new HashMap<>();
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                children.put(String.valueOf(i), list.get(i));
            }
            return normalize(children, now);
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Double || value instanceof Float) {
            double number = ((Number) value).doubleValue();
            boolean whole = number == Math.rint(number) && Math.abs(number) < 9.007199254740992E15;
            return whole ? (Object) (long) number : (Object) number;
        }
        if (value instanceof Long || value instanceof String || value instanceof Boolean) {
            return value;
        }
        // Any other type is refused here, where Firebase maps plain Java objects with getters or
        // public fields to their properties.
        throw new DatabaseException("Failed to parse a value of type " + value.getClass().getName());
    }

    // endregion

    // region reads and listeners

    synchronized Object get(List<String> path) {
        return child(root, path);
    }

    static Object child(Object node, List<String> path) {
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = castMap(node).get(key);
        }
        return node;
    }

    synchronized void register(Query query, ValueEventListener listener) {
        add(new Registration(query, listener, null));
    }

    synchronized void register(Query query, ChildEventListener listener) {
        add(new Registration(query, null, listener));
    }

    private void add(Registration registration) {
        registrations.add(registration);
        registration.refresh(this, true);
    }

    synchronized void unregister(Query query, Object listener) {
        for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
            Registration registration = it.next();
            if ((registration.valueListener == listener || registration.childListener == listener) && query.sameAs(registration.query)) {
                registration.removed = true;
                it.remove();
            }
        }
    }

    private void dispatch() {
        for (Registration registration : new ArrayList<>(registrations)) {
            registration.refresh(this, false);
        }
    }

    /** A value or child listener with the query it listens to and the view it was last told about. */
    private static final class Registration {
        final Query query;
        final ValueEventListener valueListener;
        final ChildEventListener childListener;
        Object last;
        volatile boolean removed;

        Registration(Query query, ValueEventListener valueListener, ChildEventListener childListener) {
            this.query = query;
            this.valueListener = valueListener;
            this.childListener = childListener;
        }

        void refresh(Repo repo, boolean initial) {
            Object view = query.view(child(repo.root, query.path));
            Object previous = last;
            last = view;
            if (valueListener != null) {
                if (initial || !Objects.equals(previous, view)) {
                    DataSnapshot snapshot = new DataSnapshot(query.getRef(), view);
                    repo.post(() -> {
                        if (!removed) {
                            valueListener.onDataChange(snapshot);
                        }
                    });
                }
                return;
            }
            Map<String, Object> before = previous == null ? Collections.emptyMap() : castMap(previous);
            Map<String, Object> after = view == null ? Collections.emptyMap() : castMap(view);
            DatabaseReference ref = query.getRef();
            for (Map.Entry<String, Object> entry : before.entrySet()) {
                if (!after.containsKey(entry.getKey())) {
                    DataSnapshot snapshot = new DataSnapshot(ref.child(entry.getKey()), entry.getValue());
                    repo.post(() -> {
                        if (!removed) {
                            childListener.onChildRemoved(snapshot);
                        }
                    });
                }
            }
            String previousKey = null;
            // Only removed, added and changed events arise here: a child whose new value moves it
            // in the query's order gets onChildChanged alone, where Firebase also raises
            // onChildMoved.
            for (Map.Entry<String, Object> entry : after.entrySet()) {
                String key = entry.getKey();
                String previousChildName = previousKey;
                DataSnapshot snapshot = new DataSnapshot(ref.child(key), entry.getValue());
                if (!before.containsKey(key)) {
                    repo.post(() -> {
                        if (!removed) {
                            childListener.onChildAdded(snapshot, previousChildName);
                        }
                    });
                } else if (!Objects.equals(before.get(key), entry.getValue())) {
                    repo.post(() -> {
                        if (!removed) {
                            childListener.onChildChanged(snapshot, previousChildName);
                        }
                    });
                }
                previousKey = key;
            }
        }
    }

    // endregion

    @SuppressWarnings("unchecked")
    static Map<String, Object> castMap(Object node) {
        return (Map<String, Object>) node;
    }

    /** The children of a node as a LinkedHashMap in the given order (for query views). */
    static LinkedHashMap<String, Object> ordered(List<Map.Entry<String, Object>> entries) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : entries) {
            map.put(entry.getKey(), entry.getValue());
        }
        return map;
    }
}
