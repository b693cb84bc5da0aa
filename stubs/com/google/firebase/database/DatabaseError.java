package com.google.firebase.database;

/**
 * Stand-in for the Realtime Database's DatabaseError. The in-process tree has no security rules
 * and no network, so the stand-in raises none itself.
 */
public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }
}
