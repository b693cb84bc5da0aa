package co.chatsdk.firebase.wrappers;

import app.writes.SetValueCompletable;

import co.chatsdk.firebase.FirebasePaths;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

/**
 * Part of the chat SDK stand-in: writes a thread's details (threads/ID/details).
 */
public class ThreadPushSource implements CompletableOnSubscribe {
    private final ThreadWrapper wrapper;

    public ThreadPushSource(ThreadWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        new SetValueCompletable(FirebasePaths.threadRef(wrapper.getModel().entityId).child("details"), wrapper.toMap(), false)
                .subscribe(emitter);
    }
}
