/*
 * Moshi-mapped chat payload for an appointment: its id, scheduled date, appointment type and
 * active flag, read from snake_case JSON keys by a generated adapter.
 */
package com.zenratec.fatzoo.entity.chatSDK

import com.zenratec.fatzoo.entity.AppointmentType
import com.zenratec.fatzoo.entity.ScheduleDate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatAppointment(
    @Json(name = "id") val id: Int,
    @Json(name = "scheduled_date") val scheduleDate: ScheduleDate,
    @Json(name = "appointment_type") val type: AppointmentType,
    @Json(name = "is_active") val isActive: Boolean
)
