package com.zenratec.fatzoo.ui.house

import android.view.View
import com.zenratec.fatzoo.databinding.FragmentHouseDetailsBinding

class LocationClickListener(
        private val binding: FragmentHouseDetailsBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Deferred with post so cvMap's screen y reflects layout finished before the click.
        binding.ibLocation.post {
            val location = IntArray(2)
            binding.cvMap.getLocationOnScreen(location)
            val x = location[0]
            val y = location[1]
            binding.nsSearch.smoothScrollTo(0, y)
        }
    }
}
