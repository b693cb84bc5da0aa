/*
 * Turns a seek bar position into the numeric price text, using the same calculateNewValue mapping
 * as the label formatter. Unlike that formatter, it has no maxProgress case.
 */
package com.zenratec.fatzoo.ui.filter.filter

import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.ui.global.rangeSeekBar.RangeSeekBar

class PriceValueFormatter(
    private val bar: RangeSeekBar,
    private val fragment: FilterFragment,
    private val restoreDefaultValues: Boolean,
    private val action: HouseAction
) : (Float) -> String {
    override fun invoke(value: Float): String {
        val newPrice = fragment.calculateNewValue(action, value, bar.cellsPercent)
        return when (action) {
            HouseAction.BUY -> {
                // Buy prices of 1000 or more are divided by 1000 and shown with fractinalFormat,
                // while smaller ones use integerFormat unscaled.
                if (newPrice >= 1000) {
                    fragment.fractinalFormat.format(newPrice / 1000)
                } else {
                    fragment.integerFormat.format(newPrice)
                }
            }
            // Rent prices are never scaled.
            HouseAction.RENT -> fragment.integerFormat.format(newPrice)
        }
    }
}
