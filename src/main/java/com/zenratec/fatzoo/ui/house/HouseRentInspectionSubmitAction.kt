/*
 * When run, asks the handler's fragment for the event uri of its house and this inspection.
 */
package com.zenratec.fatzoo.ui.house

import com.zenratec.fatzoo.entity.Inspection

class HouseRentInspectionSubmitAction(
        private val outer: HouseRentInspectionHandler,
        private val inspection: Inspection
) : () -> Unit {

    override fun invoke() {
        outer.fragment.getEventUri(outer.house, inspection)
    }

}
