package app.upload;

import app.chat.core.upload.UploadResult;

import b.h.a.e.m.g_2;
import b.h.a.e.m.i0;
import b.h.a.e.m.l_2;
import b.h.a.e.m.m_2;
import b.h.b.d0.c0;
import b.h.b.d0.g0;
import b.h.b.d0.i_2;

import f.c.k_2;

import java.util.Objects;

/**
 * Runs after the upload succeeds. It fetches the download URL and hands the upload snapshot to
 * DownloadUrlListener.
 */
public final class UploadMetadataListener implements g_2 {
    public final i_2 storageRef;
    public final k_2 subscriber;
    public final UploadResult uploadResult;
    public final String userId;
    public final String itemId;

    @Override
    public final void onSuccess(Object value) {
        i_2 storageRef = this.storageRef;
        UploadResult uploadResult = this.uploadResult;
        String userId = this.userId;
        String itemId = this.itemId;
        k_2 subscriber = this.subscriber;
        g0.b_2 taskSnapshot = (g0.b_2) value;
        storageRef.getClass();
        l_2 taskSource = new l_2();
        c0 scheduler = c0.a_4;
        c0 sameScheduler = c0.a_4;
        // fetch the download url of the uploaded file
        b.h.b.d0.d_2 downloadUrlTask = new b.h.b.d0.d_2(storageRef, taskSource);
        // The URL fetch runs on c0.c and reports through taskSource.
        c0.c.execute(downloadUrlTask);
        i0 task = taskSource.a;
        // itemId, which holds the mime type, is passed as threadId.
        DownloadUrlListener downloadUrlListener = new DownloadUrlListener(uploadResult, userId, itemId, taskSnapshot, subscriber);
        Objects.requireNonNull(task);
        task.h(m_2.a, downloadUrlListener);
    }

    public UploadMetadataListener(i_2 storageRef, UploadResult uploadResult, String userId, String itemId, k_2 subscriber) {
        this.storageRef = storageRef;
        this.uploadResult = uploadResult;
        this.userId = userId;
        this.itemId = itemId;
        this.subscriber = subscriber;
    }
}
