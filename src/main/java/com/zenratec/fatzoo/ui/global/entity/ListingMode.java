/*
 * Plain enum of three listing modes with no fields or behaviour.
 */
package com.zenratec.fatzoo.ui.global.entity;

public enum ListingMode {
    CREATE,
    UPDATE,
    MINUTE_LIST
}
