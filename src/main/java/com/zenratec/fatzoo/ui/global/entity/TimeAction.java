/*
 * Two-valued choice between a time action and an appointment action.
 */
package com.zenratec.fatzoo.ui.global.entity;

public enum TimeAction {
    TIME,
    APPOINTMENT
}
