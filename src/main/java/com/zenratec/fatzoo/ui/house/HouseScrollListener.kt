/*
 * Shows or hides the contact icons on each scroll change. For agents, all six icons are hidden.
 * For other users, the call group is shown or hidden by comparing the scroll offset with border1's
 * on-screen y plus the scroll view's height.
 */
package com.zenratec.fatzoo.ui.house

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import com.zenratec.fatzoo.databinding.FragmentHouseDetailsBinding
import com.zenratec.fatzoo.extension.visible

class HouseScrollListener(
    private val binding: FragmentHouseDetailsBinding,
    private val fragment: NotificationHouseDetailsFragment,
    private val savedInstanceState: Bundle?
) : View.OnScrollChangeListener {
  override fun onScrollChange(
      v: View?,
      scrollX: Int,
      scrollY: Int,
      oldScrollX: Int,
      oldScrollY: Int
  ) {
    // The border's position is read again on each scroll event, because its on-screen y changes as
    // the content moves.
    val posn = IntArray(2)
    binding.border1.getLocationOnScreen(posn)
    val x = posn[0]
    val y = posn[1]

    if (fragment.isAgent) {
      visible(binding.ivUserChat, false)
      visible(binding.ivAgentChat, false)
      visible(binding.ivUserCall, false)
      visible(binding.ivAgentCall, false)
      visible(binding.ivUserMail, false)
      visible(binding.ivAgentMail, false)
    } else {
      // The call group is shown until the scroll passes the border's position plus the view height
      val scrollView = v as NestedScrollView
      val scrollViewHeight = scrollView.height
      // Example: y 400 and height 1000 give a limit of 1400. At scrollY 1500 the group is hidden,
      // and at 1200 it is shown.
      if (scrollY > y + scrollViewHeight) {
        visible(binding.gpUserCall, false)
      } else {
        visible(binding.gpUserCall, true)
        // The call icon needs a phone number; a null or empty phone hides it even while the group
        // is shown.
        if (!fragment.phone.isNullOrEmpty()) {
          visible(binding.ivUserCall, true)
        } else {
          visible(binding.ivUserCall, false)
        }
      }
    }
  }
}
