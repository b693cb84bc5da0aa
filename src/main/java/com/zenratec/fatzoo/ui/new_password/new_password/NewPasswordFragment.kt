/*
 * Shows the screen where the user types a new password and forwards the user's actions to a
 * NewPasswordPresenter taken from the fragment's DI scope. The presenter drives the UI back
 * through the NewPasswordView callbacks, which map onto the BaseFragment helpers for progress,
 * snackbars and the keyboard.
 */
package com.zenratec.fatzoo.ui.new_password.new_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenratec.fatzoo.databinding.FragmentNewPasswordBinding
import com.zenratec.fatzoo.extension.addSystemTopAndBottomPadding
import com.zenratec.fatzoo.extension.keyboard
import com.zenratec.fatzoo.presentation.new_password.new_password.NewPasswordPresenter
import com.zenratec.fatzoo.presentation.new_password.new_password.NewPasswordView
import com.zenratec.fatzoo.ui.global.BaseFragment
import moxy.ktx.moxyPresenter

class NewPasswordFragment : BaseFragment<FragmentNewPasswordBinding>(), NewPasswordView {

    /**
     * moxyPresenter takes the instance from the scope, so the presenter's dependencies come from
     * the flow scope that holds this screen.
     */
    private val presenter by moxyPresenter {
        scope.getInstance(NewPasswordPresenter::class.java, null)
    }

    override fun initializeBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentNewPasswordBinding.inflate(inflater, container, false)

    /**
     * Pads the root view by the system top and bottom insets so the content stays clear of the
     * status and navigation bars.
     */
    override fun onApplyWindowInsets(view: View) {
        super.onApplyWindowInsets(view)
        view.addSystemTopAndBottomPadding()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            btnBack.setOnClickListener {
                onBackClicked()
            }

            btnNewPassword.setOnClickListener {
                // The raw text is sent as it is, even when empty, and any checking is left to the
                // presenter, which reports back through showPasswordError or showMessage.
                presenter.onResetClicked(etNewPassword.text.toString())
            }
        }
    }

    /**
     * Both the toolbar back button and view-level back handling go through here, so back
     * navigation is decided in one place.
     */
    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    override fun showFullScreenProgress(show: Boolean) {
        showFullScreenProgressDialog(show)
    }

    override fun hideKeyboard() {
        activity?.keyboard(false)
    }

    override fun showMessage(message: String) {
        showSnackMessage(message)
    }

    /**
     * A null error shows nothing, and any earlier snackbar is not cleared.
     */
    override fun showPasswordError(error: String?) {
        error?.also { showSnackMessage(it) }
    }

}
