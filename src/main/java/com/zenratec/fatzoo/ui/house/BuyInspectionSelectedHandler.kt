/*
 * Passes the inspection the user picked to the fragment's presenter, along with a way to build its
 * event URI.
 */
package com.zenratec.fatzoo.ui.house

import com.zenratec.fatzoo.entity.HouseExtra
import com.zenratec.fatzoo.entity.Inspection

class BuyInspectionSelectedHandler(
    private val fragment: NotificationHouseDetailsFragment,
    private val house: HouseExtra
) : (Inspection) -> Unit {
  override fun invoke(inspection: Inspection) {
    // The lambda is not run here; the presenter decides if and when it calls getEventUri.
    fragment.presenter.onSelectInspectionDialogSubmitClicked(inspection) {
      fragment.getEventUri(house, inspection)
    }
  }
}
