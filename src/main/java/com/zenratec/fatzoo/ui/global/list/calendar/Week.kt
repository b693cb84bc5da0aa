/*
 * A week of a calendar month, held as its list of days.
 */
package com.zenratec.fatzoo.ui.global.list.calendar

data class Week(
    val days: List<Day>
)
