/*
 * Holds one chat: its Chat SDK thread, whether the current user is the agent, and an optional
 * creator, recipient and house, which may come from a SmallChatInfo. sameAs treats two chats as
 * the same conversation when their threads share an entityId. contentSameAs also requires matching
 * house ids. A chat with no house reports itself as being without info.
 */
package com.zenratec.fatzoo.entity.chatSDK;

import com.zenratec.fatzoo.entity.SmallChatInfo;
import com.zenratec.fatzoo.entity.SmallHouse;
import com.zenratec.fatzoo.entity.SmallHouseUser;

import co.chatsdk.core.dao.Thread;

import kotlin.jvm.internal.Intrinsics;

public final class Chat {
    private final boolean currentUserIsAgent;

    private final SmallHouseUser creator;
    private final SmallHouse house;
    private final Thread thread;
    private final SmallHouseUser recipient;


    public final boolean sameAs(Chat chat) {
        Intrinsics.checkNotNullParameter(chat, "other");
        // Identity depends only on the thread's entityId. Creator, recipient and house are ignored
        // here.
        return Intrinsics.areEqual(this.thread.entityId, chat.thread.entityId);
    }

    /**
     * True only for the same thread and equal house ids, and two null houses count as equal; e.g.
     * houses 7 and 7 give true, while 7 and null give false because a null is compared with
     * Integer 7.
     */
    public final boolean contentSameAs(Chat chat) {
        Intrinsics.checkNotNullParameter(chat, "other");
        if (sameAs(chat)) {
            SmallHouse smallHouse = this.house;
            Integer num = null;
            Integer valueOf = smallHouse != null ? Integer.valueOf(smallHouse.getId()) : null;
            SmallHouse smallHouse2 = chat.house;
            if (smallHouse2 != null) {
                num = Integer.valueOf(smallHouse2.getId());
            }
            if (Intrinsics.areEqual(valueOf, num)) {
                return true;
            }
        }
        return false;
    }

    public final SmallHouseUser getCreator() {
        return this.creator;
    }

    public final boolean getCurrentUserIsAgent() {
        return this.currentUserIsAgent;
    }

    public final SmallHouse getHouse() {
        return this.house;
    }

    public final SmallHouseUser getRecipient() {
        return this.recipient;
    }

    public final Thread getThread() {
        return this.thread;
    }

    /**
     * True exactly when no house is set, which includes every chat built from a null
     * SmallChatInfo.
     */
    public final boolean getWithoutInfo() {
        return this.house == null;
    }

    public Chat(boolean currentUserIsAgent, Thread thread, SmallHouseUser creator, SmallHouseUser recipient, SmallHouse house) {
        Intrinsics.checkNotNullParameter(thread, "thread");
        this.currentUserIsAgent = currentUserIsAgent;
        this.thread = thread;
        this.creator = creator;
        this.recipient = recipient;
        this.house = house;
    }

    /**
     * A null smallChatInfo leaves the creator, recipient and house null; the thread is still
     * checked for null by the main constructor it delegates to.
     */
    public Chat(boolean currentUserIsAgent, Thread chatThread, SmallChatInfo smallChatInfo) {
        this(currentUserIsAgent, chatThread, smallChatInfo != null ? smallChatInfo.getCreator() : null, smallChatInfo != null ? smallChatInfo.getRecipient() : null, smallChatInfo != null ? smallChatInfo.getHouse() : null);
    }
}
