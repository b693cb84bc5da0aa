package com.zenratec.fatzoo.entity;

import b.l.a.k_2;
import b.l.a.m_2;

import h.r.c.h_2;

import org.joda.time.DateTime;

/**
 * Holds one required start time.
 */
@m_2(generateAdapter = true)
public final class InspectionTime {

    private final DateTime startTime;

    /**
     * The name start here matches the key that InspectionTimeJsonAdapter reads and writes.
     */
    public InspectionTime(@k_2(name = "start") DateTime startTime) {
        h_2.e(startTime, "startTime");
        this.startTime = startTime;
    }

    public final DateTime getStartTime() {
        return startTime;
    }
}
