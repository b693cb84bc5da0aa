package com.zenratec.fatzoo.ui.house

import com.zenratec.fatzoo.entity.HouseExtra
import com.zenratec.fatzoo.entity.Inspection

/**
 * An inspection picked for a house on sale is booked; once booked it goes into the phone's
 * calendar (SetupHouseBuyInspectionAction).
 */
class SetupHouseBuyAction(
        val fragment: HouseDetailsFragment,
        val house: HouseExtra
) : (Inspection) -> Unit {

    override fun invoke(inspection: Inspection) {
        fragment.presenter.onSelectInspectionDialogSubmitClicked(inspection, SetupHouseBuyInspectionAction(this, inspection))
    }
}
