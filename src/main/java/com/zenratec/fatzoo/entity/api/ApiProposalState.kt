/*
 * Converts a local ProposalState into the accept or decline value sent to the API, which Moshi
 * writes as lowercase strings.
 */
package com.zenratec.fatzoo.entity.api

import com.squareup.moshi.Json
import com.zenratec.fatzoo.entity.ProposalState

enum class ApiProposalState(private val jsonName: String) {

    @Json(name = "accept")
    ACCEPT("accept"),

    @Json(name = "decline")
    DECLINE("decline");

    override fun toString(): String {
        return jsonName
    }

    companion object {
        /**
         * PENDING has no API counterpart and throws IllegalArgumentException, so callers may pass
         * only ACCEPTED or DECLINED.
         */
        fun fromProposalState(proposalState: ProposalState): ApiProposalState =
                when(proposalState) {
                    ProposalState.ACCEPTED -> ACCEPT
                    ProposalState.DECLINED -> DECLINE
                    ProposalState.PENDING -> throw IllegalArgumentException("This state can't be converted to ApiProposalState")
                }

    }
}
