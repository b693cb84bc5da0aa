/*
 * Connects the inherited notification question to NotificationVendorPresenter: the dialog's answer
 * goes straight to onActionClicked. Back presses go to the presenter, and its progress requests go
 * to the base fragment's dialog helper.
 */
package com.zenratec.fatzoo.ui.notification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenratec.fatzoo.databinding.FragmentNotificationDialogVendorBinding
import com.zenratec.fatzoo.presentation.notification.NotificationDialogVendorView
import com.zenratec.fatzoo.presentation.notification.NotificationVendorPresenter
import moxy.ktx.moxyPresenter

/**
 * Asks a vendor who has just logged in whether to keep notifications about the property on;
 * declining removes the vendor's push token.
 */
class NotificationVendorDialogFragment : NotificationQuestionFragment<FragmentNotificationDialogVendorBinding>(),
    NotificationDialogVendorView {

    /**
     * moxyPresenter keeps this presenter across configuration changes; the instance comes from the
     * fragment's Toothpick scope.
     */
    private val presenter by moxyPresenter { scope.getInstance(NotificationVendorPresenter::class.java) }

    /**
     * A getter rather than a stored value, because the binding only exists while the view does.
     */
    override val allowButton: View get() = binding.btnAllowNotification

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentNotificationDialogVendorBinding.inflate(inflater, container, false)

    override fun onNotificationsAnswered(enabled: Boolean) = presenter.onActionClicked(enabled)

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    override fun showFullScreenProgress(show: Boolean) {
        showFullScreenProgressDialog(show)
    }
}
