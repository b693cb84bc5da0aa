/*
 * Emits the shared upload result each time the upload reports progress, with its progress info set
 * to the total and transferred bytes.
 */
package app.upload;

import co.chatsdk.core.types.FileUploadResult;
import co.chatsdk.core.types.Progress;

import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.UploadTask;

import io.reactivex.ObservableEmitter;

public final class UploadProgressListener implements OnProgressListener<UploadTask.TaskSnapshot> {
    public final FileUploadResult result;
    public final ObservableEmitter<FileUploadResult> subscriber;

    @Override
    public final void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
        Progress responseInfo = result.info;
        long totalBytes = taskSnapshot.getTotalByteCount();
        // A percentage that is printed but not stored; for example, 512 of 2048 bytes gives 25.0.
        // A total of 0 yields NaN or infinity rather than an exception.
        double progress = taskSnapshot.getBytesTransferred() * 100.0 / taskSnapshot.getTotalByteCount();
        System.out.print("Progress: " + progress);
        responseInfo.set(totalBytes, taskSnapshot.getBytesTransferred());
        // The stream stays open here; completion comes later from DownloadUrlListener.
        subscriber.onNext(result);
    }

    public UploadProgressListener(FileUploadResult result, ObservableEmitter<FileUploadResult> subscriber) {
        this.result = result;
        this.subscriber = subscriber;
    }
}
