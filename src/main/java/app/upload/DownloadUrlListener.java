package app.upload;

import android.net.Uri;

import app.chat.core.upload.ResponseInfo;
import app.chat.core.upload.UploadResult;

import b.h.a.e.m.g_2;
import b.h.b.d0.g0;

import f.c.k_2;

/**
 * Last step of an upload: sets the URL on the shared result, emits it once, then completes the
 * stream.
 */
public final class DownloadUrlListener implements g_2 {
    public final UploadResult result;
    public final k_2 subscriber;
    public final g0.b_2 taskSnapshot;
    public final String userId;
    public final String threadId;

    @Override
    public final void onSuccess(Object value) {
        UploadResult result = this.result;
        g0.b_2 taskSnapshot = this.taskSnapshot;
        k_2 subscriber = this.subscriber;
        Uri uri = (Uri) value;
        result.getClass();
        // The same result object was already emitted during progress, so the URL is added to it in
        // place.
        result.url = uri.toString();
        ResponseInfo responseInfo = result.info;
        long totalBytes = taskSnapshot.this$0.m;
        responseInfo.getClass();
        ((f.c.y.e.e.c_2.a) subscriber).d(result);
        ((f.c.y.e.e.c_2.a) subscriber).b();
    }

    public DownloadUrlListener(UploadResult result, String userId, String threadId, g0.b_2 taskSnapshot, k_2 subscriber) {
        this.result = result;
        this.userId = userId;
        this.threadId = threadId;
        this.taskSnapshot = taskSnapshot;
        this.subscriber = subscriber;
    }
}
