/*
 * Mutable holder for one date string, which can be changed in place.
 */
package com.zenratec.fatzoo.ui.global.entity

data class DateItem(var date: String)
