/*
 * Scrolls the details screen so the map card comes into view when the address is tapped.
 */
package com.zenratec.fatzoo.ui.house

import android.view.View
import com.zenratec.fatzoo.databinding.FragmentHouseDetailsBinding

class HouseAddressClickListener(
        private val binding: FragmentHouseDetailsBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Posting defers the measurement until pending layout has run, so screen positions are
        // current.
        binding.tvHouseAddress.post {
            val location = IntArray(2)
            binding.cvMap.getLocationOnScreen(location)
            val x = location[0]
            val scrollLocation = IntArray(2)
            binding.nsSearch.getLocationOnScreen(scrollLocation)
            // Map top minus the scroll view's top, plus current scroll, gives its offset in the
            // content, e.g. 900 - 200 + 300 = 1000.
            val y = location[1] - scrollLocation[1] + binding.nsSearch.scrollY
            binding.nsSearch.smoothScrollTo(0, y)
        }
    }
}
