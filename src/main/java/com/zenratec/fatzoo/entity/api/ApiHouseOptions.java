package com.zenratec.fatzoo.entity.api;

import b.l.a.k_2;
import b.l.a.m_2;

import h.r.c.h_2;

/**
 * Wraps the single required "actions" value, which may not be null.
 */
@m_2(generateAdapter = true)
public final class ApiHouseOptions {

    private final ApiHouseAction actions;

    public ApiHouseOptions(@k_2(name = "actions") ApiHouseAction actions) {
        h_2.e(actions, "actions");
        this.actions = actions;
    }

    public final ApiHouseAction getActions() {
        return actions;
    }
}
