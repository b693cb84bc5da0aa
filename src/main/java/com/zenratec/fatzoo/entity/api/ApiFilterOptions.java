package com.zenratec.fatzoo.entity.api;

import b.l.a.k_2;
import b.l.a.m_2;

import com.zenratec.fatzoo.entity.FilterHouseType;

import h.r.c.h_2;

import java.util.List;

@m_2(generateAdapter = true)
public final class ApiFilterOptions {
    private final ApiFilterAction actions;
    private final List<FilterHouseType> filterHouseTypes;

    public ApiFilterOptions(@k_2(name = "actions") ApiFilterAction actions) {
        h_2.e(actions, "actions");
        this.actions = actions;
        // Derived once from actions at construction. It is never read from or written to JSON,
        // since the adapter handles only "actions".
        this.filterHouseTypes = actions.getPost().getFilterHouseTypes().getChild().toListingChoice();
    }

    public final ApiFilterAction getActions() {
        return this.actions;
    }

    public final List<FilterHouseType> getFilterHouseTypes() {
        return this.filterHouseTypes;
    }
}
