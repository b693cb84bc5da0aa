/*
 * Pairs a TimeInterval with a checked flag that defaults to unchecked.
 */
package com.zenratec.fatzoo.ui.global.list.calendar

data class TimeItem(
    val timeInterval: TimeInterval,
    val checked: Boolean = false
)
