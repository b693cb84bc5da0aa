/*
 * Immutable holder for one chat decoded from JSON, whose @Json annotations map the snake_case keys
 * onto constructor parameters. The chat id, both users and the house are null-checked on
 * construction, while the four appointment and offer lists are stored as given and may be null.
 */
package com.zenratec.fatzoo.entity.chatSDK;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import com.zenratec.fatzoo.entity.SmallHouse;
import com.zenratec.fatzoo.entity.UserInfo;

import kotlin.jvm.internal.Intrinsics;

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
@JsonClass(generateAdapter = true)
public final class ChatInfo {

    private final String chatId;
    private final UserInfo creator;
    private final UserInfo recipient;
    private final SmallHouse house;

    /**
     * Nothing in this class null-checks these four lists, so each may be null; ChatInfoJsonAdapter
     * leaves one null when its key is absent or null in the JSON.
     */
    private final List<ChatAppointment> auctions;
    private final List<ChatAppointment> inspections;
    private final List<ChatAppointmentProposal> appointmentProposals;
    private final List<ChatOffer> offers;

    /**
     * Only the first four arguments are null-checked. The lists are assigned directly rather than
     * copied, so any later change a caller makes to a passed list shows through the getters.
     */
    public ChatInfo(
            @Json(name = "chat_id") String chatId,
            @Json(name = "creator") UserInfo creator,
            @Json(name = "recipient") UserInfo recipient,
            @Json(name = "house") SmallHouse house,
            @Json(name = "auction_appointments") List<ChatAppointment> auctions,
            @Json(name = "inspection_appointments") List<ChatAppointment> inspections,
            @Json(name = "appointment_proposals") List<ChatAppointmentProposal> appointmentProposals,
            @Json(name = "offers") List<ChatOffer> offers
    ) {
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        Intrinsics.checkNotNullParameter(creator, "creator");
        Intrinsics.checkNotNullParameter(recipient, "recipient");
        Intrinsics.checkNotNullParameter(house, "house");
        this.chatId = chatId;
        this.creator = creator;
        this.recipient = recipient;
        this.house = house;
        this.auctions = auctions;
        this.inspections = inspections;
        this.appointmentProposals = appointmentProposals;
        this.offers = offers;
    }

    /**
     * Returns the stored list itself, which may be null; callers must test for null before
     * iterating.
     */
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
