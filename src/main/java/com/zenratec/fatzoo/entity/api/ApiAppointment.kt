/*
 * Moshi-mapped appointment payload that links a house, a schedule entry, a scheduled date, a
 * proposal state and an active flag.
 */
package com.zenratec.fatzoo.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zenratec.fatzoo.entity.ProposalState
import com.zenratec.fatzoo.entity.ScheduleDate

@JsonClass(generateAdapter = true)
class ApiAppointment(
    @Json(name = "scheduled_date") val sheduledDate: ScheduleDate? = null,
    @Json(name = "appointment_schedule") val scheduleId: Int? = null,
    @Json(name = "house") val houseId: Int? = null,
    @Json(name = "proposal_state") val state: ProposalState? = null,
    @Json(name = "is_active") val isActive: Boolean? = null
)
