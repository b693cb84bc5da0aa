package com.zenratec.fatzoo.extension

import co.chatsdk.core.dao.Message
import co.chatsdk.core.dao.Thread

/*
 * The Kotlin forms of ChatSdkKt's checks and writes, which Kotlin callers use as extensions.
 */

val Message.isAppointmentMessage: Boolean get() = ChatSdkKt.isAppointmentMessage(this)

val Message.isAuctionMessage: Boolean get() = ChatSdkKt.isAuctionMessage(this)

val Message.isImageMessage: Boolean get() = ChatSdkKt.isImageMessage(this)

val Message.isInspectionMessage: Boolean get() = ChatSdkKt.isInspectionMessage(this)

val Message.isOfferMessage: Boolean get() = ChatSdkKt.isOfferMessage(this)

val Message.isNeedToReloadData: Boolean get() = ChatSdkKt.isNeedToReloadData(this)

fun Message.setRead(): Message = ChatSdkKt.setRead(this)

fun Thread.markReadWithFirebaseUpdate() = ChatSdkKt.markReadWithFirebaseUpdate(this)
