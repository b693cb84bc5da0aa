/*
 * Shows an editable description with a two-option statement radio group and forwards every user
 * action to DescriptionListingPresenter, which pushes state back through the
 * DescriptionListingView methods. Data flows in a loop: the presenter calls setDescriptionInfo,
 * setSaveEnabled and the show/hide methods, while the text watcher, radio listener and buttons
 * wired in onViewCreated report edits back to it. Programmatic updates also fire those listeners,
 * so setting the text or a radio button echoes the value back to the presenter.
 */
package com.zenratec.fatzoo.ui.listing.description

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentDescriptionListingBinding
import com.zenratec.fatzoo.extension.addSystemBottomPadding
import com.zenratec.fatzoo.extension.addSystemTopPadding
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.extension.keyboard
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.presentation.listing.description.DescriptionListingPresenter
import com.zenratec.fatzoo.presentation.listing.description.DescriptionListingView
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.entity.DescriptionInfo
import moxy.ktx.MoxyKtxDelegate

class DescriptionListingFragment : BaseFragment<FragmentDescriptionListingBinding>(), DescriptionListingView {

    /**
     * The tag string keys this presenter in Moxy's store, and the lambda supplies the instance
     * from scope when one is needed.
     */
    private val presenter by MoxyKtxDelegate(
        mvpDelegate,
        "${DescriptionListingPresenter::class.java.name}.presenter"
    ) {
        scope.getInstance(DescriptionListingPresenter::class.java, null)
    }

    override fun initializeBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentDescriptionListingBinding.inflate(inflater, container, false)

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    override fun hideKeyboard() {
        activity?.keyboard(false)
    }

    override fun setSaveEnabled(enabled: Boolean) {
        binding.btnSave.isEnabled = enabled
    }

    override fun setDescriptionInfo(descriptionInfo: DescriptionInfo) {
        // setText triggers the afterTextChanged watcher, so the presenter receives
        // onDescriptionChanged with this same text once onViewCreated has registered the watcher.
        binding.etDescription.setText(descriptionInfo.description)

        // Only true selects Request Statement Information, and any other value selects Not
        // Applicable; checking either one fires the group listener, which calls onCheckboxClicked.
        when (descriptionInfo.isStatementInformation) {
            true -> binding.radioButtonRequestStatementInformation
            else -> binding.radioButtonNotApplicable
        }.isChecked = true
    }

    override fun showStatementCheckbox() {
        binding.radioGroupStatatementOfInformation.visible(true)
    }

    override fun hideStatementCheckbox() {
        binding.radioGroupStatatementOfInformation.visible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {

            ivBack.run {
                setImageDrawable(context.getTintDrawable(R.drawable.ic_close, R.color.accentColor))
                setOnClickListener { onBackClicked() }
            }

            btnPrevious.setOnClickListener { onBackClicked() }
            btnDescriptionReset.setOnClickListener { presenter.onResetClicked() }
            btnSave.setOnClickListener { presenter.onSaveClicked() }
            etDescription.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // A null Editable is passed on as null rather than as an empty string.
                    presenter.onDescriptionChanged(s?.toString())
                }
            })
            // The listener ignores the ids it is given and reads both buttons directly; if neither
            // is checked, as after the group is cleared, nothing is reported.
            radioGroupStatatementOfInformation.setOnCheckedChangeListener { _, _ ->
                when {
                    radioButtonRequestStatementInformation.isChecked -> presenter.onCheckboxClicked(true)
                    radioButtonNotApplicable.isChecked -> presenter.onCheckboxClicked(false)
                    else -> return@setOnCheckedChangeListener
                }
            }

            // Keep the parent from intercepting touches while the description field is being scrolled
            etDescription.setOnTouchListener { v, event ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                // Masking strips the pointer-index bits, so the comparison with ACTION_UP does not
                // depend on which pointer the event came from.
                if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
                // Returning false leaves the event unconsumed, so the EditText still scrolls and
                // places the cursor itself.
                return@setOnTouchListener false
            }
        }
    }

    /**
     * The toolbar takes the top system inset and the bottom bar takes the bottom one, so neither
     * sits under the system bars.
     */
    override fun onApplyWindowInsets(view: View) {
        super.onApplyWindowInsets(view)
        binding.run {
            tbDescriptionListing.addSystemTopPadding()
            flBottomBar.addSystemBottomPadding()
        }
    }
}
