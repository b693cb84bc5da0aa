/*
 * Ties a chat id to its creator, recipient and house; all four are non-null, so the generated
 * adapter needs each key present.
 */
package com.zenratec.fatzoo.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmallChatInfo(
    @Json(name = "chat_id")
    val chatId: String,
    @Json(name = "creator")
    val creator: SmallHouseUser,
    @Json(name = "recipient")
    val recipient: SmallHouseUser,
    @Json(name = "house")
    val house: SmallHouse
)
