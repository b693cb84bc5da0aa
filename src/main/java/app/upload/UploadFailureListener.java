package app.upload;

import app.chat.core.upload.UploadException;

import f.c.k_2;

public final class UploadFailureListener implements b.h.a.e.m.f_2 {
    public final k_2 subscriber;

    @Override
    public final void onFailure(Exception exception) {
        k_2 subscriber = this.subscriber;
        String message = exception.getMessage();
        // Every failure gets code 33. getMessage may return null.
        UploadException fileUploadThrowable = new UploadException(33, message);
        ((f.c.y.e.e.c_2.a) subscriber).c(fileUploadThrowable);
    }

    public UploadFailureListener(k_2 subscriber) {
        this.subscriber = subscriber;
    }
}
