package com.zenratec.fatzoo.ui.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentNotificationDialogVendorBinding
import com.zenratec.fatzoo.extension.addSystemTopAndBottomPadding
import com.zenratec.fatzoo.presentation.notification.NotificationDialogVendorView
import com.zenratec.fatzoo.presentation.notification.NotificationVendorPresenter
import com.zenratec.fatzoo.ui.global.BaseFragment
import moxy.ktx.moxyPresenter

/**
 * Asks a vendor who has just logged in whether to keep notifications about the property on;
 * declining removes the vendor's push token.
 */
class NotificationVendorDialogFragment : BaseFragment<FragmentNotificationDialogVendorBinding>(),
    NotificationDialogVendorView {

    private val presenter by moxyPresenter { scope.getInstance(NotificationVendorPresenter::class.java) }

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentNotificationDialogVendorBinding.inflate(inflater, container, false)

    override fun onApplyWindowInsets(view: View) {
        super.onApplyWindowInsets(view)
        view.addSystemTopAndBottomPadding()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnAllowNotification.setOnClickListener {
            showNotificationAlert(requireView(), getString(R.string.app_name)) { presenter.onActionClicked(it) }
        }
    }

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    override fun showFullScreenProgress(show: Boolean) {
        showFullScreenProgressDialog(show)
    }
}
