/*
 * Shows a bottom sheet list of filters and sends each select, remove or edit tap to
 * FilterPickerPresenter. The presenter drives the sheet back through FilterPickerView: setData
 * fills the adapter, showProgress swaps spinner and list, isRentalAllowed gates editing, and
 * showYesNoDialog opens or dismisses a child confirmation dialog whose answers go back to the
 * presenter. Cancelling is reported to the parent fragment through Listener, which is bound in
 * onCreate and cleared in onDetach.
 */
package com.zenratec.fatzoo.ui.global.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentFilterPickerBinding
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.presentation.main.search.picker.FilterPickerPresenter
import com.zenratec.fatzoo.presentation.main.search.picker.FilterPickerView
import com.zenratec.fatzoo.ui.global.BaseBottomSheetDialogFragment
import com.zenratec.fatzoo.ui.global.entity.YesNoMode
import com.zenratec.fatzoo.ui.global.list.FilterPickerAdapter
import moxy.ktx.moxyPresenter
import java.util.Locale

class FilterPickerDialog : BaseBottomSheetDialogFragment<FragmentFilterPickerBinding>(), FilterPickerView, YesNoDialog.Listener {

    companion object {
        private const val KEY_YES_NO_DIALOG = "yes no dialog"
    }

    private var listener: Listener? = null

    private val presenter by moxyPresenter { scope.getInstance(FilterPickerPresenter::class.java, null) }
    /**
     * The three lambdas handle item, remove and edit taps; only the edit tap is checked against
     * the rental flag first.
     */
    private val adapter = FilterPickerAdapter({ presenter.onItemClicked(it) }, { presenter.onItemRemoveClicked(it)}) { filter ->
        // A filter without a house action is treated as a rental one
        val isRent = filter.houseAction?.name?.uppercase(Locale.ROOT)?.startsWith("rent", true) != false
        // The flag is read at tap time. For example, a house action named "Rental" or a missing
        // one counts as rental, so editing it is refused with a toast once the presenter has
        // turned rentals off.
        if (!isRentalAllowed && isRent) {
            showToast(getString(R.string.rent_off_message))
        } else {
            presenter.onItemEditClicked(filter)
        }
    }
    /**
     * Stays true until the presenter calls isRentalAllowed, so edits are allowed before that.
     */
    private var isRentalAllowed = true

    /**
     * Asks the parent to react rather than dismissing the sheet here.
     */
    override fun closeDialog() {
        listener?.onFilterPickerCancel()
    }

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFilterPickerBinding {
        return FragmentFilterPickerBinding.inflate(inflater, container, false)
    }

    override fun isRentalAllowed(isRentalAllowed: Boolean) {
        this.isRentalAllowed = isRentalAllowed
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onFilterPickerCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sheet must be a child of a fragment that implements Listener, or this cast throws.
        listener = parentFragment as Listener
    }

    override fun onDestroyView() {
        // The adapter is a field that outlives the view, so it is detached before the RecyclerView
        // is destroyed.
        binding.rvFilterPicker.adapter = null
        super.onDestroyView()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onNoClicked(mode: YesNoMode) {
        presenter.onNoClicked(mode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvFilterPicker.adapter = adapter
    }

    override fun onYesClicked(mode: YesNoMode, data: Bundle) {
        presenter.onYesClicked(mode, data)
    }

    override fun setData(data: List<*>) {
        adapter.setData(data)
    }

    override fun showProgress(visible: Boolean) {
        binding.pbFilterPicker.visible(visible)
        binding.rvFilterPicker.visible(visible.not())
    }

    override fun showYesNoDialog(visible: Boolean, destructive: Boolean?, mode: YesNoMode, data: Bundle?) {
        // Fragment transactions after the state is saved would throw, so calls made while detached
        // or saved are ignored.
        if (isAdded && instanceStateSaved.not()) {
            val dialog = childFragmentManager.findFragmentByTag(KEY_YES_NO_DIALOG)
            // Shows a dialog only if none is open and all arguments are given; a hide request
            // dismisses an existing one, and any other case does nothing.
            if (dialog == null && visible && destructive != null && data != null) {
                YesNoDialog.newInstance(mode, destructive, data).show(childFragmentManager, KEY_YES_NO_DIALOG)
            }
            else if (dialog != null && visible.not()) {
                (dialog as YesNoDialog).dismissAllowingStateLoss()
            }
        }
    }

    interface Listener {
        fun onFilterPickerCancel()
    }
}
