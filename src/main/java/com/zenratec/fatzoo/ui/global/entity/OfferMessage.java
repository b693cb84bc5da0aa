/*
 * Immutable holder that pairs a chat Message with a ChatOffer and a house. The constructor stores
 * each value as given, and the getters return them unchanged, with no null checks.
 */
package com.zenratec.fatzoo.ui.global.entity;

import com.zenratec.fatzoo.entity.SmallHouse;
import com.zenratec.fatzoo.entity.chatSDK.ChatOffer;

import co.chatsdk.core.dao.Message;

public final class OfferMessage {
    private final SmallHouse house;
    private final Message message;
    private final ChatOffer offer;

    public OfferMessage(Message message, ChatOffer chatOffer, SmallHouse smallHouse) {
        this.message = message;
        this.offer = chatOffer;
        this.house = smallHouse;
    }

    public final SmallHouse getHouse() {
        return this.house;
    }

    public final Message getMessage() {
        return this.message;
    }

    public final ChatOffer getOffer() {
        return this.offer;
    }
}
