/*
 * Hands the selected inspection to the fragment's presenter together with a callback that asks the
 * fragment for the event URI of this house and inspection.
 */
package com.zenratec.fatzoo.ui.house

import com.zenratec.fatzoo.entity.HouseExtra
import com.zenratec.fatzoo.entity.Inspection

class HouseRentInspectionListener(
        private val fragment: PushHouseDetailsFragment,
        private val house: HouseExtra
) : Function1<Inspection, Unit> {

    override fun invoke(inspection: Inspection) {
        fragment.presenter.onSelectInspectionDialogSubmitClicked(
                inspection
        ) { fragment.getEventUri(house, inspection) }
    }
}
