/*
 * Hosts the phone code entry step of sign-up and login and reports the outcome to the presenter.
 * The factory packs phone, password, full name and an agent flag into the arguments. Those
 * arguments feed both the scope, where they become a UserAccount for the presenter, and the click
 * handlers. After a success the fragment reads the "notify" preference to pick between the
 * notification screen and the main screen.
 */
package com.zenratec.fatzoo.ui.auth.phone_verification

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentPhoneVerificationBinding
import com.zenratec.fatzoo.entity.UserAccount
import com.zenratec.fatzoo.extension.addSystemTopAndBottomPadding
import com.zenratec.fatzoo.extension.keyboard
import com.zenratec.fatzoo.presentation.auth.phone_verification.PhoneVerificationPresenter
import com.zenratec.fatzoo.presentation.auth.phone_verification.PhoneVerificationView
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.view.OtpView

import toothpick.Scope
import toothpick.config.Module

import moxy.ktx.MoxyKtxDelegate

class PhoneVerificationFragment : BaseFragment<FragmentPhoneVerificationBinding>(), PhoneVerificationView {
    companion object {

        private const val ARG_FULL_NAME = "arg full name"
        private const val ARG_PASSWORD = "arg password"
        private const val ARG_PHONE = "arg mode"
        private const val IS_AGENT = "is agent"

        /**
         * Each value is stored under its own key, and the getters below read the values back under
         * the same keys.
         */
        fun newInstance(phone: String, password: String, fullname: String, isAgent: Boolean): PhoneVerificationFragment {
            return PhoneVerificationFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PHONE, phone)
                    putString(ARG_PASSWORD, password)
                    putString(ARG_FULL_NAME, fullname)
                    putBoolean(IS_AGENT, isAgent)
                }
            }
        }
    }

    /**
     * Builds the UserAccount from the argument getters, so the arguments must already be set when
     * the scope is installed, or a getter throws.
     */
    override val scopeModuleInstaller: (Scope) -> Scope = { scope ->
        scope.installModules(Module().apply {
            bind(UserAccount::class.java).toInstance(
                UserAccount(
                    phone,
                    password,
                    fullname
                )
            )
        })
    }

    /**
     * The presenter is taken from the Toothpick scope set up above, so it receives the UserAccount
     * bound there.
     */
    private val presenter by MoxyKtxDelegate(mvpDelegate, PhoneVerificationPresenter::class.java.name + ".presenter") {
        scope.getInstance(PhoneVerificationPresenter::class.java, null)
    }


    var prefs : SharedPreferences? = null

    /**
     * These getters throw if the arguments bundle is null or the key is missing, rather than
     * returning an empty string.
     */
    private val phone: String get() = arguments?.getString(ARG_PHONE) ?: throw NullPointerException("Arguments must be not null!")
    private val password: String get() = arguments?.getString(ARG_PASSWORD) ?: throw NullPointerException("Arguments must be not null!")
    private val fullname: String get() = arguments?.getString(ARG_FULL_NAME) ?: throw NullPointerException("Arguments must be not null!")

    /**
     * A missing key yields false here, so only a null bundle throws.
     */
    private val isAgent: Boolean get() = arguments?.getBoolean(IS_AGENT, false) ?: throw NullPointerException("Arguments must be not null!")

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPhoneVerificationBinding {
        return FragmentPhoneVerificationBinding.inflate(inflater, container, false)
    }

    override fun onApplyWindowInsets(view: View) {
        super.onApplyWindowInsets(view)
        view.addSystemTopAndBottomPadding()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the same preferences file as PreAuthorizationFragment, which keeps the "notify" and
        // "firstrun" flags in one place.
        prefs = context?.getSharedPreferences("com.zenratec.fatzoo", Context.MODE_PRIVATE)
        binding.run {
            // An empty full name leads to the OTP-check handler, and any other name leads to the
            // regular submit handler; for example, fullname "" calls onSubmitClickedCheckOtp.
            btnSubmit.setOnClickListener { if (fullname == "") presenter.onSubmitClickedCheckOtp() else presenter.onSubmitClicked() }
            btnCodeResend.setOnClickListener { presenter.onResendClicked() }
            // Once the OTP view reports a complete code, the code is passed on to the presenter.
            etCode.setOnCompletedListener(object : OtpView.OnCompletedListener {
                override fun getOtp(Otp: String) {
                    presenter.onVerificationCodeChanged(Otp)
                }

                override fun disableButton() {}

            })
                btnBack.setOnClickListener { presenter.onBackClicked() }

        }

    }

    override fun setPhoneNumber(phone: String) {
        binding.tvSubtitle.text = binding.tvSubtitle.context.getString(R.string.phone_verification_subtitle, phone)
    }

    override fun hideKeyboard() {
        activity?.keyboard(false)
    }

    override fun onBackClicked() = presenter.onBackClicked()

    override fun loginSucessful() {
        // "notify" defaults to true, and "!= false" also holds when prefs is null. So a missing
        // key or a null context both lead to the notification screen, and only a stored false goes
        // to the main login screen.
        if(prefs?.getBoolean("notify",true) != false) presenter.launchNotificationScreen(isAgent) else presenter.launchMainScreenLogin()
    }

    override fun registerSuccessful() {
        // This follows the same preference rule as loginSucessful, but the fallback is
        // launchMainScreen instead of launchMainScreenLogin.
        if(prefs?.getBoolean("notify",true) != false) presenter.launchNotificationScreen(isAgent) else presenter.launchMainScreen()
    }

    override fun showMessage(message: String) {
        showSnackMessage(message)
    }

    override fun showFullScreenProgress(isShown: Boolean) {
        showFullScreenProgressDialog(isShown)
    }
}
