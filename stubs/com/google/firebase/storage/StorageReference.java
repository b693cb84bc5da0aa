package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for Cloud Storage's StorageReference: a path in the bucket folder.
 */
public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new StorageReference(storage, path.isEmpty() ? child : path + "/" + child);
    }

    public String getPath() {
        return "/" + path;
    }

    /** The bytes are stored before this returns; the task is then already finished. */
    public UploadTask putBytes(byte[] bytes) {
        if (bytes == null) {
            throw new IllegalArgumentException("bytes cannot be null");
        }
        File file = storage.fileAt(path);
        try {
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
            return new UploadTask(bytes.length, null);
        } catch (IOException e) {
            return new UploadTask(bytes.length, e);
        }
    }

    public Task<Uri> getDownloadUrl() {
        File file = storage.fileAt(path);
        if (!file.isFile()) {
            // A missing object fails here with a plain IOException, where Cloud Storage fails the
            // task with a StorageException whose code says the object was not found.
            return Tasks.forException(new IOException("Object does not exist at location " + getPath()));
        }
        return Tasks.forResult(Uri.fromFile(file));
    }
}
