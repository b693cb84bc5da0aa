/*
 * Shows one client's profile: avatar, name, first phone number and a list of filter items. A Moxy
 * presenter taken from the fragment's scope pushes data in through setData and switches the
 * progress dialog through showFullScreenProgress. Back taps and phone taps go back to that
 * presenter. The list adapter is attached in onViewCreated before any data arrives, so setData
 * only refills it.
 */
package com.zenratec.fatzoo.ui.client_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenratec.fatzoo.databinding.FragmentClientProfileBinding
import com.zenratec.fatzoo.entity.ClientUser
import com.zenratec.fatzoo.extension.addSystemBottomPadding
import com.zenratec.fatzoo.extension.addSystemTopPadding
import com.zenratec.fatzoo.extension.loadRoundedImage
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.presentation.client_profile.client_profile.ClientProfilePresenter
import com.zenratec.fatzoo.presentation.client_profile.client_profile.ClientProfileView
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.list.ClientProfileAdapter
import moxy.ktx.moxyPresenter

class ClientProfileFragment : BaseFragment<FragmentClientProfileBinding>(), ClientProfileView {

    /**
     * moxyPresenter creates the presenter on first use from the scope's instance.
     */
    val presenter by moxyPresenter {
        scope.getInstance(ClientProfilePresenter::class.java)
    }

    /**
     * Created once per fragment instance, so the same adapter is attached again when the view is
     * recreated.
     */
    private val adapter = ClientProfileAdapter()

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentClientProfileBinding.inflate(inflater, container, false)

    override fun onApplyWindowInsets(view: View) {
        super.onApplyWindowInsets(view)
        // The top inset pads the whole view, while the bottom inset pads only the list.
        view.addSystemTopPadding()
        binding.rvFilters.addSystemBottomPadding()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cardViewBack.setOnClickListener { onBackClicked() }
        binding.rvFilters.apply {
            // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own
            // size.
            setHasFixedSize(true)
            adapter = this@ClientProfileFragment.adapter
        }
    }

    override fun setData(data: ClientUser, filtersData: List<Any>) {
        binding.ivAvatar.loadRoundedImage(data.photo?.thumbnailUrl)
        binding.tvName.text = data.fullName
        adapter.setData(filtersData)
        // Only the first phone is shown, and its number goes to the presenter when the icon is
        // tapped. With no phones, the icon is hidden.
        data.phones.firstOrNull()?.let { phone ->
            binding.tvPhone.text = phone.phone
            binding.ivPhone.visible(true)
            binding.ivPhone.setOnClickListener { presenter.onPhoneClicked(phone.phone) }
        } ?: binding.ivPhone.visible(false)
    }

    override fun onBackClicked() {
        presenter.onBackCliked()
    }

    override fun showFullScreenProgress(show: Boolean) {
        showFullScreenProgressDialog(show)
    }
}
