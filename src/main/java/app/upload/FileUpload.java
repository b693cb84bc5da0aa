/*
 * Uploads a byte array to Firebase Storage under a random file name and reports progress, the
 * final result or a failure through an RxJava observable. subscribe builds the storage path,
 * starts the upload and attaches three listeners that share the emitter. The progress and success
 * listeners also share one FileUploadResult: the progress listener emits intermediate results, the
 * success listener fetches the download URL and finishes the stream, and the failure listener ends
 * it with an error.
 */
package app.upload;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import co.chatsdk.core.session.ChatSDK;
import co.chatsdk.core.types.FileUploadResult;
import co.chatsdk.firebase.FirebaseCoreHandler;
import co.chatsdk.firebase.FirebasePaths;

import com.google.firebase.FirebaseApp;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Objects;

public final class FileUpload implements ObservableOnSubscribe<FileUploadResult> {
    public final byte[] data;
    public final String mimeType;
    public final StorageContext storageContext;
    public final String userId;

    @Override
    public final void subscribe(ObservableEmitter<FileUploadResult> emitter) {
        // Both checks throw NullPointerException before any upload starts when the storage context
        // or the SDK config is null.
        Objects.requireNonNull(storageContext);
        Objects.requireNonNull(ChatSDK.config());
        FirebaseApp firebaseApp = FirebaseCoreHandler.app();
        // storage instance for the bucket configured in the Firebase app; getReference stops
        // here when no bucket name is available.
        FirebaseStorage storage = FirebaseStorage.getInstance(firebaseApp);
        StorageReference fileRef = storage.getReference().child("files");
        String storagePath = FirebasePaths.FilesPath;
        // random file name, suffixed with the user id
        String randomName = new BigInteger(130, new SecureRandom()).toString(32);
        // 130 random bits written in base 32 give at most 26 characters, so a user id of "u1"
        // yields a name like <up to 26 chars>_u1.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(randomName);
        stringBuilder.append("_");
        stringBuilder.append(userId);
        // The object path becomes files/<random>_<userId>; a null userId is appended as the text
        // "null".
        fileRef = fileRef.child(stringBuilder.toString());
        FileUploadResult result = new FileUploadResult();
        // putBytes fails when data is null.
        UploadTask uploadTask = fileRef.putBytes(data);
        // The progress and success listeners receive the same result object, so the progress info
        // and the URL accumulate in one instance that is emitted each time.
        UploadProgressListener progressListener = new UploadProgressListener(result, emitter);
        uploadTask.addOnProgressListener(progressListener);
        UploadMetadataListener successListener = new UploadMetadataListener(fileRef, result, userId, mimeType, emitter);
        uploadTask.addOnSuccessListener(successListener);
        UploadFailureListener failureListener = new UploadFailureListener(emitter);
        uploadTask.addOnFailureListener(failureListener);
    }

    public FileUpload(StorageContext storageContext, String userId, byte[] data, String mimeType) {
        this.storageContext = storageContext;
        this.userId = userId;
        this.data = data;
        this.mimeType = mimeType;
    }
}
