package co.chatsdk.core.session;

import android.content.Context;

import co.chatsdk.core.base.BaseHookHandler;
import co.chatsdk.core.base.BaseNetworkAdapter;
import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.User;
import co.chatsdk.core.handlers.AuthenticationHandler;
import co.chatsdk.core.handlers.CoreHandler;
import co.chatsdk.core.handlers.EventHandler;
import co.chatsdk.core.handlers.ThreadHandler;
import co.chatsdk.core.interfaces.InterfaceAdapter;

import timber.log.Timber;

/**
 * Stand-in for the chat SDK (co.chatsdk, not served): the chat the app runs on Firebase Realtime
 * Database, Authentication and Storage. ChatSDK holds the configuration, the local store and the
 * network adapter whose handlers (co.chatsdk.firebase) do the work; the first commit's own pieces
 * of that adapter (app.database, app.writes, app.upload, app.feed.sync, app.sync) are part of it.
 */
public class ChatSDK {
    private static final ChatSDK INSTANCE = new ChatSDK();

    public Configuration config;
    public BaseNetworkAdapter networkAdapter;
    public InterfaceAdapter interfaceAdapter;
    public StorageManager storage;

    public static ChatSDK shared() {
        return INSTANCE;
    }

    /**
     * Builds the adapters from their classes (the interface adapter from a Context constructor),
     * opens the local store and, with debug on, plants Timber's debug tree.
     */
    public static void initialize(Context context, Configuration config,
                                  Class<? extends BaseNetworkAdapter> networkAdapter,
                                  Class<? extends InterfaceAdapter> interfaceAdapter) throws Exception {
        ChatSDK sdk = INSTANCE;
        sdk.config = config;
        sdk.networkAdapter = networkAdapter.getConstructor().newInstance();
        sdk.interfaceAdapter = interfaceAdapter.getConstructor(Context.class).newInstance(context);
        DaoCore.init(context);
        sdk.storage = new StorageManager();
        if (config.debug) {
            Timber.plant(new Timber.DebugTree());
        }
    }

    public static Configuration config() {
        return INSTANCE.config;
    }

    public static AuthenticationHandler auth() {
        return INSTANCE.networkAdapter.auth;
    }

    public static ThreadHandler thread() {
        return INSTANCE.networkAdapter.thread;
    }

    public static CoreHandler core() {
        return INSTANCE.networkAdapter.core;
    }

    public static EventHandler events() {
        return INSTANCE.networkAdapter.events;
    }

    public static BaseHookHandler hook() {
        return INSTANCE.networkAdapter.hook;
    }

    public static User currentUser() {
        return core().currentUserModel();
    }
}
