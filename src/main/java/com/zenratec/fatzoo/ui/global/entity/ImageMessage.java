package com.zenratec.fatzoo.ui.global.entity;

import e.a.a.c.i_2;

/**
 * Immutable. imageUrl is stored as given, without validation.
 */
public final class ImageMessage {
    private final String imageUrl;
    private final i_2 message;

    public ImageMessage(i_2 message, String imageUrl) {
        this.message = message;
        this.imageUrl = imageUrl;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final i_2 getMessage() {
        return this.message;
    }
}
