/*
 * Holds the vendor login reply decoded from JSON by Moshi.
 */
package com.zenratec.fatzoo.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so the generated adapter rejects none of them as absent.
 */
@JsonClass(generateAdapter = true)
data class VendorLoginResponse(
        @Json(name = "name") val name: String?,
        @Json(name = "phone") val phone: String?,
        @Json(name = "id") val id: String?,
        @Json(name = "vendor") val vendor: String?
)
