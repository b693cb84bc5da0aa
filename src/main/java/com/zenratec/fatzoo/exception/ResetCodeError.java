package com.zenratec.fatzoo.exception;

import b.l.a.k_2;
import b.l.a.m_2;

import h.r.c.h_2;

/**
 * The JSON key "phone_error" fills phoneErrors, and it holds a single string rather than a list.
 */
@m_2(
        generateAdapter = true
)
public final class ResetCodeError {
    private final String phoneErrors;

    public final String getPhoneErrors() {
        return this.phoneErrors;
    }

    public ResetCodeError(@k_2(name = "phone_error") String phoneErrors) {
        h_2.e(phoneErrors, "phoneErrors");
        this.phoneErrors = phoneErrors;
    }
}
