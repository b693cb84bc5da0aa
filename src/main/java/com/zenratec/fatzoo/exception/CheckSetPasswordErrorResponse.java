package com.zenratec.fatzoo.exception;

import b.l.a.k_2;
import b.l.a.m_2;

import java.util.List;

/**
 * The JSON key "phone" fills phoneErrors, and a missing key leaves it null.
 */
@m_2(
        generateAdapter = true
)
public final class CheckSetPasswordErrorResponse {
    private final List<String> phoneErrors;

    public final List<String> getPhoneErrors() {
        return this.phoneErrors;
    }

    public CheckSetPasswordErrorResponse(@k_2(name = "phone") List<String> phoneErrors) {
        this.phoneErrors = phoneErrors;
    }
}
