package com.zenratec.fatzoo.exception;

import b.l.a.k_2;
import b.l.a.m_2;

import h.r.c.h_2;

import java.util.List;

/**
 * Maps the JSON key "non_field_errors" to errors; the adapter rejects a missing or null value.
 */
@m_2(
        generateAdapter = true
)
public final class CheckVerificationCodeError {
    private final List<String> errors;

    public final List<String> getErrors() {
        return this.errors;
    }

    public CheckVerificationCodeError(@k_2(name = "non_field_errors") List<String> errors) {
        h_2.e(errors, "errors");
        this.errors = errors;
    }
}
