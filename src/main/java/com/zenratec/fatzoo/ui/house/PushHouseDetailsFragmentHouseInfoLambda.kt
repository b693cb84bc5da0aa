/*
 * When invoked, copies the description TextView's current line count into the fragment's
 * linesCount field.
 */
package com.zenratec.fatzoo.ui.house

import com.zenratec.fatzoo.databinding.FragmentPushHouseDetailsBinding
import com.zenratec.fatzoo.ui.global.entity.HouseInfo

class PushHouseDetailsFragmentHouseInfoLambda(
    private val binding: FragmentPushHouseDetailsBinding,
    private val fragment: PushHouseDetailsFragment,
    private val house: HouseInfo
) : () -> Unit {
    override fun invoke() {
        // TextView reports 0 lines until it has a layout, so the stored value depends on when this
        // runs.
        fragment.linesCount = binding.textviewDescription.lineCount
    }
}
