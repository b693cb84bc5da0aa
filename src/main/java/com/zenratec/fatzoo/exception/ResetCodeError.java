/*
 * Holds a single required string read from the JSON key "phone_error".
 */
package com.zenratec.fatzoo.exception;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
        generateAdapter = true
)
public final class ResetCodeError {
    private final String phoneErrors;

    public final String getPhoneErrors() {
        return this.phoneErrors;
    }

    /**
     * The Kotlin check throws on null, so getPhoneErrors never returns null.
     */
    public ResetCodeError(@Json(name = "phone_error") String phoneErrors) {
        Intrinsics.checkNotNullParameter(phoneErrors, "phoneErrors");
        this.phoneErrors = phoneErrors;
    }
}
