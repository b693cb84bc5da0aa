/*
 * Shows the address step of a listing and forwards every user action to a Moxy presenter resolved
 * from the fragment's DI scope. The presenter pushes state back through the view methods: address
 * text, the suburb checkbox, whether Save is enabled, and keyboard hiding. The back arrow, the
 * Previous button and the onBackClicked override all call presenter.onBackClicked.
 */
package com.zenratec.fatzoo.ui.listing.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentAddressListingBinding
import com.zenratec.fatzoo.extension.addSystemBottomPadding
import com.zenratec.fatzoo.extension.addSystemTopPadding
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.extension.keyboard
import com.zenratec.fatzoo.presentation.listing.address.AddressListingPresenter
import com.zenratec.fatzoo.presentation.listing.address.AddressListingView
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.entity.AddressInfo
import moxy.ktx.moxyPresenter

class AddressListingFragment : BaseFragment<FragmentAddressListingBinding>(), AddressListingView {

    override fun initializeBinding(
            inflater: LayoutInflater,
            parent: ViewGroup?
    ) = FragmentAddressListingBinding.inflate(inflater, parent, false)

    /**
     * moxyPresenter keeps the presenter across configuration changes, so this factory runs only
     * when Moxy needs a new instance.
     */
    private val presenter: AddressListingPresenter by moxyPresenter {
        scope.getInstance(AddressListingPresenter::class.java)
    }

    override fun setAddressInfo(addressInfo: AddressInfo) {
        binding.run {
            tvAddress.text = addressInfo.address
            // A null flag shows as unchecked. If this changes the checkbox state, the listener
            // from onViewCreated fires and sends the value back to presenter.setShowSuburb.
            cbShowSuburb.isChecked = addressInfo.isShowSuburb ?: false
        }
    }

    override fun setSaveEnabled(enabled: Boolean) {
        binding.btnSave.isEnabled = enabled
    }

    override fun hideKeyboard() {
        // When the fragment is detached, activity is null and nothing happens.
        activity?.keyboard(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivBack.apply {
            setImageDrawable(context.getTintDrawable(R.drawable.ic_close, R.color.accentColor))
            setOnClickListener { onBackClicked() }
        }

        binding.btnPrevious.setOnClickListener { onBackClicked() }

        binding.btnSave.setOnClickListener { presenter.onSaveClicked() }

        binding.tvAddress.setOnClickListener { presenter.onAddressClicked() }

        binding.cbShowSuburb.setOnCheckedChangeListener { _, isChecked ->
            presenter.setShowSuburb(isChecked)
        }
    }

    /**
     * These paddings keep the toolbar and the bottom bar clear of the system bars.
     */
    override fun onApplyWindowInsets(view: View) {
        super.onApplyWindowInsets(view)
        binding.tbAddressListing.addSystemTopPadding()
        binding.flBottomBar.addSystemBottomPadding()
    }

    override fun onBackClicked() = presenter.onBackClicked()
}
