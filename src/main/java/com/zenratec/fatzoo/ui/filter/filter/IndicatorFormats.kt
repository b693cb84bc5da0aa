package com.zenratec.fatzoo.ui.filter.filter

import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.ui.global.rangeSeekBar.RangeSeekBar

/*
 * The price bar's indicator formats of a FilterFragment, under the names it builds them by: the
 * thumb's value (PriceValueFormatter) and its label (PriceLabelFormatter).
 */

fun FilterFragment.IndicatorDecimalFormat(bar: RangeSeekBar, restoreDefaultValues: Boolean, action: HouseAction) =
        PriceValueFormatter(bar, this, restoreDefaultValues, action)

fun FilterFragment.IndicatorStringFormat(bar: RangeSeekBar, restoreDefaultValues: Boolean, action: HouseAction) =
        PriceLabelFormatter(bar, this, restoreDefaultValues, action)
