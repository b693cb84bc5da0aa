/*
 * Carries the messages found under a JSON "non_field_errors" key and requires that list to be
 * non-null.
 */
package com.zenratec.fatzoo.exception;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@JsonClass(
        generateAdapter = true
)
public final class CheckVerificationCodeError {
    private final List<String> errors;

    public final List<String> getErrors() {
        return this.errors;
    }

    /**
     * The Kotlin check throws at once if errors is null, so getErrors never returns null.
     */
    public CheckVerificationCodeError(@Json(name = "non_field_errors") List<String> errors) {
        Intrinsics.checkNotNullParameter(errors, "errors");
        this.errors = errors;
    }
}
