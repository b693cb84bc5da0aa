/*
 * Groups three nullable message lists read from the JSON keys "email", "password" and "phone";
 * ServerErrorResponse nests this object under its "errors" key.
 */
package com.zenratec.fatzoo.exception;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

@JsonClass(
        generateAdapter = true
)
public final class ServerErrors {
    /**
     * Each list stays null when its key is absent, because nothing here checks or replaces it.
     */
    private final List<String> emailErrors;
    private final List<String> passwordErrors;
    private final List<String> phoneErrors;

    public final List<String> getEmailErrors() {
        return this.emailErrors;
    }

    public final List<String> getPasswordErrors() {
        return this.passwordErrors;
    }

    public final List<String> getPhoneErrors() {
        return this.phoneErrors;
    }

    /**
     * No argument is checked; the parameter order is email, password, phone, and the JSON key
     * names differ from the field names.
     */
    public ServerErrors(@Json(name = "email") List<String> emailErrors, @Json(name = "password") List<String> passwordErrors, @Json(name = "phone") List<String> phoneErrors) {
        this.emailErrors = emailErrors;
        this.passwordErrors = passwordErrors;
        this.phoneErrors = phoneErrors;
    }
}
