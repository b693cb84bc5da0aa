/*
 * Gives Kotlin callers message and thread checks by delegating each one to the same-named static
 * in ChatSdkKt, passing the message or thread unchanged. Every result is whatever that facade
 * returns. Some are extensions on Message, some are plain functions that take the message, and six
 * are read-only properties.
 */
package com.zenratec.fatzoo.extension

import co.chatsdk.core.dao.Message
import co.chatsdk.core.dao.Thread

/*
 * The Kotlin forms of the Java facade ChatSdkKt's message checks, in the form each caller writes
 * them: on the message, or with the message as argument.
 */

fun Message.isAcceptProposalMessage(): Boolean = ChatSdkKt.isAcceptProposalMessage(this)

fun Message.isDeclineProposalMessage(): Boolean = ChatSdkKt.isDeclineProposalMessage(this)

fun Message.isMyAcceptDeclineProposalMessage(): Boolean = ChatSdkKt.isMyAcceptDeclineProposalMessage(this)

fun Message.isOtherAcceptDeclineProposalMessage(): Boolean = ChatSdkKt.isOtherAcceptDeclineProposalMessage(this)

fun Message.isMyAppointmentMessage(): Boolean = ChatSdkKt.isMyAppointmentMessage(this)

/**
 * Takes the message as an argument, so it is called as isOtherAppointmentMessage(message), not on
 * the message; turning it into an extension would change every such call.
 */
fun isOtherAppointmentMessage(message: Message): Boolean = ChatSdkKt.isOtherAppointmentMessage(message)

fun Message.isMyAuctionMessage(): Boolean = ChatSdkKt.isMyAuctionMessage(this)

fun isOtherAuctionMessage(message: Message): Boolean = ChatSdkKt.isOtherAuctionMessage(message)

fun isMyImageMessage(message: Message): Boolean = ChatSdkKt.isMyImageMessage(message)

fun Message.isOtherImageMessage(): Boolean = ChatSdkKt.isOtherImageMessage(this)

fun isMyInspectionMessage(message: Message): Boolean = ChatSdkKt.isMyInspectionMessage(message)

fun Message.isOtherInspectionMessage(): Boolean = ChatSdkKt.isOtherInspectionMessage(this)

fun Message.isMyOfferMessage(): Boolean = ChatSdkKt.isMyOfferMessage(this)

fun isOtherOfferMessage(message: Message): Boolean = ChatSdkKt.isOtherOfferMessage(message)

fun isMyTextMessage(message: Message): Boolean = ChatSdkKt.isMyTextMessage(message)

fun isOtherTextMessage(message: Message): Boolean = ChatSdkKt.isOtherTextMessage(message)

/**
 * A property getter, so the facade is called again on each read; nothing is cached.
 */
val Message.isAppointmentMessage: Boolean get() = ChatSdkKt.isAppointmentMessage(this)

val Message.isAuctionMessage: Boolean get() = ChatSdkKt.isAuctionMessage(this)

val Message.isImageMessage: Boolean get() = ChatSdkKt.isImageMessage(this)

val Message.isInspectionMessage: Boolean get() = ChatSdkKt.isInspectionMessage(this)

val Message.isOfferMessage: Boolean get() = ChatSdkKt.isOfferMessage(this)

val Message.isNeedToReloadData: Boolean get() = ChatSdkKt.isNeedToReloadData(this)

/**
 * Returns whatever Message ChatSdkKt.setRead gives back; whether that is the same instance is
 * decided by the facade.
 */
fun Message.setRead(): Message = ChatSdkKt.setRead(this)

/**
 * The return type is inferred from ChatSdkKt.markReadWithFirebaseUpdate.
 */
fun Thread.markReadWithFirebaseUpdate() = ChatSdkKt.markReadWithFirebaseUpdate(this)
