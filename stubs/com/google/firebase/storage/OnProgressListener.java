package com.google.firebase.storage;

/**
 * Stand-in for Cloud Storage's OnProgressListener.
 */
public interface OnProgressListener<T> {
    void onProgress(T snapshot);
}
