package com.zenratec.fatzoo.exception;

import b.l.a.k_2;
import b.l.a.m_2;

import java.util.List;

/**
 * Holds per-field lists for email, password and phone; the constructor stores each one as given,
 * null included.
 */
@m_2(
        generateAdapter = true
)
public final class ServerErrors {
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

    public ServerErrors(@k_2(name = "email") List<String> emailErrors, @k_2(name = "password") List<String> passwordErrors, @k_2(name = "phone") List<String> phoneErrors) {
        this.emailErrors = emailErrors;
        this.passwordErrors = passwordErrors;
        this.phoneErrors = phoneErrors;
    }
}
