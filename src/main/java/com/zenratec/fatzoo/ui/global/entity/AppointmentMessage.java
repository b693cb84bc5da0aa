/*
 * Immutable holder that pairs a chat Message with an appointment proposal and a house. The
 * constructor stores all three exactly as given, and the getters return them unchanged. There are
 * no null checks, so any of the three may be null if the caller passes null.
 */
package com.zenratec.fatzoo.ui.global.entity;

import com.zenratec.fatzoo.entity.SmallHouse;
import com.zenratec.fatzoo.entity.chatSDK.ChatAppointmentProposal;

import co.chatsdk.core.dao.Message;

public final class AppointmentMessage {
    private final ChatAppointmentProposal appointmentProposal;
    private final SmallHouse house;
    private final Message message;

    public AppointmentMessage(Message message, ChatAppointmentProposal chatAppointmentProposal, SmallHouse smallHouse) {
        this.message = message;
        this.appointmentProposal = chatAppointmentProposal;
        this.house = smallHouse;
    }

    public final ChatAppointmentProposal getAppointmentProposal() {
        return this.appointmentProposal;
    }

    public final SmallHouse getHouse() {
        return this.house;
    }

    public final Message getMessage() {
        return this.message;
    }
}
