package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;

/**
 * Stand-in for the Realtime Database: a small working replacement without Google's servers. Each
 * database URL names one in-memory tree that the whole process shares (Repo), so two users in
 * one process read and write the same data and hear each other's writes.
 */
public class FirebaseDatabase {
    private final Repo repo;

    private FirebaseDatabase(Repo repo) {
        this.repo = repo;
    }

    public static FirebaseDatabase getInstance(FirebaseApp app) {
        return getInstance(app, app.getOptions().getDatabaseUrl());
    }

    public static FirebaseDatabase getInstance(FirebaseApp app, String url) {
        if (url == null || url.isEmpty()) {
            throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
        }
        return new FirebaseDatabase(Repo.forUrl(url.replaceAll("/+$", "")));
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(repo, new ArrayList<>());
    }
}
