/*
 * Enumerates chat message kinds, each with a numeric code and, for some, a key string; value() and
 * metaValueKey() expose these, and kinds without a key return null.
 */
package com.zenratec.fatzoo.entity.chatSDK

enum class ChatMessageType constructor(private val type: Int, private val key: String? = null) {
    NONE(-1),

    TEXT(0, "text"),
    LOCATION(1),
    IMAGE(2, "image-url"),
    AUDIO(3),
    VIDEO(4),
    SYSTEM(5),
    STICKER(6),
    FILE(7),


    APPOINTMENT(100, "appointment"),
    OFFER(101, "offer"),
    AUCTION(102, "auction"),

    INSPECTION(103, "inspection"),

    PROPOSAL_ACCEPT(104, "proposalAccepted"),
    PROPOSAL_DECLINE(105, "proposalDeclined");

    fun value() = type

    fun metaValueKey() = key
}
