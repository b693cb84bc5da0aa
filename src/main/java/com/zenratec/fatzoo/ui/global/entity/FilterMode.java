/*
 * Plain enum of five filter modes with no fields or behaviour.
 */
package com.zenratec.fatzoo.ui.global.entity;

public enum FilterMode {
    SAVE_AND_APPLY,
    UPDATE_AND_APPLY,
    SAVE,
    UPDATE,
    CLIENT
}
