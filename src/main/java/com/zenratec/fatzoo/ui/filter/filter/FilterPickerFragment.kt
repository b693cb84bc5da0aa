/*
 * Shows a list of saved filters and sends every user action to a Moxy presenter. The presenter
 * drives the screen back through the FilterPickerView callbacks: data, progress, the rental flag
 * and a yes/no confirmation dialog. That dialog's answers come back through YesNoDialog.Listener
 * and are passed straight to the presenter. The presenter must report whether rental is allowed
 * before edit clicks are judged.
 */
package com.zenratec.fatzoo.ui.filter.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentFilterPickerBinding
import com.zenratec.fatzoo.extension.addSystemTopAndBottomPadding
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.presentation.main.search.picker.FilterPickerPresenter
import com.zenratec.fatzoo.presentation.main.search.picker.FilterPickerView
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.dialogs.YesNoDialog
import com.zenratec.fatzoo.ui.global.entity.FilterItem
import com.zenratec.fatzoo.ui.global.entity.YesNoMode
import com.zenratec.fatzoo.ui.global.list.FilterPickerAdapter
import moxy.ktx.moxyPresenter

class FilterPickerFragment :
    BaseFragment<FragmentFilterPickerBinding>(), FilterPickerView, YesNoDialog.Listener {
    interface Listener {
        fun onFilterPickerCancel()
    }

    companion object {
        private const val KEY_YES_NO_DIALOG = "yes no dialog"
    }

    private val presenter: FilterPickerPresenter by moxyPresenter {
        scope.getInstance(FilterPickerPresenter::class.java, null)
    }

    override fun initializeBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFilterPickerBinding = FragmentFilterPickerBinding.inflate(inflater, container, false)

    /**
     * The three lambdas handle item click, remove and edit. For edit, a houseAction name such as
     * "SALE" gives false and edits freely, while "RENT_DAILY" gives true. A null houseAction or
     * name gives null, which is not false, so it is also gated by isRentalAllowed.
     */
    private val adapter = FilterPickerAdapter(
        { presenter.onItemClicked(it) },
        { presenter.onItemRemoveClicked(it) },
        {
            // Rental filters can only be edited while rental is allowed
            if (it.houseAction?.name?.uppercase()
                    ?.startsWith("rent", ignoreCase = true) == false || isRentalAllowed
            ) {
                presenter.onItemEditClicked(it)
            } else {
                showSnackMessage(getString(R.string.rent_off_message))
            }
        }
    )
    /**
     * Stays true until the presenter calls isRentalAllowed, so edits are not blocked before that
     * first report.
     */
    private var isRentalAllowed = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            rvFilterPicker.adapter = adapter
            binding.ivBack.setOnClickListener { onBackClicked() }
        }
    }

    override fun onApplyWindowInsets(v: View) {
        super.onApplyWindowInsets(v)
        v.addSystemTopAndBottomPadding()
    }

    override fun onResume() {
        // Reloads data on every resume, including returning from an edit screen.
        presenter.updateData(false)
        super.onResume()
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is detached here and
        // attached again in onViewCreated.
        binding.rvFilterPicker.adapter = null
        super.onDestroyView()
    }

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    override fun onYesClicked(mode: YesNoMode, data: Bundle) {
        presenter.onYesClicked(mode, data)
    }

    override fun onNoClicked(mode: YesNoMode) {
        presenter.onNoClicked(mode)
    }

    override fun isRentalAllowed(isRentalAllowed: Boolean) {
        this.isRentalAllowed = isRentalAllowed
    }

    override fun showYesNoDialog(
        show: Boolean,
        allowCancel: Boolean?,
        mode: YesNoMode,
        data: Bundle?
    ) {
        // Dialog transactions are skipped when the fragment is detached or its state is already
        // saved.
        if (!isAdded || instanceStateSaved) return

        val prev = childFragmentManager.findFragmentByTag(KEY_YES_NO_DIALOG)

        // A new dialog opens only if none is tagged and all arguments are present. A show request
        // while one is already open is ignored, and a hide request with no dialog does nothing.
        if (prev == null && show && allowCancel != null && data != null) {
            val dialog = YesNoDialog.newInstance(mode, allowCancel, data)
            dialog.show(childFragmentManager, KEY_YES_NO_DIALOG)
        } else if (prev != null && !show) {
            (prev as YesNoDialog).dismissAllowingStateLoss()
        }
    }

    override fun closeDialog() {
        onBackClicked()
    }

    override fun showProgress(show: Boolean) {
        with(binding) {
            pbFilterPicker.visible(show)
            rvFilterPicker.visible(!show)
        }
    }

    override fun setData(items: List<*>) {
        // The adapter receives only FilterItem entries. The two buttons use positions 0 and 1 of
        // the non-null list, so that list needs at least two entries.
        val data = items.filterNotNull()
        adapter.setData(data.filterIsInstance<FilterItem>())

        binding.apply {
            tvAddNewItem.setOnClickListener { presenter.onItemClicked(data[0]) }
            tvApplyAll.setOnClickListener { presenter.onItemClicked(data[1]) }
        }
    }

}
