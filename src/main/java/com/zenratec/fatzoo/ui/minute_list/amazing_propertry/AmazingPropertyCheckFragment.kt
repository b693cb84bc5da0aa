/*
 * Shows a yes/no question about the listing and forwards each answer, back press and alert dialog
 * button to the presenter, which drives the screen through the view callbacks. The question text
 * switches between the NSW and rent wording according to presenter.isRent. Back first leaves the
 * rent question before it hands control to the presenter. The presenter can show or dismiss one
 * tagged alert dialog, and its OK button calls onMinuteAddClicked before closing it.
 */
package com.zenratec.fatzoo.ui.minute_list.amazing_propertry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentAmazingPropertyCheckBinding
import com.zenratec.fatzoo.extension.addSystemTopPadding
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.presentation.amazing_property.AmazingPropertyCheckPresenter
import com.zenratec.fatzoo.presentation.amazing_property.AmazingPropertyCheckView
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.dialogs.AlertDialog

import moxy.ktx.moxyPresenter

class AmazingPropertyCheckFragment :
    BaseFragment<FragmentAmazingPropertyCheckBinding>(),
    AmazingPropertyCheckView,
    AlertDialog.Listener {

    private val presenter: AmazingPropertyCheckPresenter by moxyPresenter {
        scope.getInstance(AmazingPropertyCheckPresenter::class.java)
    }

    override fun initializeBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentAmazingPropertyCheckBinding =
        FragmentAmazingPropertyCheckBinding.inflate(inflater, container, false)


    override fun onApplyWindowInsets(view: View) {
        super.onApplyWindowInsets(view)
        with(binding) {
            tbAmazingListing.addSystemTopPadding()
        }
    }

    override fun onBackClicked() {
        // With isRent true, back returns to the earlier question through changesRent(false)
        // instead of leaving the screen.
        if (presenter.isRent) presenter.changesRent(false) else presenter.onBackClicked()
    }

    override fun onCancelClicked() {
        presenter.cancelDialog()
    }

    override fun onOkClicked() {
        presenter.onMinuteAddClicked()
        presenter.cancelDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            with(binding.ivBack) {
                setImageDrawable(
                    context.getTintDrawable(
                        R.drawable.ic_back_arrow,
                        R.color.accentColor
                    )
                )
                setOnClickListener { onBackClicked() }
            }
            // The answer sent is inverted: Yes passes false and No passes true.
            tvYes.setOnClickListener {
                presenter.onAmazingPropertyChecked(false)
            }
            tvNo.setOnClickListener {
                presenter.onAmazingPropertyChecked(true)
            }
        }
    }

    override fun showRent() {
        binding.tvIsNsw.text = when {
            presenter.isRent -> getString(R.string.label_is_this_rent)
            else -> getString(R.string.label_is_this_property_based_in_nsw_s)
        }
    }

    //<editor-fold desc="alert dialog">
    override fun showAlertDialog(isVisible: Boolean, title: String?, message: String?, okButtonText: String?) {
        // show() commits a fragment transaction, which cannot run once state is saved, so the
        // method returns early when the fragment is detached or its state has been saved.
        if (!isAdded || instanceStateSaved) return

        val existedDialog = childFragmentManager.findFragmentByTag(ALERT_DIALOG_TAG)
        // At most one dialog exists under the tag. A new one is shown only when none exists and
        // all three strings are non-null, an existing one is dismissed only when isVisible is
        // false, and a show request while a dialog is already present leaves that dialog
        // unchanged.
        when {
            existedDialog == null && isVisible && title != null && message != null && okButtonText != null -> {
                AlertDialog.newInstance(title, message, okButtonText)
                    .show(childFragmentManager, ALERT_DIALOG_TAG)
            }
            existedDialog != null && !isVisible -> {
                (existedDialog as AlertDialog).dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        private const val ALERT_DIALOG_TAG = "alert dialog tag"
    }
    //</editor-fold>
}
