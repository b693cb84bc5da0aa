/*
 * Wraps the single non-null ApiHouseAction read from the "actions" JSON key, and
 * ApiHouseOptionsJsonAdapter builds instances of it from JSON.
 */
package com.zenratec.fatzoo.entity.api;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ApiHouseOptions {

    private final ApiHouseAction actions;

    public ApiHouseOptions(@Json(name = "actions") ApiHouseAction actions) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.actions = actions;
    }

    public final ApiHouseAction getActions() {
        return actions;
    }
}
