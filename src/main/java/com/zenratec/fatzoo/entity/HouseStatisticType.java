/*
 * Names the five HouseStatistic counters by their JSON keys. @Json makes Moshi read and write each
 * constant as that key, and toString returns the same string for use outside Moshi.
 */
package com.zenratec.fatzoo.entity;

import com.squareup.moshi.Json;

public enum HouseStatisticType {

    @Json(name = "sent_to") SENT_TO("sent_to"),
    @Json(name = "interested") INTERESTED("interested"),
    @Json(name = "not_interested") NOT_INTERESTED("not_interested"),
    @Json(name = "messages") MESSAGES("messages"),
    @Json(name = "upcoming_appointments") APPOINTMENTS("upcoming_appointments");

    private final String jsonValue;

    HouseStatisticType(String jsonValue) {
        this.jsonValue = jsonValue;
    }

    @Override
    public String toString() {
        return jsonValue;
    }
}
