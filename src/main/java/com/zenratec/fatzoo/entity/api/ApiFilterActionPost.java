package com.zenratec.fatzoo.entity.api;

import b.l.a.k_2;
import b.l.a.m_2;

import h.r.c.h_2;

@m_2(generateAdapter = true)
public final class ApiFilterActionPost {
    /**
     * Filled from the key house_types_v2. The adapter rejects a missing or null value, so this is
     * never null after parsing.
     */
    private final ApiFilterHouseTypesField filterHouseTypes;

    public ApiFilterActionPost(@k_2(name = "house_types_v2") ApiFilterHouseTypesField filterHouseTypes) {
        h_2.e(filterHouseTypes, "filterHouseTypes");
        this.filterHouseTypes = filterHouseTypes;
    }

    public final ApiFilterHouseTypesField getFilterHouseTypes() {
        return filterHouseTypes;
    }
}
