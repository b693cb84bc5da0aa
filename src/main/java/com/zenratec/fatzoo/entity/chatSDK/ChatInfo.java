package com.zenratec.fatzoo.entity.chatSDK;

import b.l.a.k_2;
import b.l.a.m_2;

import com.zenratec.fatzoo.entity.SmallHouse;
import com.zenratec.fatzoo.entity.UserInfo;

import h.r.c.h_2;

import java.util.List;

/**
 * Full info about one chat.
 *
 * @property chatId chat unique id;
 * @property creator chat initiator;
 * @property recipient other chat member;
 * @property house discussed house info;
 * @property auctions discussed house auction info;
 * @property inspections discussed house inspection info;
 */
@m_2(generateAdapter = true)
public final class ChatInfo {

    private final String chatId;
    private final UserInfo creator;
    private final UserInfo recipient;
    private final SmallHouse house;

    /**
     * These four lists are never checked and stay null when the JSON lacks them. Callers must
     * handle null rather than assume an empty list.
     */
    private final List<ChatAppointment> auctions;
    private final List<ChatAppointment> inspections;
    private final List<ChatAppointmentProposal> appointmentProposals;
    private final List<ChatOffer> offers;

    /**
     * The names given here are the JSON keys. They must match the ones ChatInfoJsonAdapter reads
     * and writes.
     */
    public ChatInfo(
            @k_2(name = "chat_id") String chatId,
            @k_2(name = "creator") UserInfo creator,
            @k_2(name = "recipient") UserInfo recipient,
            @k_2(name = "house") SmallHouse house,
            @k_2(name = "auction_appointments") List<ChatAppointment> auctions,
            @k_2(name = "inspection_appointments") List<ChatAppointment> inspections,
            @k_2(name = "appointment_proposals") List<ChatAppointmentProposal> appointmentProposals,
            @k_2(name = "offers") List<ChatOffer> offers
    ) {
        // Only chatId, creator, recipient and house must be non-null. The lists may be null.
        h_2.e(chatId, "chatId");
        h_2.e(creator, "creator");
        h_2.e(recipient, "recipient");
        h_2.e(house, "house");
        this.chatId = chatId;
        this.creator = creator;
        this.recipient = recipient;
        this.house = house;
        this.auctions = auctions;
        this.inspections = inspections;
        this.appointmentProposals = appointmentProposals;
        this.offers = offers;
    }

    public final List<ChatAppointmentProposal> getAppointmentProposals() {
        return this.appointmentProposals;
    }

    public final List<ChatAppointment> getAuctions() {
        return this.auctions;
    }

    public final String getChatId() {
        return this.chatId;
    }

    public final UserInfo getCreator() {
        return this.creator;
    }

    public final SmallHouse getHouse() {
        return this.house;
    }

    public final List<ChatAppointment> getInspections() {
        return this.inspections;
    }

    public final List<ChatOffer> getOffers() {
        return this.offers;
    }

    public final UserInfo getRecipient() {
        return this.recipient;
    }
}
