/*
 * Immutable wrapper around the non-null object found under the JSON key "POST", exposed through
 * getPost.
 */
package com.zenratec.fatzoo.entity.api;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ApiHouseAction {
    private final ApiHouseActionPost post;

    public ApiHouseAction(@Json(name = "POST") ApiHouseActionPost post) {
        Intrinsics.checkNotNullParameter(post, "post");
        this.post = post;
    }

    public final ApiHouseActionPost getPost() {
        return this.post;
    }
}
