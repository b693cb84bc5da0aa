/*
 * Holds the phone and password message lists of a JSON object; either list may be null.
 */
package com.zenratec.fatzoo.exception;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

@JsonClass(
        generateAdapter = true
)
public final class RegisterError {
    private final List<String> phoneErrors;
    private final List<String> passwordErrors;

    public final List<String> getPasswordErrors() {
        return this.passwordErrors;
    }

    public final List<String> getPhoneErrors() {
        return this.phoneErrors;
    }

    /**
     * Both arguments are stored as passed without checks; "phone" and "password" are their JSON
     * keys.
     */
    public RegisterError(@Json(name = "phone") List<String> phoneErrors, @Json(name = "password") List<String> passwordErrors) {
        this.phoneErrors = phoneErrors;
        this.passwordErrors = passwordErrors;
    }
}
