package com.zenratec.fatzoo.ui.global.entity;

import com.zenratec.fatzoo.entity.SmallHouse;
import com.zenratec.fatzoo.entity.chatSDK.ChatAppointment;

import e.a.a.c.i_2;

/**
 * Immutable. The auction is held as a ChatAppointment, the same type InspectionMessage uses.
 */
public final class AuctionMessage {
    private final ChatAppointment auction;
    private final SmallHouse house;
    private final i_2 message;

    public AuctionMessage(i_2 message, ChatAppointment chatAppointment, SmallHouse smallHouse) {
        this.message = message;
        this.auction = chatAppointment;
        this.house = smallHouse;
    }

    public final ChatAppointment getAuction() {
        return this.auction;
    }

    public final SmallHouse getHouse() {
        return this.house;
    }

    public final i_2 getMessage() {
        return this.message;
    }
}
