package com.zenratec.fatzoo.ui.global.list;

import com.zenratec.fatzoo.extension.ExtensionsKt;

import e.a.a.c.ChatMessage;

import h.Metadata;
import h.Unit;
import h.r.b.Function0;
import h.r.b.Function1;
import h.r.c.Intrinsics;
import h.r.c.Lambda;

/**
 * Tap action for a phone number in my own text message. The converted number goes through the same
 * urlClickListener used for links.
 */
@Metadata
public final class ChatMyTextPhoneAction extends Lambda implements Function0 {

    public final void openPhoneNumber() {
        Function1 listener = holder.delegate.urlClickListener;
        String text = messageText;
        Intrinsics.checkNotNullExpressionValue(text, "messageText");
        listener.invoke(ExtensionsKt.toPhoneNumber(text));
    }

    public ChatMyTextPhoneAction(String messageText, ChatMyTextMessageDelegate.ViewHolder holder, ChatMessage data) {
        super(0);
        this.messageText = messageText;
        this.holder = holder;
        this.data = data;
    }

    public Object invoke() {
        this.openPhoneNumber();
        return Unit.INSTANCE;
    }

    public final String messageText;

    public final ChatMyTextMessageDelegate.ViewHolder holder;

    public final ChatMessage data;

}
