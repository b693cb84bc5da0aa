/*
 * Models a scheduled house visit decoded from JSON, linking the user, the agent and the house.
 */
package com.zenratec.fatzoo.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Appointment(
    @Json(name = "id") val id: Int,
    @Json(name = "scheduled_date") val scheduleDate: ScheduleDate,
    @Json(name = "user") val user: User,
    @Json(name = "agent") val agent: User,
    @Json(name = "house") val house: AppointmentHouse,
    @Json(name = "appointment_type") val type: AppointmentType,
    @Json(name = "appointment_proposal") val proposal: Int?,
    @Json(name = "is_active") val isActive: Boolean
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var isAppointMent = false
        private set
}
