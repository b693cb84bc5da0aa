/*
 * Immutable holder for a single int id, bound to the JSON key "id" by its annotated constructor
 * parameter.
 */
package com.zenratec.fatzoo.entity.api;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ApiNewListingHouse {
    private final int id;

    public ApiNewListingHouse(@Json(name = "id") int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }
}
