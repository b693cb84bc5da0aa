package co.chatsdk.firebase.file_storage;

import app.upload.FileUpload;
import app.upload.StorageContext;

import co.chatsdk.core.handlers.UploadHandler;
import co.chatsdk.core.session.ChatSDK;
import co.chatsdk.core.types.FileUploadResult;

import io.reactivex.Observable;

/**
 * Part of the chat SDK stand-in: uploads a message's file to Firebase Storage (app.upload.FileUpload).
 */
public class FirebaseUploadHandler extends StorageContext implements UploadHandler {
    @Override
    public Observable<FileUploadResult> uploadFile(byte[] data, String name, String mimeType) {
        return Observable.create(new FileUpload(this, ChatSDK.currentUser().id, data, mimeType));
    }
}
