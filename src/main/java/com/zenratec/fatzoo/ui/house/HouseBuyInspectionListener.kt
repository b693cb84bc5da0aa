/*
 * Forwards an inspection picked in a dialog to the details fragment's presenter, with a lambda
 * that builds this house's event URI for that inspection.
 */
package com.zenratec.fatzoo.ui.house

import com.zenratec.fatzoo.entity.HouseExtra
import com.zenratec.fatzoo.entity.Inspection

class HouseBuyInspectionListener(
        private val fragment: PushHouseDetailsFragment,
        private val house: HouseExtra
) : Function1<Inspection, Unit> {

    override fun invoke(inspection: Inspection) {
        fragment.presenter.onSelectInspectionDialogSubmitClicked(
                inspection
        ) { fragment.getEventUri(house, inspection) }
    }
}
