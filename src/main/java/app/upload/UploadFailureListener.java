/*
 * Turns a failed upload task into a ChatError that ends the observable stream with an error.
 */
package app.upload;

import co.chatsdk.core.types.ChatError;
import co.chatsdk.core.types.FileUploadResult;

import com.google.android.gms.tasks.OnFailureListener;

import io.reactivex.ObservableEmitter;

public final class UploadFailureListener implements OnFailureListener {
    public final ObservableEmitter<FileUploadResult> subscriber;

    @Override
    public final void onFailure(Exception exception) {
        // Only the exception's message is kept, under error code 33; the original exception is not
        // passed on.
        String message = exception.getMessage();
        ChatError fileUploadThrowable = new ChatError(33, message);
        subscriber.onError(fileUploadThrowable);
    }

    public UploadFailureListener(ObservableEmitter<FileUploadResult> subscriber) {
        this.subscriber = subscriber;
    }
}
