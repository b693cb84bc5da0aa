package app.upload;

import app.chat.core.upload.ResponseInfo;
import app.chat.core.upload.UploadResult;

import b.h.b.d0.g0;

import f.c.k_2;

/**
 * Emits the same UploadResult instance on every progress callback.
 */
public final class UploadProgressListener implements b.h.b.d0.f_2 {
    public final UploadResult result;
    public final k_2 subscriber;

    @Override
    public final void a(Object receiver) {
        UploadResult result = this.result;
        k_2 subscriber = this.subscriber;
        g0.b_2 taskSnapshot = (g0.b_2) receiver;
        ResponseInfo responseInfo = result.info;
        long totalBytes = taskSnapshot.this$0.m;
        responseInfo.getClass();
        // Percentage of bytes sent, e.g. 512 of 2048 gives 25.0. A zero total gives NaN or
        // Infinity without throwing.
        double progress = taskSnapshot.b * 100.0 / taskSnapshot.this$0.m;
        System.out.print("Progress: " + progress);
        ((f.c.y.e.e.c_2.a) subscriber).d(result);
    }

    public UploadProgressListener(UploadResult result, k_2 subscriber) {
        this.result = result;
        this.subscriber = subscriber;
    }
}
