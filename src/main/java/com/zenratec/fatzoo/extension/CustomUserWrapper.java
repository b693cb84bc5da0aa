package com.zenratec.fatzoo.extension;

import b.h.b.o.o_2;

import data.remote.util.PathUtils;

import chat.sdk.core.dao.ChatUser;
import chat.sdk.core.events.UserEvent;
import chat.sdk.core.session.ChatManager;
import chat.sdk.core.utils.ChatObserver;
import chat.sdk.remote.wrappers.UserPushSource;
import chat.sdk.remote.wrappers.UserWrapper;

import io.reactivex.Completable;

/**
 * Wraps the user built from o_2 in a UserWrapper.
 */
public final class CustomUserWrapper {

    private final UserWrapper wrapper;

    public CustomUserWrapper(o_2 user) {
        this.wrapper = new UserWrapper(user);
    }

    /**
     * Both remote writes start here and are not awaited. The returned Completable is always
     * already complete, so it does not report success or failure. The event is dispatched before
     * the writes finish.
     */
    public Completable customPush() {
        Completable.create(new UserPushSource(wrapper)).o(f.c.a0.a.a_4).subscribe(new ChatObserver());
        PathUtils.updatePath("users", getModel().id, "meta").subscribe(new ChatObserver());

        ChatManager.getRepository().getDispatcher().dispatch(UserEvent.of(getModel()));

        return Completable.complete();
    }

    public ChatUser getModel() {
        return wrapper.model;
    }

    public Completable once() {
        return this.wrapper.once();
    }
}
