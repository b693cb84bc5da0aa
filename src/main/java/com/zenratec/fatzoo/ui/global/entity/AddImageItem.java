/*
 * Marker class with no fields or methods; only its type carries meaning.
 */
package com.zenratec.fatzoo.ui.global.entity;

public final class AddImageItem {
}
