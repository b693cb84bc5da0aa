/*
 * Pairs an optional nested ServerErrors object with a required detail string from a JSON error
 * body.
 */
package com.zenratec.fatzoo.exception;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
        generateAdapter = true
)
public final class ServerErrorResponse {
    private final ServerErrors errors;
    private final String detail;

    public final ServerErrors getErrors() {
        return this.errors;
    }

    public final String getDetail() {
        return this.detail;
    }

    /**
     * Only detail is null-checked, so errors may be null when the body lacks it or holds null.
     */
    public ServerErrorResponse(@Json(name = "errors") ServerErrors errors, @Json(name = "detail") String detail) {
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.errors = errors;
        this.detail = detail;
    }
}
