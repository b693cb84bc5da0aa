/*
 * Applies one state of the house description toggle: the button appears only above five lines, and
 * showMore picks both its label and how many lines show.
 */
package com.zenratec.fatzoo.ui.house

import com.zenratec.fatzoo.databinding.FragmentHouseDetailsBinding
import com.zenratec.fatzoo.extension.visible

class HouseDescriptionToggleAction(
        private val binding: FragmentHouseDetailsBinding,
        private val fragment: HouseDetailsFragment,
        private val showMore: Boolean
) : () -> Unit {

    override fun invoke() {
        // The collapsed description shows at most 5 lines
        if (fragment.linesCount > 5) {
            binding.btnShowDescription.visible(true)
            binding.btnShowDescription.text = if(showMore) fragment.moreText else fragment.lessText
            // Example: with linesCount 8, showMore gives 5 lines, otherwise all 8.
            val lines = if (showMore) 5 else fragment.linesCount

            binding.textviewDescription.setLines(lines)
        } else {
            binding.btnShowDescription.visible(false)
        }
    }
}
