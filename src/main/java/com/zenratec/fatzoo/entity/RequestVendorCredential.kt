/*
 * Request body for vendor credentials; each field is nullable and defaults to null, so callers can
 * supply any subset.
 */
package com.zenratec.fatzoo.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestVendorCredential(
    @Json(name = "unique_id")
    val uniqueID: String? = null,
    @Json(name = "password")
    val password: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "phone")
    val phone: String? = null
)
