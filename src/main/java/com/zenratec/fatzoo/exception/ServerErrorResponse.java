package com.zenratec.fatzoo.exception;

import b.l.a.k_2;
import b.l.a.m_2;

import h.r.c.h_2;

/**
 * detail is required and errors is optional; errors stays null when the "errors" key is absent.
 */
@m_2(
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

    public ServerErrorResponse(@k_2(name = "errors") ServerErrors errors, @k_2(name = "detail") String detail) {
        h_2.e(detail, "detail");
        this.errors = errors;
        this.detail = detail;
    }
}
