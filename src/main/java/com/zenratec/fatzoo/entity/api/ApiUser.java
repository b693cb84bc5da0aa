/*
 * Immutable value holding three optional strings. The @Json annotations bind the parameters
 * fullName, about and favorite to the JSON keys fullname, about and favorite_agent.
 */
package com.zenratec.fatzoo.entity.api;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ApiUser {
    private final String about;
    private final String favorite;
    private final String fullName;

    /**
     * The parameter order (fullName, about, favorite) differs from the field order, and the
     * adapter calls the constructor in parameter order.
     */
    public ApiUser(@Json(name = "fullname") String fullName, @Json(name = "about") String about, @Json(name = "favorite_agent") String favorite) {
        this.fullName = fullName;
        this.about = about;
        this.favorite = favorite;
    }

    public final String getAbout() {
        return this.about;
    }

    public final String getFavorite() {
        return this.favorite;
    }

    public final String getFullName() {
        return this.fullName;
    }
}
