/*
 * Two-valued switch between a long and a short bottom menu.
 */
package com.zenratec.fatzoo.ui.global.entity;

public enum BottomMenuMode {
    LONG_MENU,
    SHORT_MENU
}
