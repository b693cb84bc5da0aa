/*
 * A month's weeks of days, tagged with its MonthEnum value and year.
 */
package com.zenratec.fatzoo.ui.global.list.calendar

data class Month(
    val weeks: List<Week>,
    val month: MonthEnum,
    val year: Int
)
