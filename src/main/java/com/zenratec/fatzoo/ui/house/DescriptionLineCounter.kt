/*
 * Copies the description text view's current line count into the fragment, where MoreLessToggle
 * reads it.
 */
package com.zenratec.fatzoo.ui.house

import com.zenratec.fatzoo.databinding.FragmentHouseDetailsBinding
import com.zenratec.fatzoo.ui.global.entity.HouseInfo

class DescriptionLineCounter(
    private val binding: FragmentHouseDetailsBinding,
    private val fragment: NotificationHouseDetailsFragment,
    private val house: HouseInfo?
) : () -> Unit {
  override fun invoke() {
    // A text view reports 0 lines until it has been laid out, so run this after layout.
    fragment.linesCount = binding.textviewDescription.lineCount
  }
}
