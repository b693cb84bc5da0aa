package com.zenratec.fatzoo.ui.house

import android.view.View
import com.zenratec.fatzoo.databinding.FragmentHouseDetailsBinding

class AddressClickScroller(
    private val binding: FragmentHouseDetailsBinding
) : View.OnClickListener {
  override fun onClick(view: View?) {
    // Scrolls the page to the position of the map card within the scroll content
    binding.tvHouseAddress.post {
      val posn = IntArray(2)
      binding.cvMap.getLocationOnScreen(posn)
      val scrollPosn = IntArray(2)
      binding.nsSearch.getLocationOnScreen(scrollPosn)
      val x = posn[0]
      val y = posn[1] - scrollPosn[1] + binding.nsSearch.scrollY
      // Only vertical scrolling applies here, so x stays 0 and the map's content y is the target.
      binding.nsSearch.smoothScrollTo(0, y)
    }
  }
}
