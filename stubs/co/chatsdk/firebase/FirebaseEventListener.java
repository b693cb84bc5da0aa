package co.chatsdk.firebase;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Part of the chat SDK stand-in: one listener for the Realtime Database that hands child events
 * to its childHandler and values to its valueHandler.
 */
public class FirebaseEventListener implements ChildEventListener, ValueEventListener {
    public ChildHandler childHandler;
    public ValueHandler valueHandler;

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        if (childHandler != null) {
            childHandler.trigger(snapshot, ChildEvent.Added);
        }
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        if (childHandler != null) {
            childHandler.trigger(snapshot, ChildEvent.Changed);
        }
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        if (childHandler != null) {
            childHandler.trigger(snapshot, ChildEvent.Removed);
        }
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (valueHandler != null) {
            valueHandler.trigger(snapshot, snapshot.exists());
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }

    public enum ChildEvent {
        Added, Changed, Removed
    }

    public interface ChildHandler {
        void trigger(DataSnapshot snapshot, ChildEvent event);
    }

    public interface ValueHandler {
        void trigger(DataSnapshot snapshot, boolean hasValue);
    }
}
