package co.chatsdk.firebase.wrappers;

import app.writes.SetValueCompletable;

import co.chatsdk.core.session.ChatSDK;
import co.chatsdk.core.types.ReadStatus;

import com.google.firebase.database.ServerValue;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import java.util.HashMap;
import java.util.Map;

/**
 * Part of the chat SDK stand-in: writes the current user's read state of a message
 * (MESSAGE/read/USER: status and date), as MessageMapper reads it back.
 */
public class MarkReadSource implements CompletableOnSubscribe {
    private final MessageWrapper wrapper;
    private final ReadStatus status;

    public MarkReadSource(MessageWrapper wrapper, ReadStatus status) {
        this.wrapper = wrapper;
        this.status = status;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        Map<String, Object> state = new HashMap<>();
        state.put("status", status.getValue());
        state.put("date", ServerValue.TIMESTAMP);
        new SetValueCompletable(wrapper.ref().child("read").child(ChatSDK.currentUser().id), state, false).subscribe(emitter);
    }
}
