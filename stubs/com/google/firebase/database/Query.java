/*
 * Children tied on their order value are ordered here by plain string comparison of their keys, so
 * "10" sorts before "9", where Firebase puts keys that parse as 32-bit integers first, in numeric
 * order.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for the Realtime Database's Query: a location with an optional ordering by a child,
 * a start bound and a limit to the last n children, to which value and child listeners attach.
 * Children are ordered as the database orders them: missing values first, then false, true,
 * numbers, strings and objects, equal values by key.
 */
public class Query {
    final Repo repo;
    final List<String> path;
    private final String orderByChild;
    private final boolean hasStart;
    private final Object startValue;
    private final String startKey;
    private final int limitToLast;

    Query(Repo repo, List<String> path) {
        this(repo, path, null, false, null, null, 0);
    }

    private Query(Repo repo, List<String> path, String orderByChild, boolean hasStart, Object startValue,
                  String startKey, int limitToLast) {
        this.repo = repo;
        this.path = Collections.unmodifiableList(path);
        this.orderByChild = orderByChild;
        this.hasStart = hasStart;
        this.startValue = startValue;
        this.startKey = startKey;
        this.limitToLast = limitToLast;
    }

    public Query orderByChild(String path) {
        if (orderByChild != null) {
            throw new IllegalArgumentException("You can't combine multiple orderBy calls!");
        }
        return new Query(repo, this.path, Paths.join(Paths.split(path)), hasStart, startValue, startKey, limitToLast);
    }

    public Query startAt(double value, String key) {
        if (hasStart) {
            throw new IllegalArgumentException("Can't call startAt() or equalTo() multiple times");
        }
        return new Query(repo, path, orderByChild, true, Repo.normalize(value, 0), key, limitToLast);
    }

    public Query limitToLast(int limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Limit must be a positive integer!");
        }
        if (limitToLast != 0) {
            throw new IllegalArgumentException("Can't call limitToLast on query with previously set limit!");
        }
        return new Query(repo, path, orderByChild, hasStart, startValue, startKey, limit);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        repo.register(this, listener);
        return listener;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        repo.register(this, listener);
        return listener;
    }

    /** The listener hears the current value once and is then removed. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        repo.register(this, new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                repo.unregister(Query.this, this);
                listener.onDataChange(snapshot);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                listener.onCancelled(error);
            }
        });
    }

    public void removeEventListener(ValueEventListener listener) {
        repo.unregister(this, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        repo.unregister(this, listener);
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(repo, new ArrayList<>(path));
    }

    /** A plain location matches every query on it, as a listener is removed from all of them. */
    boolean sameAs(Query other) {
        if (orderByChild == null && !hasStart && limitToLast == 0) {
            return path.equals(other.path);
        }
        return path.equals(other.path) && Objects.equals(orderByChild, other.orderByChild) && hasStart == other.hasStart
                && Objects.equals(startValue, other.startValue) && Objects.equals(startKey, other.startKey)
                && limitToLast == other.limitToLast;
    }

    /** The node as this query sees it: the node itself, or its children picked and ordered. */
    Object view(Object node) {
        boolean plain = orderByChild == null && !hasStart && limitToLast == 0;
        if (plain || !(node instanceof Map)) {
            return plain ? node : null;
        }
        List<Map.Entry<String, Object>> children = new ArrayList<>(Repo.castMap(node).entrySet());
        children.sort((a, b) -> {
            int byValue = compareValues(orderValue(a), orderValue(b));
            return byValue != 0 ? byValue : a.getKey().compareTo(b.getKey());
        });
        if (hasStart) {
            children.removeIf(child -> {
                int byValue = compareValues(orderValue(child), startValue);
                return byValue < 0 || byValue == 0 && startKey != null && child.getKey().compareTo(startKey) < 0;
            });
        }
        if (limitToLast != 0 && children.size() > limitToLast) {
            children = children.subList(children.size() - limitToLast, children.size());
        }
        return children.isEmpty() ? null : Repo.ordered(children);
    }

    private Object orderValue(Map.Entry<String, Object> child) {
        return orderByChild == null ? null : Repo.child(child.getValue(), Paths.split(orderByChild));
    }

    private static int compareValues(Object a, Object b) {
        int byType = Integer.compare(rank(a), rank(b));
        if (byType != 0) {
            return byType;
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) return 0;
        if (Boolean.FALSE.equals(value)) return 1;
        if (Boolean.TRUE.equals(value)) return 2;
        if (value instanceof Number) return 3;
        if (value instanceof String) return 4;
        return 5;
    }
}
