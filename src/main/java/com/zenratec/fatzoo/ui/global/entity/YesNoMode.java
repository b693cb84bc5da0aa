/*
 * Plain enum of six confirmation modes with no fields or behaviour.
 */
package com.zenratec.fatzoo.ui.global.entity;

public enum YesNoMode {
    AUCTION,
    INSPECTION,
    APPOINTMENT,
    REMOVE_FILTER,
    REMOVE_LISTING,
    APPLY_RENT
}
