package com.zenratec.fatzoo.entity.api;

import b.l.a.k_2;
import b.l.a.m_2;

import h.r.c.h_2;

@m_2(generateAdapter = true)
public final class ApiFilterHouseTypesField {
    /**
     * Wraps the choices holder. Conversion to filter types happens in
     * ApiFilterHouseTypesFieldChild.toListingChoice.
     */
    private final ApiFilterHouseTypesFieldChild child;

    public ApiFilterHouseTypesField(@k_2(name = "child") ApiFilterHouseTypesFieldChild child) {
        h_2.e(child, "child");
        this.child = child;
    }

    public final ApiFilterHouseTypesFieldChild getChild() {
        return child;
    }
}
