package co.chatsdk.firebase;

import co.chatsdk.core.base.BaseNetworkAdapter;
import co.chatsdk.firebase.file_storage.FirebaseUploadHandler;

/**
 * Part of the chat SDK stand-in: the handlers that run the chat on Firebase.
 */
public class FirebaseNetworkAdapter extends BaseNetworkAdapter {
    public FirebaseNetworkAdapter() {
        FirebaseEventHandler eventHandler = new FirebaseEventHandler();
        events = eventHandler;
        core = new FirebaseCoreHandler(eventHandler);
        auth = new FirebaseAuthenticationHandler();
        thread = new FirebaseThreadHandler();
        publicThread = new FirebasePublicThreadHandler();
        search = new FirebaseSearchHandler();
        contact = new FirebaseContactHandler();
        upload = new FirebaseUploadHandler();
    }
}
