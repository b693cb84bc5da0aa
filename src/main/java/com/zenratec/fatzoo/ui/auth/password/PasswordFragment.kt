/*
 * Shows a password entry screen for a phone number passed in through newInstance. The phone is
 * bound into the fragment's Toothpick scope under the Phone qualifier by scopeModuleInstaller, and
 * PasswordPresenter is fetched from that scope through moxyPresenter. Button clicks are forwarded
 * to the presenter, which answers through the PasswordView methods below with field errors, snack
 * messages or a full-screen progress dialog.
 */
package com.zenratec.fatzoo.ui.auth.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import com.zenratec.fatzoo.databinding.FragmentPasswordBinding
import com.zenratec.fatzoo.extension.keyboard
import com.zenratec.fatzoo.extension.doOnApplyWindowInsets
import com.zenratec.fatzoo.extension.updatePadding
import com.zenratec.fatzoo.presentation.auth.password.PasswordPresenter
import com.zenratec.fatzoo.presentation.auth.password.PasswordView
import com.zenratec.fatzoo.toothpick.qualifier.Phone
import com.zenratec.fatzoo.ui.global.BaseFragment
import moxy.ktx.moxyPresenter
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Fragment prompt user to enter password
 *
 * @see PasswordPresenter
 *
 * @see BaseFragment
 * @see PasswordView
 */
class PasswordFragment(
) : BaseFragment<FragmentPasswordBinding>(),
    PasswordView {

    companion object {

        /**
         * Bundle key under which newInstance stores the phone and the phone getter reads it back.
         */
        private const val ARG_PHONE = "arg phone"

        /**
         * Use this instead of the constructor, because the phone getter throws if the argument is
         * absent.
         */
        fun newInstance(phone: String): PasswordFragment {
            return PasswordFragment().apply {
                arguments = Bundle()
                    .apply {
                        putString(ARG_PHONE, phone)
                    }
            }
        }
    }

    private val presenter: PasswordPresenter by moxyPresenter {
        scope.getInstance(PasswordPresenter::class.java, null)
    }

    /**
     * Binds a String named with Phone to the phone argument, so injection of that qualified String
     * in this scope receives it; phone is read when the lambda runs, not when the fragment is
     * built.
     */
    private val phoneModuleInstaller: (Scope) -> Scope = { scope ->
        scope.installModules(
            module {
                bind(String::class).withName(Phone::class).toInstance(phone)
            }
        )
    }

    /**
     * Throws NullPointerException when arguments are null or hold no string under ARG_PHONE.
     */
    private val phone: String
        get() = arguments?.getString(ARG_PHONE) ?: throw NullPointerException("Arguments must be not null!")

    override val scopeModuleInstaller: (Scope) -> Scope get() {
        return phoneModuleInstaller
    }

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPasswordBinding {
        return FragmentPasswordBinding.inflate(inflater, container, false)
    }

    override fun hideKeyboard() {
        activity?.keyboard(false)
    }

    override fun onApplyWindowInsets(view: View) {
        super.onApplyWindowInsets(view)
        view.apply {
            // The padding is computed from the padding the views had at the start, not the current
            // padding, so repeated inset passes add the inset once rather than stacking it. Note
            // that flAgencyContainer gets the root view's initial top padding plus the top inset.
            doOnApplyWindowInsets { view, insets, initialPadding ->
                view.updatePadding(
                    bottom = initialPadding.bottom + insets.systemWindowInsetBottom
                )
                // Pushes the top container below the status bar, while the bottom padding on the
                // root keeps content above the navigation bar or keyboard.
                binding.flAgencyContainer.updatePadding(
                    top = initialPadding.top + insets.systemWindowInsetTop
                )
                (view as NestedScrollView).scrollBy(0, -(insets.systemWindowInsetTop - insets.systemWindowInsetBottom))

                // Only the horizontal system window insets are passed on.
                WindowInsetsCompat.Builder()
                    .setSystemWindowInsets(Insets.of(insets.systemWindowInsetLeft, 0, insets.systemWindowInsetRight, 0))
                    .build()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Clears any restored text, so the password field starts empty each time the view is
            // created.
            etPassword.text = null

            // The raw field text is handed over as is; checking it is left to the presenter.
            btnEnter.setOnClickListener { presenter.onEnterClicked(etPassword.text.toString()) }
            btnForgotPassword.setOnClickListener { presenter.onForgotPasswordClicked() }

            btnBack.setOnClickListener { onBackClicked() }
        }
    }

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    override fun showPasswordError(error: String?) {
        binding.ilPassword.error = error
    }

    override fun showErrorMessage(message: String) {
        showSnackMessage(message)
    }

    override fun showFullScreenProgress(show: Boolean) {
        showFullScreenProgressDialog(show)
    }


}
