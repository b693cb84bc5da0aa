/*
 * Moshi-mapped chat payload for an appointment proposal, carrying its id, proposal state and
 * proposed date, with snake_case keys mapped by a generated adapter.
 */
package com.zenratec.fatzoo.entity.chatSDK

import com.zenratec.fatzoo.entity.ProposalState
import com.zenratec.fatzoo.entity.ScheduleDate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatAppointmentProposal(
    @Json(name = "id") val id: Int,
    @Json(name = "proposal_state") val state: ProposalState,
    @Json(name = "scheduled_date") val scheduleDate: ScheduleDate
)
