/*
 * Holds a user as the house API returns them, with Moshi mapping the JSON keys onto these fields,
 * for example "uuid" to id and "fullname" to fullName.
 */
package com.zenratec.fatzoo.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HouseUser(
        @Json(name = "uuid") val id: String,
        @Json(name = "fullname") val fullName: String,
        @Json(name = "about") val about: String,
        @Json(name = "photo") val photo: Photo?,
        @Json(name = "appointment_schedule") val scheduleId: Int?,
        @Json(name = "email") val email: String?,
        @Json(name = "phones") val phones: List<Phone>?
) {
    /**
     * Copies the shared fields from a UserInfo but sets scheduleId to 0 rather than null.
     */
    constructor(user: UserInfo) : this(user.id, user.fullName, user.about,
            user.photo, 0, user.email, user.phones)
}
