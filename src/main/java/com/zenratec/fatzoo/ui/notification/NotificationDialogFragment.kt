package com.zenratec.fatzoo.ui.notification

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenratec.fatzoo.databinding.FragmentNotificationDialogBinding
import com.zenratec.fatzoo.entity.Agency
import com.zenratec.fatzoo.extension.loadImage
import com.zenratec.fatzoo.presentation.notification.NotificationDialogView
import com.zenratec.fatzoo.presentation.notification.NotificationPresenter
import moxy.ktx.moxyPresenter

/**
 * Asks a user who has just logged in or registered whether the agency may send notifications.
 */
class NotificationDialogFragment : NotificationQuestionFragment<FragmentNotificationDialogBinding>(),
    NotificationDialogView {

    private val presenter by moxyPresenter { scope.getInstance(NotificationPresenter::class.java) }

    override val allowButton: View get() = binding.btnAllowNotification

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentNotificationDialogBinding.inflate(inflater, container, false)

    /**
     * Once answered, the question is not asked again: the sign-in screens read "notify" from the
     * same preferences file and go to the main tabs when it is false. The presenter stores the
     * value it gets and the update then toggles it, so the answer goes in inverted, as in
     * LoginFragment's own question (Allow passes false).
     */
    override fun onNotificationsAnswered(enabled: Boolean) {
        requireContext().getSharedPreferences("com.zenratec.fatzoo", Context.MODE_PRIVATE).edit().putBoolean("notify", false).apply()
        presenter.onActionClicked(!enabled)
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
