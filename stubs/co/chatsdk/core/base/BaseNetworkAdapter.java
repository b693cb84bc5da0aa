/*
 * Public fields hold the SDK's handlers; only hook is preset, others start null.
 */
package co.chatsdk.core.base;

import co.chatsdk.core.handlers.AuthenticationHandler;
import co.chatsdk.core.handlers.ContactHandler;
import co.chatsdk.core.handlers.CoreHandler;
import co.chatsdk.core.handlers.EventHandler;
import co.chatsdk.core.handlers.PublicThreadHandler;
import co.chatsdk.core.handlers.SearchHandler;
import co.chatsdk.core.handlers.ThreadHandler;
import co.chatsdk.core.handlers.UploadHandler;

/**
 * Part of the chat SDK stand-in: the set of handlers ChatSDK hands out.
 */
public class BaseNetworkAdapter {
    public CoreHandler core;
    public AuthenticationHandler auth;
    public ThreadHandler thread;
    public PublicThreadHandler publicThread;
    public SearchHandler search;
    public ContactHandler contact;
    public EventHandler events;
    public UploadHandler upload;
    public BaseHookHandler hook = new BaseHookHandler();
}
