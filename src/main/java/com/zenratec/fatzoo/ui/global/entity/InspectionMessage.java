/*
 * Immutable holder that pairs a chat Message with a ChatAppointment, exposed as the appointment,
 * and a house. The constructor stores each value as given, and the getters return them with no
 * checks or changes.
 */
package com.zenratec.fatzoo.ui.global.entity;

import com.zenratec.fatzoo.entity.SmallHouse;
import com.zenratec.fatzoo.entity.chatSDK.ChatAppointment;

import co.chatsdk.core.dao.Message;

public final class InspectionMessage {
    private final ChatAppointment appointment;
    private final SmallHouse house;
    private final Message message;

    public InspectionMessage(Message message, ChatAppointment chatAppointment, SmallHouse smallHouse) {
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

    public final Message getMessage() {
        return this.message;
    }
}
