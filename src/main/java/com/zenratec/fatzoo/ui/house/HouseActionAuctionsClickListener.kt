/*
 * Forwards a click on its view to the house details fragment's presenter, which handles the
 * auctions action; the constructor values take no part in it.
 */
package com.zenratec.fatzoo.ui.house

import android.view.View
import com.zenratec.fatzoo.entity.HouseExtra
import org.joda.time.DateTime

class HouseActionAuctionsClickListener(
        private val time: DateTime,
        private val fragment: HouseDetailsFragment,
        private val extra: HouseExtra,
        private val currentUserIsAgent: Boolean
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.presenter.onAuctionsClicked()
    }
}
