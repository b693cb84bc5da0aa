/*
 * Value holder for one chat in search results, built either from individual fields or from a
 * SmallChatInfo plus a flag for whether the current user is the agent. sameAs treats two chats as
 * the same when their ids match, and contentSameAs builds on it by also requiring equal house ids.
 */
package com.zenratec.fatzoo.entity.chatSDK;

import com.zenratec.fatzoo.entity.SmallChatInfo;
import com.zenratec.fatzoo.entity.SmallHouse;
import com.zenratec.fatzoo.entity.SmallHouseUser;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds information about one chat.
 *
 * @property chatId see [ChatInfo.chatId].
 * @property creator see [ChatInfo.creator].
 * @property recipient see [ChatInfo.recipient].
 * @property house see [ChatInfo.house].
 * @property currentUserIsAgent whether the current user of the application
 * is the agent in this chat.
 */
public final class SearchChat {
    private final String chatId;
    private final SmallHouseUser creator;
    private final SmallHouseUser recipient;
    private final SmallHouse house;

    private final boolean currentUserIsAgent;

    /**
     * Delegates to the field constructor with the SmallChatInfo getters, so the same non-null
     * checks apply to the values those getters supply.
     */
    public SearchChat(boolean currentUserIsAgent, SmallChatInfo smallChatInfo) {
        this(smallChatInfo.getChatId(), currentUserIsAgent, smallChatInfo.getCreator(),
                smallChatInfo.getRecipient(), smallChatInfo.getHouse());
        Intrinsics.checkNotNullParameter(smallChatInfo, "smallChatInfo");
    }

    /**
     * True only when the chat ids are equal and the two houses report the same id, compared with
     * ==. The users and the agent flag are not compared.
     */
    public final boolean contentSameAs(SearchChat other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return this.sameAs(other) && this.house.getId() == other.house.getId();
    }

    public final String getChatId() {
        return this.chatId;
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

    /**
     * Compares chat ids only, with Intrinsics.areEqual giving equals semantics, so two chats with
     * the same id but different houses still count as the same.
     */
    public final boolean sameAs(SearchChat other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return Intrinsics.areEqual(this.chatId, other.chatId);
    }

    /**
     * All references are required non-null. The argument order (id, flag, creator, recipient,
     * house) differs from the order in which the fields are declared.
     */
    public SearchChat(
            String chatId,
            boolean currentUserIsAgent,
            SmallHouseUser creator,
            SmallHouseUser recipient,
            SmallHouse house
    ) {
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        Intrinsics.checkNotNullParameter(creator, "creator");
        Intrinsics.checkNotNullParameter(recipient, "recipient");
        Intrinsics.checkNotNullParameter(house, "house");
        this.chatId = chatId;
        this.currentUserIsAgent = currentUserIsAgent;
        this.creator = creator;
        this.recipient = recipient;
        this.house = house;
    }
}
