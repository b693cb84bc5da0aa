/*
 * Immutable holder that pairs a chat Message with an image URL string. Both values are stored as
 * given, without validation.
 */
package com.zenratec.fatzoo.ui.global.entity;

import co.chatsdk.core.dao.Message;

public final class ImageMessage {
    private final String imageUrl;
    private final Message message;

    public ImageMessage(Message message, String imageUrl) {
        this.message = message;
        this.imageUrl = imageUrl;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final Message getMessage() {
        return this.message;
    }
}
