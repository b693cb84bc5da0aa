package com.zenratec.fatzoo.entity;

import b.l.a.k_2;

/**
 * BUY pairs with "sell", not "buy", both in its annotation and in toString.
 */
public enum HouseAction {
    @k_2(name = "sell")
    BUY("sell"),
    @k_2(name = "rent")
    RENT("rent");

    private final String jsonName;

    private HouseAction(String jsonName) {
        this.jsonName = jsonName;
    }

    @Override
    public String toString() {
        // This returns the lowercase name ("sell" or "rent"), not the constant name.
        return this.jsonName;
    }
}
