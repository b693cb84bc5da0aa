/*
 * On a click, smoothly scrolls the search screen's nested scroll view so the map card lands at its
 * top edge.
 */
package com.zenratec.fatzoo.ui.main.search

import android.view.View
import com.zenratec.fatzoo.databinding.FragmentSearchBinding

class HouseAddressClickListener(val binding: FragmentSearchBinding) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Posting defers the measurement until after pending layout, so the screen positions read
        // below are current.
        binding.tvHouseAddress.post {
            val coordinates = IntArray(2)
            binding.cvMap.getLocationOnScreen(coordinates)
            val tabX = coordinates[0]
            val scrollCoordinates = IntArray(2)
            binding.nsSearch.getLocationOnScreen(scrollCoordinates)
            // Map screen Y minus scroll view screen Y plus current scroll gives the content
            // offset: 900 − 200 + 300 = 1000.
            val tabY = coordinates[1] - scrollCoordinates[1] + binding.nsSearch.scrollY
            // scroll down to the map card
            binding.nsSearch.smoothScrollTo(0,tabY )

        }
    }
}
