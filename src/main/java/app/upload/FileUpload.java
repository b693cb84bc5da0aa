package app.upload;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import app.chat.core.config.StorageConfig;
import app.chat.core.model.Constants;
import app.chat.core.upload.UploadResult;
import app.chat.sync.FirebaseAccess;

import b.e.a.g_2;
import b.h.b.d0.g0;
import b.h.b.d0.i_2;

import f.c.k_2;
import f.c.l_2;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Objects;

/**
 * Uploads the bytes under "files" and reports progress, the result or the failure to one emitter.
 */
public final class FileUpload implements l_2 {
    public final byte[] data;
    public final String mimeType;
    public final StorageContext storageContext;
    public final String userId;

    @Override
    public final void subscribe(k_2 emitter) {
        StorageContext storageContext = this.storageContext;
        String userId = this.userId;
        byte[] data = this.data;
        String mimeType = this.mimeType;
        // Throws NullPointerException when storageContext is null.
        storageContext.getClass();
        Objects.requireNonNull(StorageConfig.INSTANCE.options);
        b.h.b.d_2 firebaseApp = FirebaseAccess.app();
        boolean notNull = true;
        g_2.b(true, "Null is not a valid value for the FirebaseApp.");
        firebaseApp.a();
        // storage instance for the bucket configured in the Firebase app, if any
        String bucket = firebaseApp.f.f;
        b.h.b.d0.b_2 storage;
        if (bucket == null) {
            storage = b.h.b.d0.b_2.b(firebaseApp, null);
        } else {
            try {
                firebaseApp.a();
                storage = b.h.b.d0.b_2.b(firebaseApp, b.h.b.d0.h0.e_2.b("gs://" + firebaseApp.f.f));
            } catch (UnsupportedEncodingException e) {
                Log.e("FirebaseStorage", "Unable to parse bucket:" + bucket, e);
                throw new IllegalArgumentException("The storage Uri could not be parsed.");
            }
        }
        // Stops here when no bucket name is available.
        if (TextUtils.isEmpty(storage.c)) {
            throw new IllegalStateException("FirebaseApp was not initialized with a bucket name.");
        }
        Uri uri = new Uri.Builder().scheme("gs").authority(storage.c).path("/").build();
        g_2.j(uri, "uri must not be null");
        String bucketName = storage.c;
        g_2.b(TextUtils.isEmpty(bucketName) || uri.getAuthority().equalsIgnoreCase(bucketName),
                "The supplied bucketname does not match the storage bucket of the current instance.");
        i_2 fileRef = new i_2(uri, storage).a("files");
        String storagePath = Constants.STORAGE_PATH;
        // random file name, suffixed with the user id
        String randomName = new BigInteger(130, new SecureRandom()).toString(32);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(randomName);
        stringBuilder.append("_");
        stringBuilder.append(userId);
        // Yields "<random>_<userId>", so a null userId ends up as "null".
        fileRef = fileRef.a(stringBuilder.toString());
        UploadResult result = new UploadResult();
        // notNull is always true, so the check passes exactly when data is not null.
        g_2.b(data == null ? false : notNull, "bytes cannot be null");
        g0 uploadTask = new g0(fileRef, null, data);
        if (uploadTask.E(2, false)) {
            uploadTask.H();
        }
        // All three listeners share the emitter. On success a download URL is fetched before the
        // result is emitted.
        UploadProgressListener progressListener = new UploadProgressListener(result, emitter);
        uploadTask.h.a(null, null, progressListener);
        // The mime type goes into the itemId slot.
        UploadMetadataListener successListener = new UploadMetadataListener(fileRef, result, userId, mimeType, emitter);
        uploadTask.d.a(null, null, successListener);
        UploadFailureListener failureListener = new UploadFailureListener(emitter);
        uploadTask.e.a(null, null, failureListener);
    }

    public FileUpload(StorageContext storageContext, String userId, byte[] data, String mimeType) {
        this.storageContext = storageContext;
        this.userId = userId;
        this.data = data;
        this.mimeType = mimeType;
    }
}
