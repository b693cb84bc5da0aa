package co.chatsdk.core.dao;

import co.chatsdk.core.types.MessageSendStatus;
import co.chatsdk.core.types.MessageType;
import co.chatsdk.core.types.ReadStatus;

import org.joda.time.DateTime;

import java.util.HashMap;
import java.util.Map;

/**
 * Part of the chat SDK stand-in: a chat message. type is its MessageType value, the meta values
 * are its body (the text under "text", custom data under its own keys), and each user's read
 * state is kept by user id.
 */
public class Message implements CoreEntity {
    public String entityId;
    public Integer type;
    public DateTime date;
    public Boolean read;
    private User sender;
    private Thread thread;
    private MessageSendStatus status = MessageSendStatus.None;
    private final Map<String, Object> metaValues = new HashMap<>();
    private final Map<String, ReadStatus> readStatuses = new HashMap<>();

    @Override
    public String getEntityID() {
        return entityId;
    }

    @Override
    public void setEntityID(String entityID) {
        this.entityId = entityID;
    }

    /** The id a list compares messages by: the entity id. */
    public String getId() {
        return entityId;
    }

    public boolean matches(String id) {
        return entityId != null && entityId.equals(id);
    }

    /** The text of a text message; a message without text (a proposal, an image) has "", not null. */
    public String getBody() {
        String text = stringForMetaKey("text");
        return text == null ? "" : text;
    }

    /** The kind of message, from type. */
    public MessageType getMeta() {
        return new MessageType(type == null ? MessageType.None : type);
    }

    public synchronized Map<String, Object> getMetaValues() {
        return new HashMap<>(metaValues);
    }

    public synchronized void setMetaValues(Map<String, Object> values) {
        metaValues.clear();
        metaValues.putAll(values);
    }

    public synchronized void setMetaValue(String key, Object value) {
        metaValues.put(key, value);
    }

    public void setText(String text) {
        setMetaValue("text", text);
    }

    public void setCustomData(Map<String, Object> data) {
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            setMetaValue(entry.getKey(), entry.getValue());
        }
    }

    public synchronized String stringForMetaKey(String key) {
        Object value = metaValues.get(key);
        return value == null ? null : String.valueOf(value);
    }

    /** A meta value that is a number, as an int (the ids of custom messages); else null. */
    public synchronized Integer integerForKey(String key) {
        Object value = metaValues.get(key);
        return value instanceof Number ? (Integer) ((Number) value).intValue() : null;
    }

    public User getSender() {
        return sender;
    }

    public void setSender(User sender) {
        this.sender = sender;
    }

    public Thread getThread() {
        return thread;
    }

    void setThread(Thread thread) {
        this.thread = thread;
    }

    public MessageSendStatus getStatus() {
        return status;
    }

    public void setStatus(MessageSendStatus status) {
        this.status = status;
    }

    public synchronized void setUserReadStatus(User user, ReadStatus status, DateTime date) {
        readStatuses.put(user.id, status);
    }

    long time() {
        return date == null ? Long.MAX_VALUE : date.getMillis();
    }

    public void update() {
        DaoCore.add(this);
    }
}
