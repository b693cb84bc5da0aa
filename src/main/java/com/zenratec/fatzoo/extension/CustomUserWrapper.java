/*
 * Wraps a FirebaseUser in the chat SDK's UserWrapper and offers a push. The push sends the user's
 * data and its meta path remotely and announces the meta change locally; getModel exposes the SDK
 * user that both steps use.
 */
package com.zenratec.fatzoo.extension;

import com.google.firebase.auth.FirebaseUser;

import co.chatsdk.firebase.FirebaseEntity;

import co.chatsdk.core.dao.User;
import co.chatsdk.core.events.NetworkEvent;
import co.chatsdk.core.session.ChatSDK;
import co.chatsdk.core.utils.CrashReportingCompletableObserver;
import co.chatsdk.firebase.wrappers.UserPushSource;
import co.chatsdk.firebase.wrappers.UserWrapper;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

/**
 * Wraps the user built from a FirebaseUser in a UserWrapper.
 */
public final class CustomUserWrapper {

    private final UserWrapper wrapper;

    public CustomUserWrapper(FirebaseUser user) {
        this.wrapper = new UserWrapper(user);
    }

    /**
     * Both remote writes are started here and not awaited, and their errors go to
     * CrashReportingCompletableObserver. The returned Completable completes at once whether or not
     * they succeed, and the event is emitted without waiting for them.
     */
    public Completable customPush() {
        Completable.create(new UserPushSource(wrapper)).subscribeOn(Schedulers.single()).subscribe(new CrashReportingCompletableObserver());
        FirebaseEntity.updatePath("users", getModel().id, "meta").subscribe(new CrashReportingCompletableObserver());

        ChatSDK.events().source().onNext(NetworkEvent.userMetaUpdated(getModel()));

        return Completable.complete();
    }

    public User getModel() {
        return wrapper.model;
    }

    public Completable once() {
        return this.wrapper.once();
    }
}
