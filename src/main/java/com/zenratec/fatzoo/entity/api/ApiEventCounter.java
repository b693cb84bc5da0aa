package com.zenratec.fatzoo.entity.api;

import b.l.a.k_2;
import b.l.a.m_2;

import com.zenratec.fatzoo.entity.EventCounter;

import h.r.c.h_2;

@m_2(generateAdapter = true)
public final class ApiEventCounter {
    /**
     * Filled from the key by_type by ApiEventCounterJsonAdapter, which never passes null here.
     */
    private final EventCounter eventCounter;

    public ApiEventCounter(@k_2(name = "by_type") EventCounter eventCounter) {
        h_2.e(eventCounter, "eventCounter");
        this.eventCounter = eventCounter;
    }

    public final EventCounter getEventCounter() {
        return eventCounter;
    }
}
