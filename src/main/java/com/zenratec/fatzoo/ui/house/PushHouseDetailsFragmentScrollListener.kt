/*
 * Scroll listener that shows or hides the contact button group as the scroll view moves. On each
 * event it compares scrollY with border1's on-screen y plus the view height, and it reads the
 * fragment's isPropertyShow, phone and mail fields to decide what to show.
 */
package com.zenratec.fatzoo.ui.house

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import com.zenratec.fatzoo.databinding.FragmentPushHouseDetailsBinding
import com.zenratec.fatzoo.extension.visible

class PushHouseDetailsFragmentScrollListener(
    private val binding: FragmentPushHouseDetailsBinding,
    private val fragment: PushHouseDetailsFragment,
    private val savedInstanceState: Bundle?,
    private val rootView: View
) :
    View.OnScrollChangeListener {
    override fun onScrollChange(
        v: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val location = IntArray(2)
        // border1's on-screen position shifts as the content scrolls, so it is read again on every
        // event.
        binding.border1.getLocationOnScreen(location)
        val borderY = location[1]
        // Contact buttons are hidden once the scroll passes border1's position plus the scroll view height
        if (scrollY > borderY + (v as NestedScrollView).height) {
            // Example: with scrollY 2000, borderY 300 and height 1500, 2000 > 1800, so the group
            // is hidden.
            binding.gpUserCall.visible(false)
        } else if (!fragment.isPropertyShow){
            return
        }
        else {
            binding.gpUserCall.visible(true)
            // The call button is shown only when a phone is present, and the mail button only when
            // a mail is present.
            if (fragment.phone == null) binding.ivUserCall.visible(false) else binding
                .ivUserCall.visible(true)
            if (fragment.mail != null) binding.ivUserMail.visible(true) else binding
                .ivUserMail.visible(false)
        }

    }
}
