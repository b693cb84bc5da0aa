/*
 * Holds the ApiFilterHouseTypesFieldChild read from the JSON key child. The constructor rejects
 * null, so getChild never returns null.
 */
package com.zenratec.fatzoo.entity.api;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ApiFilterHouseTypesField {
    private final ApiFilterHouseTypesFieldChild child;

    public ApiFilterHouseTypesField(@Json(name = "child") ApiFilterHouseTypesFieldChild child) {
        Intrinsics.checkNotNullParameter(child, "child");
        this.child = child;
    }

    public final ApiFilterHouseTypesFieldChild getChild() {
        return child;
    }
}
