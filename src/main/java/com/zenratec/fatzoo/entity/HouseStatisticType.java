package com.zenratec.fatzoo.entity;

import b.l.a.k_2;

/**
 * Each constant carries the JSON key of one HouseStatistic count. For example, APPOINTMENTS prints
 * as upcoming_appointments.
 */
public enum HouseStatisticType {

    @k_2(name = "sent_to") SENT_TO("sent_to"),
    @k_2(name = "interested") INTERESTED("interested"),
    @k_2(name = "not_interested") NOT_INTERESTED("not_interested"),
    @k_2(name = "messages") MESSAGES("messages"),
    @k_2(name = "upcoming_appointments") APPOINTMENTS("upcoming_appointments");

    private final String jsonValue;

    HouseStatisticType(String jsonValue) {
        this.jsonValue = jsonValue;
    }

    @Override
    public String toString() {
        return jsonValue;
    }
}
