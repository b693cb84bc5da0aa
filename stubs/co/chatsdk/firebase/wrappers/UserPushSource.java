package co.chatsdk.firebase.wrappers;

import app.writes.SetValueCompletable;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import java.util.HashMap;

/**
 * Part of the chat SDK stand-in: writes a user's meta (users/ID/meta).
 */
public class UserPushSource implements CompletableOnSubscribe {
    private final UserWrapper wrapper;

    public UserPushSource(UserWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        HashMap<String, Object> meta;
        synchronized (wrapper.model.meta) {
            meta = new HashMap<>(wrapper.model.meta);
        }
        new SetValueCompletable(wrapper.metaRef(), meta, false).subscribe(emitter);
    }
}
