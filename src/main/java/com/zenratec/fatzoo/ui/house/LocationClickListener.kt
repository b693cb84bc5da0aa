package com.zenratec.fatzoo.ui.house

import android.view.View
import com.zenratec.fatzoo.databinding.FragmentHouseDetailsBinding

class LocationClickListener(
        private val binding: FragmentHouseDetailsBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Deferred with post so cvMap's position reflects layout finished before the click; its
        // y within the scroll content is the target.
        binding.ibLocation.post {
            val location = IntArray(2)
            binding.cvMap.getLocationOnScreen(location)
            val x = location[0]
            val scrollLocation = IntArray(2)
            binding.nsSearch.getLocationOnScreen(scrollLocation)
            val y = location[1] - scrollLocation[1] + binding.nsSearch.scrollY
            binding.nsSearch.smoothScrollTo(0, y)
        }
    }
}
