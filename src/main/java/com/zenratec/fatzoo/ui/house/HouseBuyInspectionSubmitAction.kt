package com.zenratec.fatzoo.ui.house

import com.zenratec.fatzoo.entity.Inspection

/**
 * Once the picked inspection of a house on sale is booked, it goes into the phone's calendar.
 */
class HouseBuyInspectionSubmitAction(
        private val outer: HouseBuyInspectionHandler,
        private val inspection: Inspection
) : () -> Unit {

    override fun invoke() {
        outer.fragment.getEventUri(outer.house, inspection)
    }
}
