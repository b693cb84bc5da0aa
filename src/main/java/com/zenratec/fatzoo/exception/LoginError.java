/*
 * Holds a login failure body: an untyped errors value and a detail string, both required non-null.
 */
package com.zenratec.fatzoo.exception;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
        generateAdapter = true
)
public final class LoginError {
    /**
     * Typed as Object, so any JSON shape can be stored here, such as a map, list, string, number
     * or boolean.
     */
    private final Object errors;
    private final String detail;

    public final Object getErrors() {
        return this.errors;
    }

    public final String getDetail() {
        return this.detail;
    }

    /**
     * The Kotlin checks throw before assignment if either argument is null.
     */
    public LoginError(@Json(name = "errors") Object errors, @Json(name = "detail") String detail) {
        Intrinsics.checkNotNullParameter(errors, "errors");
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.errors = errors;
        this.detail = detail;
    }
}
