/*
 * Two-valued choice between sending appointment or house detail information.
 */
package com.zenratec.fatzoo.ui.global.entity;

public enum SendInfoMode {
    APPOINTMENT,
    HOUSE_DETAIL
}
