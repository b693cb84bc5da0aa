/*
 * Final step of a file upload: once the download URL arrives, it is stored in the shared result,
 * progress is marked complete and the observable stream ends.
 */
package app.upload;

import android.net.Uri;

import co.chatsdk.core.types.FileUploadResult;
import co.chatsdk.core.types.Progress;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.UploadTask;

import io.reactivex.ObservableEmitter;

public final class DownloadUrlListener implements OnSuccessListener<Uri> {
    public final FileUploadResult result;
    public final ObservableEmitter<FileUploadResult> subscriber;
    public final UploadTask.TaskSnapshot taskSnapshot;
    public final String userId;
    public final String threadId;

    @Override
    public final void onSuccess(Uri value) {
        result.url = value.toString();
        Progress responseInfo = result.info;
        long totalBytes = taskSnapshot.getTotalByteCount();
        // Passing the total as both arguments records the upload as fully done; for example, 2048
        // total bytes gives 2048 of 2048.
        responseInfo.set(totalBytes, totalBytes);
        // The result is emitted before onComplete because an emitter drops items sent after
        // completion, so subscribers see the final result with its URL.
        subscriber.onNext(result);
        subscriber.onComplete();
    }

    public DownloadUrlListener(FileUploadResult result, String userId, String threadId, UploadTask.TaskSnapshot taskSnapshot, ObservableEmitter<FileUploadResult> subscriber) {
        this.result = result;
        this.userId = userId;
        this.threadId = threadId;
        this.taskSnapshot = taskSnapshot;
        this.subscriber = subscriber;
    }
}
