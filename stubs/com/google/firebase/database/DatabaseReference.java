/*
 * Writes report success with a null error right after the in-memory write, where Firebase waits
 * for the server's answer, which may be an error.
 */
package com.google.firebase.database;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Realtime Database's DatabaseReference: a location in the process-wide tree
 * (Repo) that can be written, and a Query on it.
 */
public class DatabaseReference extends Query {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static long lastPushTime;
    private static int pushCounter;

    DatabaseReference(Repo repo, List<String> path) {
        super(repo, path);
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(Paths.split(pathString));
        return new DatabaseReference(repo, childPath);
    }

    /** A child with a new key that sorts after every key pushed before it in this process. */
    public DatabaseReference push() {
        return child(nextPushKey());
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    @Override
    public DatabaseReference getRef() {
        return this;
    }

    public void setValue(Object value, CompletionListener listener) {
        repo.set(path, value);
        complete(listener);
    }

    public void updateChildren(Map<String, Object> update, CompletionListener listener) {
        repo.update(path, update);
        complete(listener);
    }

    public void removeValue(CompletionListener listener) {
        setValue(null, listener);
    }

    /** The whole tree lives in this process, so every location is always in sync. */
    public void keepSynced(boolean keepSynced) {
    }

    private void complete(CompletionListener listener) {
        if (listener != null) {
            repo.post(() -> listener.onComplete(null, this));
        }
    }

    @Override
    public String toString() {
        return repo.url + "/" + Paths.join(path);
    }

    /**
     * Keys here are 8 time, 4 counter and 8 random characters; Firebase instead puts 12 random
     * characters after the time and increments them within one millisecond.
     */
    private static synchronized String nextPushKey() {
        long now = System.currentTimeMillis();
        if (now > lastPushTime) {
            lastPushTime = now;
            pushCounter = 0;
        } else {
            pushCounter++;
        }
        StringBuilder key = new StringBuilder();
        long time = lastPushTime;
        for (int i = 0; i < 8; i++) {
            key.insert(0, PUSH_CHARS.charAt((int) (time % 64)));
            time /= 64;
        }
        int counter = pushCounter;
        StringBuilder counterChars = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            counterChars.insert(0, PUSH_CHARS.charAt(counter % 64));
            counter /= 64;
        }
        key.append(counterChars);
        for (int i = 0; i < 8; i++) {
            key.append(PUSH_CHARS.charAt(RANDOM.nextInt(64)));
        }
        return key.toString();
    }

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }
}
