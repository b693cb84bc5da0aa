/*
 * Screen modes for a house. getWithUser and getWithoutUser split the nine constants into two
 * separate groups that together cover every mode.
 */
package com.zenratec.fatzoo.ui.global.entity;

public enum HouseMode {
    SEARCH_AFTER_LIKE,
    SEARCH,
    LIKE,
    DISLIKE,
    CHAT,
    APPOINTMENT,
    AGENT,
    PUSH,
    LISTING_PREVIEW;

    /**
     * True for the user-showing modes except LISTING_PREVIEW; for example, PUSH gives true and
     * LISTING_PREVIEW gives false.
     */
    public final boolean getUserCanBeClicked() {
        return getWithUser() && this != LISTING_PREVIEW;
    }

    public final boolean getWithNotInterested() {
        return this == SEARCH || this == LIKE || this == SEARCH_AFTER_LIKE || this == PUSH;
    }

    public final boolean getWithUser() {
        return this == SEARCH_AFTER_LIKE || this == SEARCH || this == LIKE || this == DISLIKE || this == PUSH || this == LISTING_PREVIEW;
    }

    public final boolean getWithoutUser() {
        return this == AGENT || this == CHAT || this == APPOINTMENT;
    }
}
