/*
 * Handles a finished upload by asking the storage reference for its download URL and passing the
 * outcome on. On success, DownloadUrlListener fills in the result and completes the stream. On
 * failure, the exception goes straight to the emitter's onError.
 */
package app.upload;

import android.net.Uri;

import co.chatsdk.core.types.FileUploadResult;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import io.reactivex.ObservableEmitter;

public final class UploadMetadataListener implements OnSuccessListener<UploadTask.TaskSnapshot> {
    public final StorageReference storageRef;
    public final ObservableEmitter<FileUploadResult> subscriber;
    public final FileUploadResult uploadResult;
    public final String userId;
    public final String itemId;

    @Override
    public final void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
        // fetch the download url of the uploaded file
        Task<Uri> task = storageRef.getDownloadUrl();
        // The task snapshot travels along so the final progress can use its total byte count once
        // the URL is known.
        DownloadUrlListener downloadUrlListener = new DownloadUrlListener(uploadResult, userId, itemId, taskSnapshot, subscriber);
        // Both callbacks are dispatched on the main thread.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, downloadUrlListener);
        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, subscriber::onError);
    }

    public UploadMetadataListener(StorageReference storageRef, FileUploadResult uploadResult, String userId, String itemId, ObservableEmitter<FileUploadResult> subscriber) {
        this.storageRef = storageRef;
        this.uploadResult = uploadResult;
        this.userId = userId;
        this.itemId = itemId;
        this.subscriber = subscriber;
    }
}
