/*
 * Sends a chosen inspection of a rental house straight to the presenter with a submit action bound
 * to it, without any appointment check.
 */
package com.zenratec.fatzoo.ui.house

import com.zenratec.fatzoo.entity.HouseExtra
import com.zenratec.fatzoo.entity.Inspection

class HouseRentInspectionHandler (
        val fragment: HouseDetailsFragment,
        val house: HouseExtra
) : (Inspection) -> Unit {

    override fun invoke(inspection: Inspection) {
        fragment.presenter.onSelectInspectionDialogSubmitClicked(inspection, HouseRentInspectionSubmitAction(this, inspection))
    }
}
