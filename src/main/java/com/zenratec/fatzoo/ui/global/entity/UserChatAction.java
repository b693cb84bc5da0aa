/*
 * Single-constant enum of chat actions; only BOOK_AN_APPOINTMENT exists.
 */
package com.zenratec.fatzoo.ui.global.entity;

public enum UserChatAction {
    BOOK_AN_APPOINTMENT
}
