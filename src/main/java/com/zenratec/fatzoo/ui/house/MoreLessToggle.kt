/*
 * Sets the description's expand button from the line count that DescriptionLineCounter stores in
 * the fragment.
 */
package com.zenratec.fatzoo.ui.house

import com.zenratec.fatzoo.databinding.FragmentHouseDetailsBinding
import com.zenratec.fatzoo.extension.visible

class MoreLessToggle(
    private val binding: FragmentHouseDetailsBinding,
    private val fragment: NotificationHouseDetailsFragment,
    private val showMore: Boolean
) : () -> Unit {
  override fun invoke() {
    // At 5 lines or fewer the button is hidden and the text keeps its line setting.
    if (fragment.linesCount > 5) {
      visible(binding.btnShowDescription, true)
      binding.btnShowDescription.text = if (showMore) fragment.moreText else fragment.lessText
      // Example: with 8 lines, showMore shows the "more" label and 5 lines; otherwise all 8 lines
      // are shown.
      binding.textviewDescription.setLines(if (!showMore) fragment.linesCount else 5)
    } else {
      visible(binding.btnShowDescription, false)
    }
  }
}
