/*
 * Push notification kinds, each tied to a fixed string that getValue returns. The string is set
 * once per constant through the private constructor.
 */
package com.zenratec.fatzoo.ui.global.entity;

public enum PushType {
    NO_PUSH(""),
    PAST_APPOINTMENT("past-appointment"),
    NEW_LISTING("filter-match-to-listing"),
    NEW_MESSAGE("new-message-sent"),
    CUSTOM_MESSAGE("new-custom-message");
    
    private final String value;

    private PushType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
