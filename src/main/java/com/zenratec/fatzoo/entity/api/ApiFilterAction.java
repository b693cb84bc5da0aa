/*
 * Wraps the ApiFilterActionPost found under the JSON key POST. The constructor rejects null, so
 * getPost never returns null.
 */
package com.zenratec.fatzoo.entity.api;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ApiFilterAction {
    private final ApiFilterActionPost post;

    public ApiFilterAction(@Json(name = "POST") ApiFilterActionPost post) {
        Intrinsics.checkNotNullParameter(post, "post");
        this.post = post;
    }

    public final ApiFilterActionPost getPost() {
        return post;
    }
}
