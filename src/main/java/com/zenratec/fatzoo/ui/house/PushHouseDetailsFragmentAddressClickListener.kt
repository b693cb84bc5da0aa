package com.zenratec.fatzoo.ui.house

import android.view.View
import com.zenratec.fatzoo.databinding.FragmentPushHouseDetailsBinding

class PushHouseDetailsFragmentAddressClickListener(private val binding:
FragmentPushHouseDetailsBinding) : View.OnClickListener {
    override fun onClick(v: View) {
        // Posted so cvMap's position is read after pending layout; only its screen y is passed.
        binding.tvHouseAddress.post(Runnable {
            var location = IntArray(2)
            binding.cvMap.getLocationOnScreen(location)
            var _view_x = location[0]
            var _view_y = location[1]
            binding.nsSearch.smoothScrollTo(0, _view_y);
        })
    }
}
