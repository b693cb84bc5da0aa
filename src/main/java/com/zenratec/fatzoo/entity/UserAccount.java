/*
 * Holds a user's phone, password and full name, all required non-null strings; the @Json names map
 * them to the JSON keys "phone", "password" and "fullname", and the constructor rejects a null for
 * any of them.
 */
package com.zenratec.fatzoo.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tells Moshi to use the UserAccountJsonAdapter class for this type.
 */
@JsonClass(generateAdapter = true)
public final class UserAccount {
    private final String fullName;
    private final String password;
    private final String phone;

    public UserAccount(@Json(name = "phone") String phone, @Json(name = "password") String password, @Json(name = "fullname") String fullName) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(fullName, "fullName");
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
