/*
 * When run, copies the description text view's current lineCount into the fragment's linesCount;
 * lineCount reads 0 before layout.
 */
package com.zenratec.fatzoo.ui.main.search

import com.zenratec.fatzoo.databinding.FragmentSearchBinding
import com.zenratec.fatzoo.ui.global.entity.HouseInfo

class HouseInfoDescriptionAction(val binding: FragmentSearchBinding, val fragment: SearchFragment, val info: HouseInfo) : () -> Unit {
    override fun invoke() = run { fragment.linesCount = binding.textviewDescription.lineCount }
}
