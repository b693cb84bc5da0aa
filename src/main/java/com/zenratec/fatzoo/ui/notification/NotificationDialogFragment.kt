package com.zenratec.fatzoo.ui.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentNotificationDialogBinding
import com.zenratec.fatzoo.entity.Agency
import com.zenratec.fatzoo.extension.addSystemTopAndBottomPadding
import com.zenratec.fatzoo.extension.loadImage
import com.zenratec.fatzoo.presentation.notification.NotificationDialogView
import com.zenratec.fatzoo.presentation.notification.NotificationPresenter
import com.zenratec.fatzoo.ui.global.BaseFragment
import moxy.ktx.moxyPresenter

/**
 * Asks a user who has just logged in or registered whether the agency may send notifications.
 */
class NotificationDialogFragment : BaseFragment<FragmentNotificationDialogBinding>(), NotificationDialogView {

    private val presenter by moxyPresenter { scope.getInstance(NotificationPresenter::class.java) }

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentNotificationDialogBinding.inflate(inflater, container, false)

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

    override fun setAgencyInfo(agency: Agency) {
        binding.notificationTitle.text = agency.name
        binding.imageViewIcon.loadImage(url = agency.logoUrl)
    }

    override fun showFullScreenProgress(show: Boolean) {
        showFullScreenProgressDialog(show)
    }

    /**
     * Agents and buyers see the same screen; the presenter picks where each goes next.
     */
    override fun isAgent(isAgent: Boolean) = Unit
}

/**
 * The system-style question behind the allow button: Allow passes true, Don't allow false.
 */
internal fun showNotificationAlert(view: View, appName: String, onAction: (Boolean) -> Unit) {
    MaterialAlertDialogBuilder(view.context)
        .setTitle("$appName would like to send you notifications")
        .setMessage("Notifications may include alerts, sounds and icon badges. These can be configured in settings.")
        .setPositiveButton("Allow") { _, _ -> onAction(true) }
        .setNegativeButton("Don't allow") { _, _ -> onAction(false) }
        .show()
}
