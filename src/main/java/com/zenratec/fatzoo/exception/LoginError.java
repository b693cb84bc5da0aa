package com.zenratec.fatzoo.exception;

import b.l.a.k_2;
import b.l.a.m_2;

import h.r.c.h_2;

/**
 * The adapter requires both "errors" and "detail"; errors is typed Object, so its JSON shape is
 * not fixed.
 */
@m_2(
        generateAdapter = true
)
public final class LoginError {
    private final Object errors;
    private final String detail;

    public final Object getErrors() {
        return this.errors;
    }

    public final String getDetail() {
        return this.detail;
    }

    public LoginError(@k_2(name = "errors") Object errors, @k_2(name = "detail") String detail) {
        h_2.e(errors, "errors");
        h_2.e(detail, "detail");
        this.errors = errors;
        this.detail = detail;
    }
}
