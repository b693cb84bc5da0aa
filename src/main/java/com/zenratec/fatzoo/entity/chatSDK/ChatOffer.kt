/*
 * Moshi-mapped chat payload for a price offer: id, integer money amount, offer state and a
 * non-null comment.
 */
package com.zenratec.fatzoo.entity.chatSDK

import com.zenratec.fatzoo.entity.OfferState
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatOffer(
    @Json(name = "id") val id: Int,
    @Json(name = "amount_of_money") val price: Int,
    @Json(name = "offer_state") val state: OfferState,
    @Json(name = "comment") val comment: String
)
