/*
 * Renders the settings screen, where the profile card, notification switch, policy, contact,
 * delete-account and logout entries each report a tap to the Moxy presenter. The presenter pushes
 * state back through setActions, setAgencyInfo and showYesNoAlertDialog. setActions records
 * whether the user is an agent, and that flag later decides what a profile tap does. The
 * delete-account confirmation is a child dialog kept under one tag, and its yes and no callbacks
 * go back to the presenter.
 */
package com.zenratec.fatzoo.ui.main.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentSettingsBinding
import com.zenratec.fatzoo.entity.Action
import com.zenratec.fatzoo.entity.Agency
import com.zenratec.fatzoo.extension.addSystemTopPadding
import com.zenratec.fatzoo.extension.keyboard
import com.zenratec.fatzoo.extension.loadRoundedImage
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.presentation.main.settings.SettingsPresenter
import com.zenratec.fatzoo.presentation.main.settings.SettingsView
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.dialogs.YesNoAlertDialog
import com.zenratec.fatzoo.ui.global.list.actions.ActionItem
import com.zenratec.fatzoo.ui.global.list.actions.ActionsAdapter
import com.zenratec.fatzoo.ui.global.list.actions.CheckActionItem
import com.zenratec.fatzoo.ui.global.list.actions.ProfileActionItem
import com.zenratec.fatzoo.ui.splashtutorial.SplashTutorialActivity
import moxy.ktx.moxyPresenter

class SettingsFragment : BaseFragment<FragmentSettingsBinding>(), SettingsView, YesNoAlertDialog.Listener {

    override fun initializeBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    ) = FragmentSettingsBinding.inflate(layoutInflater, parent, false)

    companion object {
        const val KEY_ALERT_YES_NO = "key alert yes no"
    }

    private val presenter by moxyPresenter { scope.getInstance(SettingsPresenter::class.java, null) }

    private val adapter = ActionsAdapter { presenter.onActionClicked(it) }

    /**
     * Every toggle is reported as the NOTIFICATION action, and the new checked state is not passed
     * along.
     */
    private val checkListener = CompoundButton.OnCheckedChangeListener { _, _ ->
        presenter.onActionClicked(Action.NOTIFICATION)
    }

    /**
     * Becomes null when the profile item has no user or no agent flag; the profile tap treats only
     * true as agent, so null and false both send the PROFILE action.
     */
    private var isUserAgent: Boolean? = false

    override fun onApplyWindowInsets(rootView: View) {
        super.onApplyWindowInsets(rootView)
        rootView.addSystemTopPadding()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.keyboard(false)
        binding.cvProfile.setOnClickListener {
            if (isUserAgent == true) presenter.launchEditProfileAgent()
            else presenter.onActionClicked(Action.PROFILE)
        }
        binding.llPolicy.setOnClickListener { presenter.onActionClicked(Action.PRIVACY_POLICY) }
        binding.llContactUs.setOnClickListener { presenter.onActionClicked(Action.CONTACT_US) }
        binding.llDeleteAccount.setOnClickListener { presenter.onDeleteMyAccountClicked() }
        binding.tvVersionName.text = "1.1.78 (104)"
        binding.llLogout.setOnClickListener { presenter.onActionClicked(Action.LOGOUT) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only PROFILE and NOTIFICATION items change the UI, and only when they are the matching
     * subtype; any other item is ignored.
     */
    override fun setActions(actions: List<ActionItem>) {
        actions.forEach { action ->
            when (action.action) {
                Action.PROFILE -> {
                    if (action is ProfileActionItem) {
                        isUserAgent = action.user?.isAgent
                        binding.tvName.text = action.user?.fullName ?: ""

                        // Agents get their thumbnail avatar. Non-agents lose the avatar and agency
                        // texts, gain the delete-account group and see an edit-name label. A null
                        // flag changes neither branch.
                        if (action.user?.isAgent == true) {
                            binding.ivAvatar.loadRoundedImage(action.user?.photo?.thumbnailUrl)
                        } else if (action.user?.isAgent == false) {
                            binding.ivAvatar.visible(false)
                            binding.tvAbout.visible(false)
                            binding.tvMore.visible(false)
                            binding.grpDeleteMyAccount.visible(true)
                            binding.tvEditProfile.text = getString(R.string.label_edit_name)
                        }
                    }
                }
                Action.NOTIFICATION -> {
                    if (action is CheckActionItem) {
                        // Detaching the listener first keeps the programmatic isChecked change
                        // from firing checkListener and sending a NOTIFICATION action back to the
                        // presenter; the listener is reattached right after.
                        binding.scNotification.setOnCheckedChangeListener(null)
                        binding.scNotification.isChecked = action.checked
                        binding.scNotification.setOnCheckedChangeListener(checkListener)
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun logout() {
        startActivity(Intent(context, SplashTutorialActivity::class.java))
    }

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    override fun showFullScreenProgress(show: Boolean) {
        showFullScreenProgressDialog(show)
    }

    override fun setAgencyInfo(agency: Agency) {
        with(binding) {
            // Setting the text leaves visibility alone, so for a non-agent whose views setActions
            // hid, the about text stays hidden.
            tvAbout.text = agency.about
            tvMore.setOnClickListener {
                presenter.onMoreInfoClicked()
            }
        }
    }

    override fun showYesNoAlertDialog(
        show: Boolean,
        title: String?,
        message: String?,
        positiveButtonText: String?,
        negativeButtonText: String?
    ) {
        // The tag lookup keeps repeated calls harmless. A dialog is created only when none exists
        // and all four texts are non-null, and one is dismissed only when it exists. For example,
        // show=true with a dialog already up does nothing, and so does show=false with none up.
        val alertFragment = childFragmentManager.findFragmentByTag(KEY_ALERT_YES_NO)
        when {
            alertFragment == null && show &&
                title != null && message != null &&
                positiveButtonText != null && negativeButtonText != null -> {
                YesNoAlertDialog.newInstance(title, message, positiveButtonText, negativeButtonText)
                    .show(childFragmentManager, KEY_ALERT_YES_NO)
            }
            alertFragment != null && !show -> {
                (alertFragment as YesNoAlertDialog).dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Confirming goes straight to account deletion, while cancelling is only reported to the
     * presenter.
     */
    override fun onYesNoAlertDialogOkClicked() {
        presenter.deleteAccount()
    }

    override fun onYesNoAlertDialogCancelClicked() {
        presenter.cancelYesNoAlertDialog()
    }
}
