/*
 * On a click, smoothly scrolls the search screen's nested scroll view so the map card lands at its
 * top edge.
 */
package com.zenratec.fatzoo.ui.main.search

import android.view.View
import com.zenratec.fatzoo.databinding.FragmentSearchBinding

class HouseLocationClickListener(val binding: FragmentSearchBinding) : View.OnClickListener {
    override fun onClick(v: View) {

        // Posting defers the measurement until pending layout finishes, so both screen positions
        // are current.
        binding.ibLocation.post {
            val coordinates = IntArray(2)
            binding.cvMap.getLocationOnScreen(coordinates)
            val tabX = coordinates[0]
            val tabY = coordinates[1]
            val scrollCoordinates = IntArray(2)
            // Target offset is scrollY plus map screen Y minus scroll view screen Y, e.g. 300 +
            // 900 − 200 = 1000.
            binding.nsSearch.getLocationOnScreen(scrollCoordinates)
            // scroll down to the map card
            binding.nsSearch.smoothScrollTo(0, binding.nsSearch.scrollY + tabY - scrollCoordinates[1])

        }
    }
}
