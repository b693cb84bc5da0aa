/*
 * Zero-argument function object that parses the message text as an absolute HTTP or HTTPS URL with
 * OkHttp and passes its java.net.URL string form to the URL click listener of the holder's
 * delegate.
 */
package com.zenratec.fatzoo.ui.global.list;

import co.chatsdk.core.dao.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.HttpUrl;

public final  class ChatMyTextUrlAction extends Lambda implements Function0 {

    public final void openUrl() {
        Function1 listener = holder.delegate.urlClickListener;
        String text = messageText;
        Intrinsics.checkNotNullExpressionValue(text, "messageText");
        // Parse the text as an HTTP URL; an invalid one leaves the result null
        HttpUrl url = null;
        try {
            HttpUrl.Builder builder = new HttpUrl.Builder();
            // With no base URL only absolute http or https text parses; anything else throws
            // IllegalArgumentException, which the catch below swallows.
            builder.parse$okhttp(null, text);
            url = builder.build();
        } catch (IllegalArgumentException e) {
        }
        // The text must be a valid URL: when parsing failed, url is still null and this throws
        // NullPointerException, so the listener is not called.
        Intrinsics.checkNotNull(url);
        String urlText = url.url().toString();
        Intrinsics.checkNotNullExpressionValue(urlText, "messageText.toHttpUrlOrNull()!!.toUrl().toString()");
        listener.invoke(urlText);
    }

    public ChatMyTextUrlAction(String messageText, ChatMyTextMessageDelegate.ViewHolder holder, Message data) {
        super(0);
        this.messageText = messageText;
        this.holder = holder;
        this.data = data;
    }

    public Object invoke() {
        this.openUrl();
        return Unit.INSTANCE;
    }

    public final String messageText;

    public final ChatMyTextMessageDelegate.ViewHolder holder;

    public final Message data;
}
