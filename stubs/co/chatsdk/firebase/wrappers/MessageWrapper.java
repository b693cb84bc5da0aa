package co.chatsdk.firebase.wrappers;

import app.feed.sync.MessageMapper;
import app.writes.SetValueCompletable;

import co.chatsdk.core.dao.Message;
import co.chatsdk.firebase.FirebasePaths;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ServerValue;

import io.reactivex.Completable;

import java.util.HashMap;
import java.util.Map;

/**
 * Part of the chat SDK stand-in: a message as it is in the Realtime Database
 * (threads/THREAD/messages/ID); the first commit's MessageMapper reads it, toMap() writes the
 * same keys.
 */
public class MessageWrapper extends MessageMapper {
    public MessageWrapper(DataSnapshot snapshot) {
        super(snapshot);
    }

    public MessageWrapper(Message message) {
        super(message);
    }

    public Message getModel() {
        return message;
    }

    DatabaseReference ref() {
        return FirebasePaths.threadMessagesRef(message.getThread().entityId).child(message.entityId);
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("json_v2", message.getMetaValues());
        map.put("type", message.type);
        map.put("date", ServerValue.TIMESTAMP);
        map.put("user-firebase-id", message.getSender().id);
        return map;
    }

    public Completable send() {
        return Completable.create(new SetValueCompletable(ref(), toMap(), false));
    }
}
