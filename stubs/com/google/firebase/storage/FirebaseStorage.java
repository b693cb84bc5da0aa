package com.google.firebase.storage;

import android.text.TextUtils;

import com.google.firebase.FirebaseApp;

import java.io.File;

/**
 * Stand-in for Cloud Storage for Firebase without Google's servers: the bucket of a Firebase app
 * is a folder under the app's files, which keeps the uploaded bytes; a file's download URL is
 * its file:// URI.
 */
public class FirebaseStorage {
    private final FirebaseApp app;
    private final String bucket;

    private FirebaseStorage(FirebaseApp app, String bucket) {
        this.app = app;
        this.bucket = bucket;
    }

    public static FirebaseStorage getInstance(FirebaseApp app) {
        return new FirebaseStorage(app, app.getOptions().getStorageBucket());
    }

    public StorageReference getReference() {
        if (TextUtils.isEmpty(bucket)) {
            throw new IllegalStateException("FirebaseApp was not initialized with a bucket name.");
        }
        return new StorageReference(this, "");
    }

    File fileAt(String path) {
        File root = new File(app.getApplicationContext().getFilesDir(), "firebase-storage");
        return new File(new File(root, bucket), path);
    }
}
