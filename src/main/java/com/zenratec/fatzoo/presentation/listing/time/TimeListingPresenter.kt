/*
 * Drives the time step of the listing wizard. It copies the wizard's TimeInfo once, then keeps a
 * list of chosen DateTimes that the view shows behind a leading NewItem entry. Adding or editing a
 * time takes two stages, a date picker and then a time picker, and date and oldDate carry the
 * choice between those callbacks. A time is accepted only if it is more than five and a half hours
 * ahead of now in UTC.
 */
package com.zenratec.fatzoo.presentation.listing.time


import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.presentation.listing.listing.ListingWizard
import com.zenratec.fatzoo.ui.global.entity.NewItem
import com.zenratec.fatzoo.ui.global.entity.TimeAction
import com.zenratec.fatzoo.ui.global.entity.TimeInfo

import org.joda.time.DateTime
import org.joda.time.DateTimeFieldType
import org.joda.time.DateTimeZone

class TimeListingPresenter(
        private val listingWizard: ListingWizard,
        private val flowRouter: FlowRouter
) : BasePresenter<TimeListingView>() {

    private val info = TimeInfo()

    private var needUpdateData = true
    /**
     * The date picked so far, in UTC; its hour and minute prefill the time picker.
     */
    private var date: DateTime? = null
    /**
     * The entry being edited, or null when adding; a submit replaces this entry instead of
     * appending.
     */
    private var oldDate: DateTime? = null

    override fun attachView(view: TimeListingView) {
        super.attachView(view)

        if (needUpdateData) {
            info.update(listingWizard.timeInfo)
            needUpdateData = false
        }

        viewState.setCurrentAction(info.action)
        viewState.setTimes(insertNewItem(info.times))
    }

    /**
     * Returns a copy with a NewItem at index 0, so the first row is the add entry and info.times
     * is left unchanged.
     */
    private fun insertNewItem(times: List<DateTime>): List<Any> {
        val timeList = times.toMutableList<Any>()
        timeList.add(0, NewItem())

        return timeList
    }

    // ---------------------
    // Listeners
    // ---------------------

    fun onBackClicked() {
        listingWizard.saveTimeInfoOnBackClicked(info)
        flowRouter.exit()
    }

    fun onSaveClicked() {
        // Stays on the screen when the TIME action has no times yet.
        if (info.action == TimeAction.TIME && info.times.isEmpty()) return

        listingWizard.saveTimeInfo(info)
        flowRouter.navigateTo(Screens.Listing.Image)
    }

    fun onActionChanged(action: TimeAction) {
        info.action = action
        viewState.setCurrentAction(action)
    }

    fun onEditItemClicked(time: DateTime) {
        updateCurrentState(time)
        viewState.showDatePicker(true, date?.millis)
    }

    fun onNewItemClicked() {
        viewState.showDatePicker(true, date?.millis)
    }

    fun onRemoveItemClicked(time: DateTime) {
        info.times = info.times.toMutableList().apply {
            remove(time)
        }

        viewState.setTimes(insertNewItem(info.times))
    }

    fun onDatePickerSubmitClicked(date: Long) {
        viewState.showDatePicker(false, null)

        // Read before date is replaced, so an edited item's time is prefilled and a new item
        // starts at 0:00.
        val hours = this.date?.get(DateTimeFieldType.hourOfDay()) ?: 0
        val minutes = this.date?.get(DateTimeFieldType.minuteOfHour()) ?: 0

        this.date = DateTime(date, DateTimeZone.UTC)

        viewState.showTimePicker(true, hours, minutes)
    }

    fun onDatePickerCancelClicked() {
        viewState.showDatePicker(false, null)
        updateCurrentState(null)
    }

    fun onTimePickerSubmitClicked(hours: Int, minutes: Int) {
        viewState.showTimePicker(false, null, null)

        // Example: a date at midnight UTC plus 14 and 30 gives 14:30 UTC.
        val updatedTime = this.date!!
                .plusHours(hours)!!
                .plusMinutes(minutes)
        updatedTime.toDateTime(DateTimeZone.UTC)

        // At 10:00 UTC now, 15:20 is rejected and 15:31 accepted, since the limit is 15:30.
        if (updatedTime.isAfter(DateTime.now(DateTimeZone.UTC)
                        .plusHours(5)
                        .plusMinutes(30))) {

            val originTime = oldDate

            val timeList = info.times.toMutableList()
            // An edit puts the new time at the old entry's index; otherwise the time is appended.
            originTime?.also {
                val originTimeIndex = timeList.indexOf(originTime)
                timeList[originTimeIndex] = updatedTime
            } ?: timeList.add(updatedTime)

            info.times = timeList

            // Clears both fields so the next new-item click starts without a date.
            updateCurrentState(null)
            viewState.setTimes(insertNewItem(info.times))
        } else {
            viewState.setDateTimeError("Please select future date/time")
        }
    }

    fun onTimePickerCancelClicked() {
        viewState.showTimePicker(false, null, null)
        updateCurrentState(null)
    }

    private fun updateCurrentState(date: DateTime?) {
        oldDate = date
        this.date = date
    }
}
