/*
 * Plain enum of ten constants with no fields or behaviour.
 */
package com.zenratec.fatzoo.ui.global.entity;

public enum EmptyType {
    NONE,
    SEARCH,
    LIKE,
    DISLIKE,
    CHAT,
    CHAT_LIST,
    CALENDAR,
    CONNECTION_LIST,
    INVITE,
    USER_LISTING
}
