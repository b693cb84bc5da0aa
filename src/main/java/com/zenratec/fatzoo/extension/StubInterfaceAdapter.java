/*
 * Gives the chat SDK an interface adapter whose fragment, tab and screen-class lookups all resolve
 * to a single StubFragment or its class. Callers get non-null values there while nothing is
 * registered, stored or shown. Every setter leaves later getters unchanged.
 */
package com.zenratec.fatzoo.extension;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zenratec.fatzoo.ui.global.StubFragment;

import co.chatsdk.core.Tab;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.Thread;
import co.chatsdk.core.dao.User;
import co.chatsdk.core.interfaces.ChatOption;
import co.chatsdk.core.interfaces.ChatOptionsDelegate;
import co.chatsdk.core.interfaces.ChatOptionsHandler;
import co.chatsdk.core.interfaces.InterfaceAdapter;
import co.chatsdk.core.interfaces.LocalNotificationHandler;
import co.chatsdk.core.interfaces.MessageDisplayHandler;
import co.chatsdk.core.types.MessageType;
import co.chatsdk.core.utils.ProfileFragmentProvider;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * No-op implementation of InterfaceAdapter. Setters, adders and removers discard their input. List getters
 * return EmptyList, nullable getters return null, and start methods launch nothing.
 */
public class StubInterfaceAdapter implements InterfaceAdapter {
    /**
     * One instance per adapter. Every fragment getter returns it, and stubTab wraps it too.
     */
    private final StubFragment stubFragment = new StubFragment();
    /**
     * Titled "stub" with icon 0. Each single-tab getter returns it, yet tabs() and defaultTabs()
     * stay empty and never list it.
     */
    private final Tab stubTab = new Tab("stub", 0, this.stubFragment);

    public StubInterfaceAdapter() {
    }

    /**
     * Only checks that the context is non-null and keeps nothing from it.
     */
    public StubInterfaceAdapter(Context context) {
        this();
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public void addChatOption(ChatOption chatOption) {
    }

    public void addSearchActivity(Class<? extends Object> cls, String title) {
    }

    /**
     * The addTab overloads only reject a null tab, title or fragment by throwing. Other adders
     * accept null silently.
     */
    public void addTab(Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    public void addTab(Tab tab, int index) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    public void addTab(String title, int icon, Fragment fragment) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }

    public void addTab(String title, int icon, Fragment fragment, int index) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }

    /**
     * Returns the same instance on every call, the one also given by the private threads, public
     * threads and profile getters.
     */
    public Fragment contactsFragment() {
        return this.stubFragment;
    }

    public Tab contactsTab() {
        return this.stubTab;
    }

    public List<Tab> defaultTabs() {
        return EmptyList.INSTANCE;
    }

    /**
     * Each activity-class getter returns the class of stubFragment, so all of them return the same
     * value.
     */
    public Class<? extends Object> getAddUsersToThreadActivity() {
        return this.stubFragment.getClass();
    }

    @Override
    public Class<? extends Object> getChatActivity() {
        return this.stubFragment.getClass();
    }

    public List<ChatOption> getChatOptions() {
        return EmptyList.INSTANCE;
    }

    /**
     * The delegate is ignored, and callers get no handler.
     */
    public ChatOptionsHandler getChatOptionsHandler(ChatOptionsDelegate delegate) {
        return null;
    }

    public Class<? extends Object> getCreateThreadActivity() {
        return this.stubFragment.getClass();
    }

    public Class<? extends Object> getEditProfileActivity() {
        return this.stubFragment.getClass();
    }

    public Class<? extends Object> getForwardMessageActivity() {
        return this.stubFragment.getClass();
    }

    public Class<? extends Object> getLoginActivity() {
        return this.stubFragment.getClass();
    }

    /**
     * Context and extras are ignored, and no intent is built.
     */
    public Intent getLoginIntent(Context context, HashMap extras) {
        return null;
    }

    public Class<? extends Object> getMainActivity() {
        return this.stubFragment.getClass();
    }

    /**
     * The Void return type allows only null.
     */
    @Override
    public Void getMessageHandler(MessageType messageType) {
        return null;
    }

    /**
     * Kotlin's EmptyList is a shared read-only list, so callers cannot add to what they receive.
     */
    public Collection getMessageHandlers() {
        return EmptyList.INSTANCE;
    }

    public Class<? extends Object> getProfileActivity() {
        return this.stubFragment.getClass();
    }

    public List<? extends Object> getSearchActivities() {
        return EmptyList.INSTANCE;
    }

