package co.chatsdk.core.utils;

import android.util.Log;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

/**
 * Part of the chat SDK stand-in: an observer for work nobody waits on; a failure goes to the log.
 */
public class CrashReportingCompletableObserver implements CompletableObserver {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        Log.e("ChatSDK", "Background chat task failed", e);
    }
}
