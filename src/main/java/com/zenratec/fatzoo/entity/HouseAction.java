/*
 * Listing action whose JSON string, also returned by toString, is "sell" for BUY and "rent" for
 * RENT.
 */
package com.zenratec.fatzoo.entity;

import com.squareup.moshi.Json;

public enum HouseAction {
    @Json(name = "sell")
    BUY("sell"),
    @Json(name = "rent")
    RENT("rent");

    private final String jsonName;

    private HouseAction(String jsonName) {
        this.jsonName = jsonName;
    }

    @Override
    public String toString() {
        return this.jsonName;
    }
}
