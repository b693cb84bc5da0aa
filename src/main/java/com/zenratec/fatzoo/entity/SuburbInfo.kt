/*
 * Moshi decodes a suburb name and state pair, which is compared by joined text and printed by name
 * only.
 */
package com.zenratec.fatzoo.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuburbInfo(
    @Json(name = "suburb") val suburbName: String?,
    @Json(name = "suburb_state") val suburbState: String?
) {
    /**
     * Compares the joined strings, so a null part joins as the text null, and "AB" with "C"
     * matches "A" with "BC".
     */
    fun sameAs(other: SuburbInfo): Boolean {
        return this.suburbName + this.suburbState == other.suburbName + other.suburbState
    }

    /**
     * A null name prints as an empty string, and the state is left out.
     */
    override fun toString(): String {
        return suburbName.orEmpty()
    }
}
