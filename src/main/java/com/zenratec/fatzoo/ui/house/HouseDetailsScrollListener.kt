/*
 * Sets which contact buttons show as the house details scroll view moves. In listing preview or
 * for an agent all six chat, call and mail icons are hidden and nothing else runs; otherwise the
 * user call group hides once scrolled past a threshold, and while shown its call and mail icons
 * follow the fragment's phone and mail.
 */
package com.zenratec.fatzoo.ui.house

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import com.zenratec.fatzoo.databinding.FragmentHouseDetailsBinding
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.ui.global.entity.HouseMode

class HouseDetailsScrollListener(
        private val binding: FragmentHouseDetailsBinding,
        private val fragment: HouseDetailsFragment,
        private val savedInstanceState: Bundle?
) : View.OnScrollChangeListener {

    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val location = IntArray(2)
        // Only border1's on-screen y feeds the threshold below.
        binding.border1.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]

        // Contact buttons are never shown in listing preview or to agents
        if (fragment.houseMode == HouseMode.LISTING_PREVIEW || fragment.isAgent) {
            visible(binding.ivUserChat, false)
            visible(binding.ivAgentChat, false)
            visible(binding.ivUserCall, false)
            visible(binding.ivAgentCall, false)
            visible(binding.ivUserMail, false)
            visible(binding.ivAgentMail, false)
            return
        }

        // The cast requires this listener to be attached to a NestedScrollView; any other view
        // throws ClassCastException.
        val nestedScrollView = v as NestedScrollView
        val screenY = nestedScrollView.height

        // Threshold is viewport height plus border1's screen y, e.g. 1800 + 400 = 2200, so scrollY
        // 2300 hides the group and 2100 shows it.
        if (scrollY > screenY + y) {
            visible(binding.gpUserCall, false)
        } else {
            visible(binding.gpUserCall, true)

            // An empty phone string hides the icon just as null does, while mail only has to be
            // non-null.
            if (fragment.phone.isNullOrEmpty()) {
                visible(binding.ivUserCall, false)
            } else {
                visible(binding.ivUserCall, true)
            }

            if (fragment.mail != null) {
                visible(binding.ivUserMail, true)
            } else {
                visible(binding.ivUserMail, false)
            }
        }
    }
}
