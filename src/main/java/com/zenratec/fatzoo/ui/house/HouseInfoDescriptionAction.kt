/*
 * Saves the description TextView's current line count on the fragment; TextView reports 0 before
 * it is laid out, so this must run after layout.
 */
package com.zenratec.fatzoo.ui.house

import com.zenratec.fatzoo.databinding.FragmentHouseDetailsBinding
import com.zenratec.fatzoo.ui.global.entity.HouseInfo

class HouseInfoDescriptionAction(
        private val binding: FragmentHouseDetailsBinding,
        private val fragment: HouseDetailsFragment,
        private val info: HouseInfo
) : () -> Unit {

    override fun invoke() {
        fragment.linesCount = binding.textviewDescription.lineCount
    }
}
