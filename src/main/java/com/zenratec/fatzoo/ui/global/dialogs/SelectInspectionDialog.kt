/*
 * Shows a dialog that lists the inspections passed in through the arguments. When that list is
 * empty, it shows a "no inspections" message and a book-appointment button instead. The parent
 * fragment must implement Listener. The listener is bound in onCreate and released in onDetach,
 * and it receives the cancel, book and submit callbacks; the adapter fires submit when an
 * inspection is picked. The dialog never dismisses itself, so closing it after a callback is up to
 * the listener.
 */
package com.zenratec.fatzoo.ui.global.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentSelectInspectionDialogBinding
import com.zenratec.fatzoo.entity.Inspection
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.ui.global.BaseDialogFragment
import com.zenratec.fatzoo.ui.global.list.SelectInspectionAdapter
import org.joda.time.DateTimeZone

class SelectInspectionDialog : BaseDialogFragment<FragmentSelectInspectionDialogBinding>() {

    private var listener: Listener? = null

    /**
     * Read from the arguments on every access, not cached; throws if the arguments are missing or
     * lack the list.
     */
    private val items: ArrayList<Inspection>
        get() = arguments?.getParcelableArrayList(ARG_ITEMS)
                ?: throw NullPointerException("Arguments must be not null!")

    private val timeZone: DateTimeZone
        get() = (arguments?.getSerializable(ARG_TIME_ZONE)
                ?: throw NullPointerException("Arguments must be not null!")) as DateTimeZone

    /**
     * Created once per fragment on first use and kept across view recreation; it gets the time
     * zone, and its click callback forwards the chosen inspection to the listener.
     */
    private val adapter: SelectInspectionAdapter by lazy {
        SelectInspectionAdapter(timeZone) {
            listener?.onSelectInspectionDialogSubmit(it)
        }
    }

    /**
     * Guards onStart so the width is applied only once per created view; onDestroyView clears it
     * so a rebuilt view is sized again.
     */
    private var isViewCreated = false

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSelectInspectionDialogBinding {
        return FragmentSelectInspectionDialogBinding.inflate(inflater, container, false)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onSelectInspectionDialogCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This cast throws if the dialog is not shown as a child of a fragment that implements
        // Listener.
        listener = parentFragment as Listener
    }

    override fun onDestroyView() {
        // The lazy adapter outlives the view, so it is detached here to stop it pointing at the
        // destroyed RecyclerView.
        binding.rvSelectInspection.adapter = null
        isViewCreated = false
        super.onDestroyView()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onStart() {
        super.onStart()

        if (!isViewCreated) {
            isViewCreated = true

            // The flag is already set at this point, so if either value is missing the width is
            // skipped until the view is recreated.
            val activity = activity ?: return
            val layoutParams = view?.layoutParams ?: return

            layoutParams.width = activity.getScreenWidth(0.8)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Background
            llBackground.background = view.context.getTintDrawable(
                R.drawable.bg_rectangle_corners_14,
                android.R.color.white
            )

            // Recycler View
            val items = items
            // For an empty list, the list is hidden, the title text is swapped and the booking
            // button is shown instead.
            if (items.isNotEmpty()) {
                rvSelectInspection.apply {
                    adapter = this@SelectInspectionDialog.adapter.apply {
                        setData(items)
                    }
                }
            } else {
                rvSelectInspection.visible(false)

                tvTitle.text = view.context.getString(R.string.select_inspection_no_inspections)
                btnBookAppointment.apply {
                    visible(true)
                    setOnClickListener {
                        listener?.onSelectInspectionDialogBookAppointment()
                    }
                }
            }

            // Button Cancel
            tvCancel.setOnClickListener {
                // This button does not go through onCancel, so the listener is called directly.
                listener?.onSelectInspectionDialogCancel()
            }
        }
    }

    interface Listener {
        fun onSelectInspectionDialogCancel()
        fun onSelectInspectionDialogBookAppointment()
        fun onSelectInspectionDialogSubmit(inspection: Inspection)
    }

    companion object {
        private const val ARG_ITEMS = "select inspection dialog items"
        private const val ARG_TIME_ZONE = "select inspection dialog time zone"

        fun newInstance(
            items: List<Inspection>,
            timeZone: DateTimeZone
        ): SelectInspectionDialog {
            return SelectInspectionDialog().apply {
                arguments = Bundle().apply {
                    // Copied into an ArrayList because the Bundle stores parcelable lists only as
                    // ArrayList.
                    putParcelableArrayList(ARG_ITEMS, ArrayList(items))
                    putSerializable(ARG_TIME_ZONE, timeZone)
                }
            }
        }
    }
}
