/*
 * Runs the screen where the user enters the reset code sent to a phone. The phone number arrives
 * in the fragment arguments from newInstance. It is bound into the fragment's Toothpick scope
 * under the Phone qualifier, and the presenter is resolved from that scope. Submit, resend and
 * back taps go to the presenter, which calls back to fill the subtitle and show progress and
 * messages. The arguments must be set before the scope installer runs, or getPhone throws.
 */
package com.zenratec.fatzoo.ui.reset.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentResetVerificationBinding
import com.zenratec.fatzoo.extension.addSystemTopAndBottomPadding
import com.zenratec.fatzoo.extension.keyboard
import com.zenratec.fatzoo.presentation.reset.verification.ResetVerificationPresenter
import com.zenratec.fatzoo.presentation.reset.verification.ResetVerificationView
import com.zenratec.fatzoo.toothpick.qualifier.Phone
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.view.OtpView
import toothpick.ktp.binding.bind
import moxy.ktx.MoxyKtxDelegate
import toothpick.Scope
import toothpick.config.Module

class ResetVerificationFragment : BaseFragment<FragmentResetVerificationBinding>(), ResetVerificationView {

    companion object {
        private const val ARG_PHONE = "arg phone"

        /**
         * This is the only place ARG_PHONE is set; a fragment built any other way has no phone,
         * and scope setup throws.
         */
        fun newInstance(phone: String): ResetVerificationFragment {
            val fragment = ResetVerificationFragment()

            Bundle().apply {
                putString(ARG_PHONE, phone)
                fragment.arguments = this
            }

            return fragment
        }
    }

    // Binds the phone passed in the arguments, qualified with @Phone, into the fragment scope
    override val scopeModuleInstaller: (Scope) -> Scope = { scope ->
        scope.installModules(Module().apply {
            // getPhone runs when the installer runs, so the arguments must already be attached.
            bind(String::class).withName(Phone::class).toInstance(getPhone())
        })
    }

    /**
     * The presenter is resolved from the scope after the module is installed, so it can be given
     * the Phone-qualified string.
     */
    internal val presenter: ResetVerificationPresenter by MoxyKtxDelegate(mvpDelegate, "${ResetVerificationPresenter::class.java.name}.presenter") {
        scope.getInstance(ResetVerificationPresenter::class.java, null)
    }

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentResetVerificationBinding {
        return FragmentResetVerificationBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            btnBack.setOnClickListener { onBackClicked() }
            btnSubmit.setOnClickListener {
                // When the view returns no code, the tap does nothing.
                etCode.getOtp()?.let {
                    presenter.onAcceptClicked(it)
                }
            }
            btnCodeResend.setOnClickListener { presenter.onResendClicked() }

            // Both callbacks are empty, so a filled-in code is never submitted on its own; only
            // btnSubmit sends it.
            etCode.setOnCompletedListener(object : OtpView.OnCompletedListener {
                override fun getOtp(otp: String) {
                }

                override fun disableButton() {
                }
            })
        }
    }

    override fun onApplyWindowInsets(root: View) {
        super.onApplyWindowInsets(root)

        root.addSystemTopAndBottomPadding()
    }

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    override fun showMessage(message: String) {
        showSnackMessage(message)
    }

    override fun showFullScreenProgress(show: Boolean) {
        showFullScreenProgressDialog(show)
    }

    override fun setPhoneNumber(phone: String) {
        // The phone is put into the subtitle string resource as its format argument.
        binding.tvSubtitle.text = binding.tvSubtitle.context.getString(R.string.phone_verification_subtitle, phone)
    }

    override fun hideKeyboard() {
        activity?.keyboard(false)
    }

    internal fun getPhone(): String {
        // A missing arguments bundle or a missing key both end in this NullPointerException.
        return arguments?.getString(ARG_PHONE) ?: throw NullPointerException("Phone can not be null!")
    }
}
