/*
 * Passes a picked inspection to the presenter with a deferred action that later reads this
 * object's fragment and house to build the event URI.
 */
package com.zenratec.fatzoo.ui.main.search

import com.zenratec.fatzoo.entity.HouseExtra
import com.zenratec.fatzoo.entity.Inspection

class RentInspectionSubmitAction(val fragment: SearchFragment, val house: HouseExtra) : (Inspection) -> Unit {
    override operator fun invoke(inspection: Inspection) = fragment.presenter.onSelectInspectionDialogSubmitClicked(inspection, RentInspectionAction(this, inspection))
}
