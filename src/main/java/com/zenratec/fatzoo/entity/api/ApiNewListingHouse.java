package com.zenratec.fatzoo.entity.api;

import b.l.a.k_2;
import b.l.a.m_2;

@m_2(generateAdapter = true)
public final class ApiNewListingHouse {
    private final int id;

    /**
     * id is required, and its adapter throws when it is missing or null.
     */
    public ApiNewListingHouse(@k_2(name = "id") int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }
}
