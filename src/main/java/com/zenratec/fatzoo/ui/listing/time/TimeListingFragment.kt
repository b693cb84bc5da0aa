/*
 * Shows a list of times and a TimeAction selector with date and time pickers, and forwards every
 * click and picker result to TimeListingPresenter. The presenter draws the screen back through the
 * TimeListingView methods. The adapter's callbacks, the radio selector, the back, previous and
 * save buttons, and the picker listeners all call presenter methods. The presenter answers with
 * setCurrentAction, setTimes, setDateTimeError, showDatePicker or showTimePicker. Pickers are kept
 * in the child fragment manager under string tags, so an existing picker is found again instead of
 * being shown a second time.
 */
package com.zenratec.fatzoo.ui.listing.time

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentTimeListingBinding
import com.zenratec.fatzoo.extension.addSystemBottomPadding
import com.zenratec.fatzoo.extension.addSystemTopPadding
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.presentation.listing.time.TimeListingPresenter
import com.zenratec.fatzoo.presentation.listing.time.TimeListingView
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.dialogs.TimePickerDialog
import com.zenratec.fatzoo.ui.global.entity.TimeAction
import com.zenratec.fatzoo.ui.global.list.TimeAdapter
import java.util.Calendar
import moxy.ktx.MoxyKtxDelegate

class TimeListingFragment : BaseFragment<FragmentTimeListingBinding>(), TimeListingView,
    TimePickerDialog.Listener {

    /**
     * The key string names this presenter inside mvpDelegate, so changing it makes Moxy treat it
     * as a different presenter.
     */
    private val presenter by MoxyKtxDelegate(
        mvpDelegate,
        TimeListingPresenter::class.java.name + "." + "presenter"
    ) {
        scope.getInstance(TimeListingPresenter::class.java, null) as TimeListingPresenter
    }

    /**
     * The three callbacks are, in order, new item, edit and remove. The adapter is a field created
     * with the fragment, so it lives longer than any one view, which is why onDestroyView detaches
     * it.
     */
    private val adapter = TimeAdapter(
        { presenter.onNewItemClicked() },
        { presenter.onEditItemClicked(it) },
        { presenter.onRemoveItemClicked(it) }
    )

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentTimeListingBinding.inflate(inflater, container, false)

    override fun onApplyWindowInsets(view: View) {
        super.onApplyWindowInsets(view)
        // Top inset goes on the toolbar and bottom inset on the bottom bar, so neither sits under
        // the system bars.
        binding
            .apply { tbTimeListing.addSystemTopPadding() }
            .apply { flBottomBar.addSystemBottomPadding() }
    }

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    override fun onDestroyView() {
        // Clears the adapter before the view is destroyed, because the adapter field would
        // otherwise keep the old RecyclerView reachable.
        binding.rvTimeListing.adapter = null
        super.onDestroyView()
    }

    override fun onTimePickerCancel() {
        presenter.onTimePickerCancelClicked()
    }

    override fun onTimePickerSubmit(hour: Int, minute: Int) {
        presenter.onTimePickerSubmitClicked(hour, minute)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            ivBack.setImageDrawable(ivBack.context.getTintDrawable(R.drawable.ic_close, R.color.accentColor))
            ivBack.setOnClickListener { onBackClicked() }
            btnPrevious.setOnClickListener { onBackClicked() }
            btnSave.setOnClickListener { presenter.onSaveClicked() }
            // The radio index is used directly as an index into TimeAction.values(), so the button
            // order must match the enum's declaration order. An index past the last constant
            // throws.
            srlTimeListing.setOnRadioButtonSelectListener { presenter.onActionChanged(TimeAction.values()[it]) }
            rvTimeListing.adapter = adapter
        }
    }

    override fun setCurrentAction(timeAction: TimeAction) {
        binding.apply {
            // Reverse of the selector listener: the enum ordinal picks the button.
            srlTimeListing.setButtonSelected(timeAction.ordinal)
            llTime.visible(timeAction == TimeAction.TIME)
        }
    }

    override fun setDateTimeError(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    override fun setTimes(times: List<*>) {
        adapter.setData(times)
    }

    override fun showDatePicker(show: Boolean, date: Long?) {
        // Fragment transactions after the state is saved throw, so the call is dropped while the
        // fragment is detached or its state is saved.
        if (!isAdded || instanceStateSaved) return
        val dateTag = "date picker"
        // Looking up by tag first means a picker that is already shown, or restored by the
        // fragment manager, is reused rather than stacked.
        var matPicker: Fragment? = childFragmentManager.findFragmentByTag(dateTag)

        if (matPicker != null && !show) {
            (matPicker as MaterialDatePicker<*>).dismissAllowingStateLoss()
            // Runs the dismissal now, so a later lookup by the same tag finds nothing.
            childFragmentManager.executePendingTransactions()
        } else if (show) {
            if (matPicker == null) {
                // Days before today in UTC are disabled, and the calendar spans from now to the
                // same moment one year ahead.
                val calendarConstraints = CalendarConstraints.Builder()
                    .setValidator(DateValidatorPointForward.from(MaterialDatePicker.todayInUtcMilliseconds()))
                    .setStart(Calendar.getInstance().timeInMillis)
                    .setEnd(Calendar.getInstance().apply { add(Calendar.YEAR, 1) }.timeInMillis)
                    .build()
                // With no date the selection stays empty, and the picker opens on the current
                // month or the range start.
                val datePicker = MaterialDatePicker.Builder.datePicker()
                    .setCalendarConstraints(calendarConstraints)
                    .setTitleText(R.string.mtrl_picker_date_header_title)
                    .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                    .apply { if (date != null) setSelection(date) }
                    .build()
                datePicker.show(childFragmentManager, dateTag)
                // Adds the picker immediately, so the next call finds it by tag.
                childFragmentManager.executePendingTransactions()
                matPicker = datePicker
            }

            (matPicker as MaterialDatePicker<Long>).apply {
                addOnPositiveButtonClickListener(MaterialPickerOnPositiveButtonClickListener<Long> {
                    presenter.onDatePickerSubmitClicked(it)
                })
                addOnNegativeButtonClickListener(View.OnClickListener {
                    presenter.onDatePickerCancelClicked()
                })
                addOnCancelListener(DialogInterface.OnCancelListener {
                    presenter.onDatePickerCancelClicked()
                })
            }
        }
    }

    override fun showTimePicker(show: Boolean, hour: Int?, minute: Int?) {
        if (!isAdded || instanceStateSaved) return
        val timeTag = "time picker"
        val timePicker = childFragmentManager.findFragmentByTag(timeTag)

        // Dismisses only when a picker exists and hiding is asked for. Creates one only when none
        // exists, show is true and both hour and minute are non-null; show true with minute null
        // does nothing. Every other case returns without running transactions.
        if (timePicker != null && !show) {
            (timePicker as TimePickerDialog).dismissAllowingStateLoss()
        } else if (timePicker == null && show && hour != null && minute != null) {
            TimePickerDialog.newInstance(hour, minute).show(childFragmentManager, timeTag)
        } else {
            return
        }
        // Runs the show or dismiss now, so a repeated call sees the updated tag state.
        childFragmentManager.executePendingTransactions()
    }

    companion object {
        private const val DATE_PICKER_TAG = "date picker"
        private const val TIME_PICKER_TAG = "time picker"
    }
}
