package com.google.firebase.database;

/**
 * Stand-in for the Realtime Database's ValueEventListener.
 */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
