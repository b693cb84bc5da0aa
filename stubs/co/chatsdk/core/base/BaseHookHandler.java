package co.chatsdk.core.base;

import io.reactivex.Completable;

import java.util.HashMap;

/**
 * Part of the chat SDK stand-in: the hook point the SDK calls at named moments (such as
 * "DidAuthenticate"); this app installs no hooks, so each call completes at once.
 */
public class BaseHookHandler {
    public Completable executeHook(String name, HashMap<String, Object> data) {
        return Completable.complete();
    }
}
