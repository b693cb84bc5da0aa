package co.chatsdk.core.handlers;

import co.chatsdk.core.types.FileUploadResult;

import io.reactivex.Observable;

/**
 * Part of the chat SDK stand-in: uploading a file for a message.
 */
public interface UploadHandler {
    Observable<FileUploadResult> uploadFile(byte[] data, String name, String mimeType);
}
