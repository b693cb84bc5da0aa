/*
 * Forwards a click to the fragment presenter's onAuctionsClicked, whichever view was clicked.
 */
package com.zenratec.fatzoo.ui.house

import android.view.View
import com.zenratec.fatzoo.entity.HouseExtra
import org.joda.time.DateTime

class AuctionsClickListener(
    private val time: DateTime?,
    private val fragment: NotificationHouseDetailsFragment,
    private val house: HouseExtra?,
    private val currentUserIsAgent: Boolean
) : View.OnClickListener {
  override fun onClick(view: View?) {
    // The clicked view is not read, so one instance can serve several views.
    fragment.presenter.onAuctionsClicked()
  }
}
