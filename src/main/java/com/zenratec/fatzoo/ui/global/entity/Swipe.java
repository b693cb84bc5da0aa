/*
 * Two-valued swipe direction: LIKE or DISLIKE.
 */
package com.zenratec.fatzoo.ui.global.entity;

public enum Swipe {
    LIKE,
    DISLIKE
}
