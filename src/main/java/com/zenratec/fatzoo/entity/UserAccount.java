package com.zenratec.fatzoo.entity;

import b.l.a.k_2;
import b.l.a.m_2;

import h.r.c.h_2;

/**
 * Every field is required when read: UserAccountJsonAdapter throws on a missing or null "phone",
 * "password" or "fullname". The JSON key for fullName is lowercase "fullname".
 */
@m_2(generateAdapter = true)
public final class UserAccount {
    private final String fullName;
    private final String password;
    private final String phone;

    public UserAccount(@k_2(name = "phone") String phone, @k_2(name = "password") String password, @k_2(name = "fullname") String fullName) {
        h_2.e(phone, "phone");
        h_2.e(password, "password");
        h_2.e(fullName, "fullName");
        this.phone = phone;
        this.password = password;
        this.fullName = fullName;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getPhone() {
        return this.phone;
    }
}
