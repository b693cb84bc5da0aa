package co.chatsdk.core.dao;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the chat SDK stand-in: a chat thread with its users and the messages stored locally.
 * type is a ThreadType; meta is published under threads/ID/meta.
 */
public class Thread implements CoreEntity {
    public String entityId;
    public String name;
    public Integer type;
    public String creatorEntityId;
    public String ownerId;
    public String imageUrl;
    public Date createdAt;
    public boolean messagesRequested;
    public final Map<String, String> meta = new HashMap<>();
    private User creator;
    private final List<User> users = new ArrayList<>();
    private final List<Message> messages = new ArrayList<>();

    @Override
    public String getEntityID() {
        return entityId;
    }

    @Override
    public void setEntityID(String entityID) {
        this.entityId = entityID;
    }

    public void setCreator(User creator) {
        this.creator = creator;
        this.creatorEntityId = creator == null ? null : creator.id;
    }

    public User getCreator() {
        return creator;
    }

    public void putMeta(String key, String value) {
        meta.put(key, value);
    }

    public synchronized void addUser(User user) {
        for (User u : users) {
            if (u.id.equals(user.id)) {
                return;
            }
        }
        users.add(user);
    }

    public synchronized List<User> getUsers() {
        return new ArrayList<>(users);
    }

    public synchronized boolean hasUser(User user) {
        for (User u : users) {
            if (u.id.equals(user.id)) {
                return true;
            }
        }
        return false;
    }

    public synchronized void addMessage(Message message) {
        if (!messages.contains(message)) {
            messages.add(message);
        }
        message.setThread(this);
    }

    public synchronized void removeMessage(Message message) {
        messages.remove(message);
    }

    /** The stored messages, oldest first. */
    public synchronized List<Message> getMessages() {
        List<Message> sorted = new ArrayList<>(messages);
        sorted.sort((a, b) -> Long.compare(a.time(), b.time()));
        return sorted;
    }

    /** The newest stored messages, at most count of them, oldest first. */
    public List<Message> getMessages(int count) {
        List<Message> sorted = getMessages();
        return sorted.subList(Math.max(0, sorted.size() - count), sorted.size());
    }

    public Message lastMessage() {
        List<Message> last = getMessages(1);
        return last.isEmpty() ? null : last.get(0);
    }

    /**
     * Puts the thread into the in-memory store under its entity id. The SDK's Thread is a greenDAO
     * entity, and its update writes the entity to the local database, so changes made here are
     * lost when the program restarts.
     */
    public void update() {
        DaoCore.add(this);
    }
}
