/*
 * Zero-argument function object that turns the message text into a phone number with toPhoneNumber
 * and hands the result to the URL click listener of the holder's delegate.
 */
package com.zenratec.fatzoo.ui.global.list;

import com.zenratec.fatzoo.extension.ExtensionsKt;

import co.chatsdk.core.dao.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChatMyTextPhoneAction extends Lambda implements Function0 {

    public final void openPhoneNumber() {
        Function1 listener = holder.delegate.urlClickListener;
        String text = messageText;
        // A null messageText throws NullPointerException here, before the conversion runs.
        Intrinsics.checkNotNullExpressionValue(text, "messageText");
        listener.invoke(ExtensionsKt.toPhoneNumber(text));
    }

    public ChatMyTextPhoneAction(String messageText, ChatMyTextMessageDelegate.ViewHolder holder, Message data) {
        super(0);
        this.messageText = messageText;
        this.holder = holder;
        this.data = data;
    }

    /**
     * Kotlin-facing entry point; it runs the action and returns Unit.
     */
    public Object invoke() {
        this.openPhoneNumber();
        return Unit.INSTANCE;
    }

    public final String messageText;

    public final ChatMyTextMessageDelegate.ViewHolder holder;

    public final Message data;

}
