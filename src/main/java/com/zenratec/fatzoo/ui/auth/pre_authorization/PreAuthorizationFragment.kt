/*
 * Shows the entry screen before authorization, with buttons for SMS invite, sign-up, existing,
 * agent and landlord login, and guest access, each handed to the presenter. It also controls a
 * single alert dialog in the child fragment manager, keyed by KEY_ALERT. The presenter drives that
 * dialog through showAlertDialog, and both of its buttons report back through cancelAlertDialog.
 */
package com.zenratec.fatzoo.ui.auth.pre_authorization

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenratec.fatzoo.databinding.FragmentPreAuthorizationBinding
import com.zenratec.fatzoo.extension.addSystemTopAndBottomPadding
import com.zenratec.fatzoo.extension.keyboard
import com.zenratec.fatzoo.extension.setTranslucentStatusCompat
import com.zenratec.fatzoo.presentation.auth.pre_authorization.PreAuthorizationPresenter
import com.zenratec.fatzoo.presentation.auth.pre_authorization.PreAuthorizationView
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.dialogs.AlertDialog

import moxy.ktx.MoxyKtxDelegate

class PreAuthorizationFragment : BaseFragment<FragmentPreAuthorizationBinding>(), PreAuthorizationView, AlertDialog.Listener {

    companion object {
        /**
         * Tag used to find the alert dialog again in childFragmentManager, so at most one copy is
         * shown.
         */
        private const val KEY_ALERT = "key alert dialog"
    }

    private val presenter by MoxyKtxDelegate(mvpDelegate, PreAuthorizationPresenter::class.java.name + ".presenter") {
        scope.getInstance(PreAuthorizationPresenter::class.java, null)
    }

    /**
     * This is null until onViewCreated, and it stays null if the fragment has no context then.
     */
    var prefs : SharedPreferences? = null

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPreAuthorizationBinding {
        return FragmentPreAuthorizationBinding.inflate(inflater, container, false)
    }

    override fun onApplyWindowInsets(view: View) {
        super.onApplyWindowInsets(view)
        view.addSystemTopAndBottomPadding()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prefs = context?.getSharedPreferences("com.zenratec.fatzoo", Context.MODE_PRIVATE)
        // Makes the status bar translucent and then sets its color to white for this screen.
        requireActivity().setTranslucentStatusCompat()
        activity?.window?.statusBarColor = Color.WHITE
        binding.run {

            btnInvitedSms.setOnClickListener { presenter.onInvitedBySmsClicked() }
            // The agent login button and the existing login button both call
            // onExistingLoginClicked.
            btnAgentLogin.setOnClickListener { presenter.onExistingLoginClicked() }
            btnSignUp.setOnClickListener { presenter.onSignUpClicked() }
            btnExistingLogin.setOnClickListener { presenter.onExistingLoginClicked() }
            btnLandLordLogin.setOnClickListener { presenter.onLandLordLoginClicked() }
            textPoweredBy.setOnClickListener {
                // The "firstrun" flag is saved before guest login starts. If prefs is null,
                // nothing is saved and guest login still runs.
                prefs?.edit()?.putBoolean("firstrun", true)?.apply()
                presenter.guestLogin()
            }
        }
    }

    override fun showErrorMessage(message: String) {
        showSnackMessage(message)
    }

    override fun hideKeyboard() {
        activity?.keyboard(false)
    }

    override fun showFullScreenProgress(isShown: Boolean) {
        showFullScreenProgressDialog(isShown)
    }

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    override fun showAlertDialog(isShown: Boolean, title: String?, message: String?, buttonTitle: String?) {
        // A dialog is created only when none exists, isShown is true and all three texts are
        // non-null. One is dismissed only when it exists and isShown is false. Any other
        // combination does nothing; for example, isShown true while a dialog is already shown adds
        // no second copy.
        val dialog = childFragmentManager.findFragmentByTag(KEY_ALERT)
        when {
            dialog == null && isShown && title != null && message != null && buttonTitle != null -> {
                AlertDialog.newInstance(
                    title,
                    message,
                    buttonTitle
                ).show(childFragmentManager, KEY_ALERT)
            }
            dialog != null && !isShown -> {
                (dialog as AlertDialog).dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Both dialog buttons end up in cancelAlertDialog, so the presenter treats them the same.
     */
    override fun onOkClicked() {
        presenter.cancelAlertDialog()
    }

    override fun onCancelClicked() {
        presenter.cancelAlertDialog()
    }
}
