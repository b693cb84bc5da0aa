/*
 * View click callback that forwards every click to the search fragment's presenter and ignores
 * which view was clicked.
 */
package com.zenratec.fatzoo.ui.main.search

import android.view.View
import com.zenratec.fatzoo.entity.HouseExtra
import org.joda.time.DateTime

class AuctionsClickListener(val time: DateTime, val fragment: SearchFragment, val house: HouseExtra, val currentUserIsAgent: Boolean) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.presenter.onAuctionsClicked()
    }
}
