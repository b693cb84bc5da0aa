/*
 * One calendar cell: its date, shown label, and current-month, enabled and checked flags.
 */
package com.zenratec.fatzoo.ui.global.list.calendar

import java.util.Calendar

data class Day(
    val currentMonth: Boolean,
    val dayOfMonth: String,
    val date: Calendar,
    val enabled: Boolean = true,
    val checked: Boolean = false
)
