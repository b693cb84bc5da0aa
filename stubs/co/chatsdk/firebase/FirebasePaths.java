package co.chatsdk.firebase;

import co.chatsdk.core.session.ChatSDK;
import co.chatsdk.core.session.Configuration;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Part of the chat SDK stand-in: where the chat keeps its data in the Realtime Database, under
 * the configured root path: threads/ID/{details,meta,users,messages} and
 * users/ID/{meta,threads}.
 */
public class FirebasePaths {
    public static final String FilesPath = "files";

    public static DatabaseReference firebaseRef() {
        Configuration config = ChatSDK.config();
        FirebaseDatabase database = config.firebaseDatabaseURL == null
                ? FirebaseDatabase.getInstance(FirebaseCoreHandler.app())
                : FirebaseDatabase.getInstance(FirebaseCoreHandler.app(), config.firebaseDatabaseURL);
        return database.getReference().child(config.firebaseRootPath);
    }

    public static DatabaseReference threadsRef() {
        return firebaseRef().child("threads");
    }

    public static DatabaseReference threadRef(String threadId) {
        return threadsRef().child(threadId);
    }

    public static DatabaseReference threadMessagesRef(String threadId) {
        return threadRef(threadId).child("messages");
    }

    public static DatabaseReference userRef(String userId) {
        return firebaseRef().child("users").child(userId);
    }

    public static DatabaseReference userThreadsRef(String userId) {
        return userRef(userId).child("threads");
    }
}
