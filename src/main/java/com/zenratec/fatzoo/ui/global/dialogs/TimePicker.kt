/*
 * Shows a bottom sheet of time intervals from newInstance, keeps one of them checked, and reports
 * that interval or a cancel to the parent fragment. The intervals are read from arguments once
 * into items as TimeItem rows. Each adapter callback rebuilds items through updateItems and hands
 * the same list back to the adapter. The parent fragment must implement Listener, which is bound
 * in onCreate and dropped in onDetach.
 */
package com.zenratec.fatzoo.ui.global.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentTimePickerBinding
import com.zenratec.fatzoo.ui.global.BaseBottomSheetDialogFragment
import com.zenratec.fatzoo.ui.global.list.TimePickerAdapter
import com.zenratec.fatzoo.ui.global.list.calendar.TimeInterval
import com.zenratec.fatzoo.ui.global.list.calendar.TimeItem

class TimePicker : BaseBottomSheetDialogFragment<FragmentTimePickerBinding>() {

    private var listener: Listener? = null

    /**
     * Makes onStart set the height only once per view; onDestroyView sets it back to false so a
     * recreated view is sized again.
     */
    private var isViewCreated = false

    private val adapter = TimePickerAdapter {
        updateItems(it)
    }
    private val items: ArrayList<TimeItem> by lazy {
        // Only the first enabled interval starts out checked
        var isFirstEnabled = true
        getDefaultItems().mapTo(ArrayList()) { timeInterval ->
            if (isFirstEnabled && timeInterval.enabled) {
                isFirstEnabled = false
                TimeItem(timeInterval, true)
            } else {
                TimeItem(timeInterval, false)
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
    }

    override fun initializeBinding(inflater: LayoutInflater, viewGroup: ViewGroup?) =
        FragmentTimePickerBinding.inflate(inflater, viewGroup, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires the parent fragment to implement Listener; with no parent or a parent of
        // another type, this cast throws when the fragment is created.
        listener = parentFragment as Listener
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onStart() {
        super.onStart()
        if (!isViewCreated) {
            isViewCreated = true
            activity?.let {
                // The height comes from getScreenHeight with a factor of 0.5; nothing is set while
                // there is no activity or the view has no layout params yet.
                view?.layoutParams?.height = getScreenHeight(it, 0.5)
            }
        }
    }

    /**
     * The adapter's callback value is used as the index to check. With four items and
     * checkedPosition 2, rows 0, 1 and 3 become unchecked copies and row 2 becomes a checked copy.
     * The old rows are copied out first because items is cleared before it is refilled, and items
     * stays the same list instance the adapter holds.
     */
    private fun updateItems(checkedPosition: Int) {
        val oldItems = ArrayList(items)
        items.clear()
        items.addAll(oldItems.mapIndexed { index, item ->
            item.copy(checked = index == checkedPosition)
        })
        adapter.setData(items)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvTimePicker.apply {
            setHasFixedSize(true)
            adapter = this@TimePicker.adapter.apply {
                setData(this@TimePicker.items)
            }
        }

        binding.tvBook.setOnClickListener {
            // The tap is ignored when nothing is checked, for example when no interval was
            // enabled.
            items.firstOrNull { it.checked }?.let { listener?.onTimeClicked(it.timeInterval) }
        }

        binding.tvCancel.setOnClickListener {
            listener?.onTimeCancelled()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onTimeCancelled()
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is detached from the old
        // RecyclerView before the view goes.
        binding.rvTimePicker.adapter = null
        super.onDestroyView()
        isViewCreated = false
    }

    /**
     * Throws when there are no arguments or no list under ARG_TIMES.
     */
    private fun getDefaultItems(): ArrayList<TimeInterval> {
        return arguments?.getParcelableArrayList(ARG_TIMES)
            ?: throw NullPointerException("Arguments must be not null!")
    }

    companion object {

        private const val ARG_TIMES = "time picker times"

        fun newInstance(times: List<TimeInterval>) =
            TimePicker().apply {
                arguments = Bundle().also { bundle ->
                    bundle.putParcelableArrayList(ARG_TIMES, ArrayList(times))
                }
            }

    }

    interface Listener {
        fun onTimeClicked(timeInterval: TimeInterval)
        fun onTimeCancelled()
    }
}
