package com.zenratec.fatzoo.ui.house

import android.view.View
import com.zenratec.fatzoo.databinding.FragmentPushHouseDetailsBinding

class PushHouseDetailsFragmentAddressClickListener(private val binding:
FragmentPushHouseDetailsBinding) : View.OnClickListener {
    override fun onClick(v: View) {
        // Posted so cvMap's position is read after pending layout; its y within the scroll
        // content is passed.
        binding.tvHouseAddress.post(Runnable {
            var location = IntArray(2)
            binding.cvMap.getLocationOnScreen(location)
            var scrollLocation = IntArray(2)
            binding.nsSearch.getLocationOnScreen(scrollLocation)
            var mapY = location[1] - scrollLocation[1] + binding.nsSearch.scrollY
            binding.nsSearch.smoothScrollTo(0, mapY);
        })
    }
}
