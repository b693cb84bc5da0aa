/*
 * Cloud Storage's UploadTask is a Task that can be paused or cancelled; this one offers only these
 * listener methods and reports progress once.
 */
package com.google.firebase.storage;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Stand-in for Cloud Storage's UploadTask. The upload has already ended when the task is handed
 * out (StorageReference.putBytes), so each listener added is called at once with the outcome.
 */
public class UploadTask {
    private final TaskSnapshot snapshot;
    private final Exception failure;

    UploadTask(long byteCount, Exception failure) {
        this.snapshot = new TaskSnapshot(failure == null ? byteCount : 0, byteCount);
        this.failure = failure;
    }

    public UploadTask addOnProgressListener(OnProgressListener<? super TaskSnapshot> listener) {
        listener.onProgress(snapshot);
        return this;
    }

    public UploadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        if (failure == null) {
            listener.onSuccess(snapshot);
        }
        return this;
    }

    public UploadTask addOnFailureListener(OnFailureListener listener) {
        if (failure != null) {
            listener.onFailure(failure);
        }
        return this;
    }

    public class TaskSnapshot {
        private final long bytesTransferred;
        private final long totalByteCount;

        TaskSnapshot(long bytesTransferred, long totalByteCount) {
            this.bytesTransferred = bytesTransferred;
            this.totalByteCount = totalByteCount;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }
    }
}
