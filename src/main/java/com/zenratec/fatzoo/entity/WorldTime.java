package com.zenratec.fatzoo.entity;

import b.l.a.k_2;
import b.l.a.m_2;

import h.r.c.h_2;

import org.joda.time.DateTime;

@m_2(generateAdapter = true)
public final class WorldTime {
    /**
     * Filled from the key currentDateTime by WorldTimeJsonAdapter, which never passes null here.
     */
    private final DateTime currentDateTime;

    public WorldTime(@k_2(name = "currentDateTime") DateTime currentDateTime) {
        h_2.e(currentDateTime, "currentDateTime");
        this.currentDateTime = currentDateTime;
    }

    public final DateTime getCurrentDateTime() {
        return currentDateTime;
    }
}
