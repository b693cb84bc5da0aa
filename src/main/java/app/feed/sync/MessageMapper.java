/*
 * Creates or updates a locally stored message from a Firebase snapshot whose key is the message
 * id. From the snapshot's map it reads body metadata, type, send date, sender and per-user read
 * states, then saves with update(). The second constructor only wraps an existing message.
 * hasValue and getLongValue treat a missing key or an empty string as absent.
 */
package app.feed.sync;

import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;

import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.User;
import co.chatsdk.core.session.ChatSDK;
import co.chatsdk.core.types.MessageSendStatus;
import co.chatsdk.core.types.ReadStatus;
import co.chatsdk.firebase.wrappers.UserWrapper;

import com.google.firebase.database.DataSnapshot;

public class MessageMapper {
    public Message message;
    public MessageMapper(DataSnapshot snapshot) {
        ChatSDK session = ChatSDK.shared();
        this.message = session.storage.fetchOrCreate(Message.class, snapshot.getKey()); // Fetch or create the message

        // A snapshot with no value leaves the fetched or created message unchanged and unsaved.
        Map<String, Object> data = (Map<String, Object>) snapshot.getValue();
        if(data != null) {
            Object text = snapshot.child("json_v2").getValue(); // Set the message's body
            // Only a map under json_v2 becomes metadata; anything else leaves the text as an empty
            // string.
            if(text != null && text instanceof HashMap) this.message.setMetaValues((HashMap) text);
            else this.message.setMetaValue("text", "");

            Long type = getLongValue(data, "type"); // Set the message's type
            if(type != null) this.message.type = (int) type.longValue();

            Long date = getLongValue(data, "date"); // Set the message's send date
            if(date != null) {
                // The status resets only for a message without a date or when the date moves by
                // more than 1000 ms: stored 5000 and snapshot 5800 keeps it, snapshot 6500 resets
                // it.
                if(this.message.date == null || Math.abs(this.message.date.toDate().getTime() - date) > 1_000) // 1 second
                    this.message.setStatus(MessageSendStatus.None); // Reset status
                DateTime datetime = new DateTime(date);
                this.message.date = datetime;
            }

            String creator = hasValue(data, "user-firebase-id") ? (String) data.get("user-firebase-id") : null;
            if(creator != null) {
                User user = DaoCore.fetchEntityWithEntityID(User.class, creator);
                // A sender missing locally is created and its sync started, so its profile can
                // fill in later.
                if(user == null) {
                    user = session.storage.fetchOrCreate(User.class, creator);
                    new UserWrapper(user).startSync();
                }
                this.message.setSender(user);
            }

            HashMap<String, Object> readStates = hasValue(data, "read") && data.get("read") instanceof HashMap ? (HashMap<String, Object>) data.get("read") : null;
            if(readStates != null) { // If we have read states for this message...
                for(String key : readStates.keySet()) { // Go through each of them...
                    User u = ChatSDK.shared().storage.fetchOrCreate(User.class, key); // Find the user for this read state...
                    Object s = readStates.get(key);
                    if(s != null && (s instanceof HashMap)) {
                        HashMap<String, Object> state = (HashMap<String, Object>) s;
                        // A missing or non-Long status or date becomes 0, so a read state without
                        // a date is stamped at the epoch.
                        long status = state.get("status") instanceof Long ? (Long) state.get("status") : 0;
                        long date_ = state.get("date") instanceof Long ? (Long) state.get("date") : 0;
                        this.message.setUserReadStatus(u, new ReadStatus((int) status), new DateTime(date_));
                    }
                }
            }

            this.message.update();
        }
    }

    public MessageMapper(Message message) {
        this.message = message;
    }

    public final boolean hasValue(Map<String, Object> map, String key) {
        // Assumes a present key never maps to null, since equals is called on the value.
        return map.containsKey(key) && !map.get(key).equals("");
    }

    public final Long getLongValue(Map<String, Object> map, String key) {
        if(!hasValue(map, key)) return null;
        Object v = map.get(key);
        // Whole numbers may arrive as Long or Integer; any other type, such as a Double, yields
        // null.
        if(v instanceof Long) return (Long) map.get(key);
        else if(v instanceof Integer) return ((Integer) map.get(key)).longValue();
        return null;
    }
}
