/*
 * Holds the ApiFilterHouseTypesField read from the JSON key house_types_v2. The constructor throws
 * on null, so getFilterHouseTypes never returns null.
 */
package com.zenratec.fatzoo.entity.api;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ApiFilterActionPost {
    private final ApiFilterHouseTypesField filterHouseTypes;

    public ApiFilterActionPost(@Json(name = "house_types_v2") ApiFilterHouseTypesField filterHouseTypes) {
        Intrinsics.checkNotNullParameter(filterHouseTypes, "filterHouseTypes");
        this.filterHouseTypes = filterHouseTypes;
    }

    public final ApiFilterHouseTypesField getFilterHouseTypes() {
        return filterHouseTypes;
    }
}
