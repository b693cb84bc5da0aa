/*
 * Click listener that forwards each click on its view to the fragment's presenter through
 * onAuctionsClicked.
 */
package com.zenratec.fatzoo.ui.house

import android.view.View
import com.zenratec.fatzoo.entity.HouseExtra
import org.joda.time.DateTime

class PushHouseDetailsFragmentAuctionsClickListener(
    private val time: DateTime,
    private val fragment: PushHouseDetailsFragment,
    private val house: HouseExtra,
    private val currentUserIsAgent: Boolean
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // The presenter is read from the fragment at click time, not at construction time.
        fragment.presenter.onAuctionsClicked()
    }
}
