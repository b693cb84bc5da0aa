package com.zenratec.fatzoo.ui.house

import android.view.View
import com.zenratec.fatzoo.databinding.FragmentHouseDetailsBinding

class LocationClickScroller(
    private val binding: FragmentHouseDetailsBinding
) : View.OnClickListener {
  override fun onClick(view: View?) {
    // Scrolls the page to the on-screen position of the map card
    binding.ibLocation.post {
      val posn = IntArray(2)
      binding.cvMap.getLocationOnScreen(posn)
      val x = posn[0]
      val y = posn[1]
      // Only vertical scrolling applies here, so x stays 0 and the map's screen y is the target.
      binding.nsSearch.smoothScrollTo(0, y)
    }
  }
}
