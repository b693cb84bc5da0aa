package com.zenratec.fatzoo.exception;

import b.l.a.k_2;
import b.l.a.m_2;

import java.util.List;

/**
 * Both lists are optional, and each stays null when its key ("phone" or "password") is absent.
 */
@m_2(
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

    public RegisterError(@k_2(name = "phone") List<String> phoneErrors, @k_2(name = "password") List<String> passwordErrors) {
        this.phoneErrors = phoneErrors;
        this.passwordErrors = passwordErrors;
    }
}
