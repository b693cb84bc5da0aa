package com.zenratec.fatzoo.ui.global.entity;

import com.zenratec.fatzoo.entity.SmallHouse;
import com.zenratec.fatzoo.entity.chatSDK.ChatAppointment;

import e.a.a.c.i_2;

/**
 * Holds a message, its appointment and its house. It has the same shape as AuctionMessage, which
 * also holds a ChatAppointment.
 */
public final class InspectionMessage {
    private final ChatAppointment appointment;
    private final SmallHouse house;
    private final i_2 message;

    public InspectionMessage(i_2 message, ChatAppointment chatAppointment, SmallHouse smallHouse) {
        this.message = message;
        this.appointment = chatAppointment;
        this.house = smallHouse;
    }

    public final ChatAppointment getAppointment() {
        return this.appointment;
    }

    public final SmallHouse getHouse() {
        return this.house;
    }

    public final i_2 getMessage() {
        return this.message;
    }
}
