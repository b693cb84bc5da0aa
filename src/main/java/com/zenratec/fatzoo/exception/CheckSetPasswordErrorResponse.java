/*
 * Holds the list of messages read from a JSON object's "phone" key.
 */
package com.zenratec.fatzoo.exception;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

@JsonClass(
        generateAdapter = true
)
public final class CheckSetPasswordErrorResponse {
    private final List<String> phoneErrors;

    public final List<String> getPhoneErrors() {
        return this.phoneErrors;
    }

    /**
     * No null check is made, so the list may be null when the key is absent or null.
     */
    public CheckSetPasswordErrorResponse(@Json(name = "phone") List<String> phoneErrors) {
        this.phoneErrors = phoneErrors;
    }
}