    public Class<? extends Object> getSearchActivity() {
        return this.stubFragment.getClass();
    }

    public Class<? extends Object> getSplashScreenActivity() {
        return this.stubFragment.getClass();
    }

    public Class<? extends Object> getThreadDetailsActivity() {
        return this.stubFragment.getClass();
    }

    public Class<? extends Object> getThreadEditDetailsActivity() {
        return this.stubFragment.getClass();
    }

    @Override
    public Void notificationDisplayHandler() {
        return null;
    }

    public Fragment privateThreadsFragment() {
        return this.stubFragment;
    }

    public Tab privateThreadsTab() {
        return this.stubTab;
    }

    /**
     * The user is ignored, even if null, and the shared fragment is returned.
     */
    public Fragment profileFragment(User user) {
        return this.stubFragment;
    }

    public Tab profileTab() {
        return this.stubTab;
    }

    public Fragment publicThreadsFragment() {
        return this.stubFragment;
    }

    public Tab publicThreadsTab() {
        return this.stubTab;
    }

    public void removeChatOption(ChatOption chatOption) {
    }

    public void removeMessageHandler(MessageType messageType) {
    }

    public void removeSearchActivity(Class<? extends Object> cls) {
    }

    /**
     * Any index is accepted, even a negative one, with no error.
     */
    public void removeTab(int index) {
    }

    public void setAddUsersToThreadActivity(Class<? extends Object> cls) {
    }

    /**
     * Setting a class here does not affect getChatActivity, which keeps returning the stub class.
     */
    public void setChatActivity(Class<? extends Object> cls) {
    }

    public void setChatOptionsHandler(ChatOptionsHandler handler) {
    }

    public void setContactsFragment(Fragment fragment) {
    }

    public void setCreateThreadActivity(Class<? extends Object> cls) {
    }

    public void setEditProfileActivity(Class<? extends Object> cls) {
    }

    public void setForwardMessageActivity(Class<? extends Object> cls) {
    }

    public void setLocalNotificationHandler(LocalNotificationHandler handler) {
    }

    public void setLoginActivity(Class<? extends Object> cls) {
    }

    public void setLoginIntent(Intent intent) {
    }

    public void setMainActivity(Class<? extends Object> cls) {
    }

    /**
     * Registering a handler has no effect, and getMessageHandler still returns null for every
     * type.
     */
    public void setMessageHandler(MessageDisplayHandler handler, MessageType messageType) {
    }

    public void setPrivateThreadsFragment(Fragment fragment) {
    }

    public void setProfileActivity(Class<? extends Object> cls) {
    }

    public void setProfileFragmentProvider(ProfileFragmentProvider provider) {
    }

    public void setPublicThreadsFragment(Fragment fragment) {
    }

    public void setSearchActivity(Class<? extends Object> cls) {
    }

    public void setSplashScreenActivity(Class<? extends Object> cls) {
    }

    public void setThreadDetailsActivity(Class<? extends Object> cls) {
    }

    public void setThreadEditDetailsActivity(Class<? extends Object> cls) {
    }

    @Override
    public boolean showLocalNotifications(Thread model) {
        return false;
    }

    /**
     * The context is never touched, so a null context raises no error in the start methods.
     */
    public void startActivity(Context context, Intent intent) {
    }

    public void startActivity(Context context, Class<? extends Object> cls) {
    }

    public void startAddUsersToThreadActivity(Context context) {
    }

    public void startChatActivityForID(Context context, String threadEntityID) {
    }

    public void startCreateThreadActivity(Context context) {
    }

    public void startEditProfileActivity(Context context, String userEntityID) {
    }

    /**
     * requestCode is ignored, so no activity starts and no result comes back.
     */
    public void startForwardMessageActivityForResult(Activity activity, Message message, int requestCode) {
    }

    public void startMainActivity(Context context) {
    }

    public void startMainActivity(Context context, HashMap<String, Object> extras) {
    }

    public void startProfileActivity(Context context, String userEntityID) {
    }

    public void startPublicThreadEditDetailsActivity(Context context, String threadEntityID) {
    }

    public void startSearchActivity(Context context) {
    }

    public void startSplashScreenActivity(Context context) {
    }

    public void startThreadEditDetailsActivity(Context context, String threadEntityID) {
    }

    public void startThreadEditDetailsActivity(Context context, String threadEntityID, ArrayList<String> userEntityIDs) {
    }

    /**
     * Stays empty even after addTab calls, because those calls store nothing.
     */
    public List<Tab> tabs() {
        return EmptyList.INSTANCE;
    }
}
