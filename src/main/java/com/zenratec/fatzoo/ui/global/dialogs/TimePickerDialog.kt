/*
 * Shows a platform TimePicker in a dialog that starts from an hour and minute given to
 * newInstance. It sends the chosen time or a cancel to the parent fragment when that fragment
 * implements Listener. The starting values move from arguments into savedHour, savedMinute and
 * saved24Hour in onCreate and are applied to the picker in onViewCreated. onSaveInstanceState
 * writes them back from the live picker, or from these fields once the view is gone.
 */
package com.zenratec.fatzoo.ui.global.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenratec.fatzoo.databinding.FragmentMaterialTimePickerBinding
import com.zenratec.fatzoo.ui.global.BaseDialogFragment
import org.joda.time.DateTime

class TimePickerDialog : BaseDialogFragment<FragmentMaterialTimePickerBinding>() {

    private var listener: Listener? = null

    /**
     * Read from arguments on every access; getInt yields 0 for a missing key, and only absent
     * arguments throw.
     */
    private val hour: Int
        get() = (arguments ?: throw NullPointerException("Arguments must be not null!")).getInt(ARG_HOUR)

    private val minute: Int
        get() = (arguments ?: throw NullPointerException("Arguments must be not null!")).getInt(ARG_MINUTE)

    private var timePicker: android.widget.TimePicker? = null

    private var savedHour: Int = 0
    private var savedMinute: Int = 0
    private var saved24Hour: Boolean = true

    override fun initializeBinding(inflater: LayoutInflater, viewGroup: ViewGroup?) =
        FragmentMaterialTimePickerBinding.inflate(inflater, viewGroup, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a Listener parent the dialog still opens, but its buttons report nothing.
        listener = if (parentFragment is Listener) parentFragment as Listener else null

        savedInstanceState?.let {
            savedHour = it.getInt(KEY_HOUR, savedHour)
            savedMinute = it.getInt(KEY_MINUTE, savedMinute)
            saved24Hour = it.getBoolean(KEY_24_HOUR, saved24Hour)
        } ?: run {
            // A first creation takes the requested time and always starts in 24-hour view; a
            // recreation keeps what was saved.
            savedHour = hour
            savedMinute = minute
            saved24Hour = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        timePicker = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // After onDestroyView timePicker is null, so the fields set in onCreate are written
        // instead of the picker's values.
        outState.putInt(KEY_HOUR, timePicker?.hour ?: savedHour)
        outState.putInt(KEY_MINUTE, timePicker?.minute ?: savedMinute)
        outState.putBoolean(KEY_24_HOUR, timePicker?.is24HourView ?: saved24Hour)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The current time is used only when the picker counts as unset: a fresh dialog asked for
        // 00:00 and opened at 09:15 starts at 09:15.
        val hourOfDay = DateTime().hourOfDay
        val minuteOfHour = DateTime().minuteOfHour
        // Only a fresh 00:00 counts as unset, the time a new item is asked with; 14:00 or 00:30
        // open as given, and a restored picker keeps whatever it held.
        val unset = savedInstanceState == null && savedHour == 0 && savedMinute == 0
        timePicker = binding.tpTimePicker.apply {
            this.hour = if (!unset) savedHour else hourOfDay
            this.minute = if (!unset) savedMinute else minuteOfHour
            this.setIs24HourView(saved24Hour)
        }
        binding.btnCancel.setOnClickListener {
            listener?.onTimePickerCancel()
        }
        binding.btnSubmit.setOnClickListener {
            // timePicker is assigned above, before either listener is attached.
            listener?.onTimePickerSubmit(timePicker!!.hour, timePicker!!.minute)
        }
    }

    companion object {

        private const val ARG_HOUR = "arg hour"
        private const val ARG_MINUTE = "arg minute"

        private const val KEY_HOUR = "key hour"
        private const val KEY_MINUTE = "key minute"
        private const val KEY_24_HOUR = "key 24 hour"

        fun newInstance(hour: Int, minute: Int) = TimePickerDialog().apply {
            arguments = Bundle().also {
                it.putInt(ARG_HOUR, hour)
                it.putInt(ARG_MINUTE, minute)
            }
        }
    }

    interface Listener {
        fun onTimePickerSubmit(hour: Int, minute: Int)
        fun onTimePickerCancel()
    }
}
