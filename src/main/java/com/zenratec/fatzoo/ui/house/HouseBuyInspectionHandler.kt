package com.zenratec.fatzoo.ui.house

import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.entity.Appointment
import com.zenratec.fatzoo.entity.HouseExtra
import com.zenratec.fatzoo.entity.Inspection

/**
 * Handles a selected inspection of a house on sale: submits it, unless an appointment
 * with the same start date already exists, in which case a message is shown.
 */
class HouseBuyInspectionHandler (
        val fragment: HouseDetailsFragment,
        val house: HouseExtra,
        private val appointmentList: List<Appointment>?
) : (Inspection) -> Unit {

    /**
     * Submits the inspection unless an appointment already starts at the inspection's start date;
     * if one does, only a message is shown.
     */
    override fun invoke(inspection: Inspection) {
        // A null or empty appointment list counts as no clash, so the inspection is submitted.
        var hasAppointment = false
        appointmentList?.let { list ->
            if (list.isNotEmpty()) {
                for (appointment in list) {
                    // Only the lower bound of each appointment's range is compared, and only on
                    // exact equality.
                    if (appointment.scheduleDate.lower == inspection.startDate) {
                        hasAppointment = true
                    }
                }
            }
        }

        if (!hasAppointment) {
            fragment.presenter.onSelectInspectionDialogSubmitClicked(inspection, HouseBuyInspectionSubmitAction(this, inspection))
        } else {
            val text = fragment.getString(R.string.house_inspection_appointnment_success)
            fragment.showMessage(text)
        }
    }
}
