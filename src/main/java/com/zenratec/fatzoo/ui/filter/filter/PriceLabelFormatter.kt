/*
 * Builds the label text for a range seek bar value. It maps the bar's ordinal position to a price
 * through the fragment's calculateNewValue, then picks a format by house action and price. When a
 * position maps to the bar's maxProgress, a no-maximum string is shown instead of a number.
 */
package com.zenratec.fatzoo.ui.filter.filter

import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.ui.global.rangeSeekBar.RangeSeekBar

class PriceLabelFormatter(
    private val bar: RangeSeekBar,
    private val fragment: FilterFragment,
    private val restoreDefaultValues: Boolean,
    private val action: HouseAction
) : (String, Float) -> String {
    override fun invoke(stringValue: String, ordinalValue: Float): String {
        val newPrice = fragment.calculateNewValue(action, ordinalValue, bar.cellsPercent)
        return when (action) {
            HouseAction.BUY -> {
                when {
                    // The max check runs before the 1000 threshold, so a maximum price of 1000 or
                    // more still shows the no-maximum text.
                    newPrice == bar.maxProgress -> bar.context.getString(R.string.filter_price_no_max)
                    // The price only chooses the pattern, for example 1500 picks buyFormatMillion;
                    // the number inserted is always the given stringValue.
                    newPrice >= 1000 -> {
                        String.format(fragment.buyFormatMillion, stringValue)
                    }
                    else -> {
                        String.format(fragment.buyFormatThousand, stringValue)
                    }
                }
            }
            HouseAction.RENT -> {
                // Rent has a single number format; only the maxProgress case differs.
                when (newPrice) {
                    bar.maxProgress -> bar.context.getString(R.string.filter_price_no_max)
                    else -> String.format(fragment.rentFormat, stringValue)
                }
            }
        }
    }
}
