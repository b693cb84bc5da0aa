/*
 * Two-valued choice between picked and surrounding suburbs.
 */
package com.zenratec.fatzoo.ui.global.entity;

public enum PlaceAutoSuburbMode {
    PICKED,
    SURROUNDING
}
