/*
 * Holds the filter actions read from JSON and, at construction, a list of FilterHouseType derived
 * from them.
 */
package com.zenratec.fatzoo.entity.api;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import com.zenratec.fatzoo.entity.FilterHouseType;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class ApiFilterOptions {
    private final ApiFilterAction actions;
    private final List<FilterHouseType> filterHouseTypes;

    public ApiFilterOptions(@Json(name = "actions") ApiFilterAction actions) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.actions = actions;
        // Derived once here. The JSON adapter writes only actions, so this list is rebuilt from
        // them on every decode.
        this.filterHouseTypes = actions.getPost().getFilterHouseTypes().getChild().toListingChoice();
    }

    public final ApiFilterAction getActions() {
        return this.actions;
    }

    public final List<FilterHouseType> getFilterHouseTypes() {
        return this.filterHouseTypes;
    }
}
