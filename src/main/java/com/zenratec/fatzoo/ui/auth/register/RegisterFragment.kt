/*
 * Registration screen that turns its inputs into calls on a Moxy-provided RegisterPresenter and
 * shows whatever that presenter pushes back through the view methods: dialogs, snack errors,
 * progress and the selected country. The phone field is tied to the country picker, so the number
 * sent is the full international form. The register button and the password field's Go key send
 * the same four values. Picking a country tells the presenter, and setCountryPickerCode sets the
 * picker without echoing back. The shared preferences opened in onViewCreated are the ones
 * registeredSucessfully writes to.
 */
package com.zenratec.fatzoo.ui.auth.register

import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo.IME_ACTION_GO
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentRegisterBinding
import com.zenratec.fatzoo.extension.applyColor
import com.zenratec.fatzoo.extension.dipI
import com.zenratec.fatzoo.extension.doOnApplyWindowInsets
import com.zenratec.fatzoo.extension.getColorAccent
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.extension.keyboard
import com.zenratec.fatzoo.extension.updatePadding
import com.zenratec.fatzoo.presentation.auth.register.RegisterPresenter
import com.zenratec.fatzoo.presentation.auth.register.RegisterView
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.dialogs.AlertDialog
import com.zenratec.fatzoo.ui.global.spans.ColorClickableSpan
import com.hbb20.CountryCodePicker
import moxy.ktx.moxyPresenter

class RegisterFragment : BaseFragment<FragmentRegisterBinding>(), RegisterView, AlertDialog.Listener {

    val presenter: RegisterPresenter by moxyPresenter { scope.getInstance(RegisterPresenter::class.java) }

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentRegisterBinding.inflate(inflater, container, false)

    /**
     * When prefs is still null (before onViewCreated, or with no context), nothing is written;
     * either way the expression yields Unit. apply() writes asynchronously.
     */
    override fun registeredSucessfully() = prefs?.edit()?.putBoolean("firstrun", true)?.apply() ?: Unit

    /**
     * The listener reads selectedCountryNameCode at the moment of each pick, so the presenter
     * receives the new code.
     */
    private fun setCountryPickerListener() = binding.run {
        countryCodePicker.setOnCountryChangeListener(object : CountryCodePicker.OnCountryChangeListener {
            override fun onCountrySelected() {
                presenter.onCountryPicked(countryCodePicker.selectedCountryNameCode)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before registeredSucessfully can be called, or the first-run flag is silently
        // dropped.
        prefs = context?.getSharedPreferences("com.zenratec.fatzoo", Context.MODE_PRIVATE)
        setCountryPickerListener()

        binding.run {
            // Registering etPhone lets fullNumberWithPlus combine the picked country code with the
            // typed digits.
            countryCodePicker.registerCarrierNumberEditText(etPhone)

            btnBack.setOnClickListener { onBackClicked() }
            btnRegister.setOnClickListener {
                // These four arguments are built the same way in the Go-key handler below; a new
                // field must be added in both places.
                presenter.onRegisterClicked(
                        phone = countryCodePicker.fullNumberWithPlus.toString(),
                        firstName = etFirstName.text.toString(),
                        lastName = etLastName.text.toString(),
                        password = etPassword.text.toString()
                )
            }

            val defaultRadioDrawable = view.context.getTintDrawable(R.drawable.bg_oval_stroke, R.color.silver)
            val selectedRadioDrawable = view.context.getTintDrawable(R.drawable.bg_oval_solid, color = view.context.getColorAccent())
            val checkDrawable = view.context.getTintDrawable(R.drawable.ic_check, android.R.color.white)
            val padding = view.context.dipI(5F)
            LayerDrawable(arrayOf(selectedRadioDrawable, checkDrawable)).setLayerInset(1, padding, padding, padding, padding)
            LayerDrawable(arrayOf(defaultRadioDrawable))

            tvTitle.run {
                // Recolours only the last character: for a 10-character title the range is 9 to
                // 10.
                text = text.applyColor(context, text.length - 1, text.length, color = context.getColorAccent())
            }

            btnLogin.apply {
                setOnClickListener { presenter.onLoginClicked() }
                setTextColor(context.getColorAccent())
            }

            etPassword.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == IME_ACTION_GO) {
                    presenter.onRegisterClicked(
                            phone = countryCodePicker.fullNumberWithPlus.toString(),
                            firstName = etFirstName.text.toString(),
                            lastName = etLastName.text.toString(),
                            password = etPassword.text.toString()
                    )
                    // Returning true consumes the Go action so the keyboard does nothing further
                    // with it.
                    return@setOnEditorActionListener true
                }
                // Any other action is left to default handling.
                return@setOnEditorActionListener false
            }

            // The text after "agency " is made clickable
            tvAgencySms.run {
                val spannable = SpannableStringBuilder(text)
                val clickable = ColorClickableSpan(context.getColorAccent(), bold = true, underLine = true) {
                    presenter.invitedByTextClicked()
                }
                // Without LinkMovementMethod, taps would not reach the clickable span.
                movementMethod = LinkMovementMethod.getInstance()
                // "agency " is 7 characters long, so the span starts right after it: in "Invited
                // by agency Foo" it sits at 11, so the span covers 18 to 21, the word "Foo".
                spannable.setSpan(clickable, text.indexOf("agency ") + 7, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                text = spannable
            }
        }
    }

    override fun onApplyWindowInsets(view: View) {
        super.onApplyWindowInsets(view)

        // Adding the initial padding rather than the current padding keeps repeated inset
        // dispatches from stacking bottom padding.
        view.doOnApplyWindowInsets { v, insets, initialPadding ->
            v.updatePadding(bottom = insets.systemWindowInsetBottom + initialPadding.bottom)
            binding.contentMain.updatePadding(top = insets.systemWindowInsetTop)
            insets.run {
                WindowInsetsCompat.Builder().apply {
                    // Only left and right insets are passed on, with top and bottom set to 0,
                    // because this view already applied those as padding.
                    setSystemWindowInsets(Insets.of(systemWindowInsetLeft, 0, systemWindowInsetRight, 0))
                }.build()
            }
        }
    }

    /**
     * The login button's text and movement method are cleared before the base class tears the view
     * down.
     */
    override fun onDestroyView() = binding.btnLogin.run {
        text = ""
        movementMethod = null
        super.onDestroyView()
    }

    companion object {
        private const val ALERT_DIALOG_TAG = "alert dialog tag"
    }

    override fun showAlertDialog(show: Boolean, title: String?, message: String?, btnText: String?) {
        // Showing or dismissing through the child fragment manager is skipped when the fragment is
        // detached or its state is already saved.
        if (!isAdded || instanceStateSaved) return
        // At most one dialog exists under this tag. A new one is shown only if none exists and all
        // three strings are non-null. An existing one is dismissed only when show is false;
        // show=true leaves it as it is.
        childFragmentManager.findFragmentByTag(ALERT_DIALOG_TAG).let {
            if (it == null) {
                if (show && title != null && message != null && btnText != null)
                    AlertDialog.newInstance(title, message, btnText).show(childFragmentManager, ALERT_DIALOG_TAG)
            } else {
                if (!show) (it as AlertDialog).dismissAllowingStateLoss()
            }
        }
    }

    override fun setCountryPickerCode(selectedCountryNameCode: String) = binding.run {
        // The listener is removed while setting the country so this programmatic change is not
        // reported back to onCountryPicked, then re-attached.
        countryCodePicker.setOnCountryChangeListener(null)
        countryCodePicker.setCountryForNameCode(selectedCountryNameCode)
        setCountryPickerListener()
    }

    /**
     * A null error shows nothing; the same rule holds for the name and password errors below.
     */
    override fun showPhoneError(error: String?) {
        error?.let { showSnackMessage(it) }
    }

    override fun showNameError(error: String?) {
        error?.let { showSnackMessage(it) }
    }

    override fun showPasswordError(error: String?) {
        error?.let { showSnackMessage(it) }
    }

    override fun showFullScreenProgress(show: Boolean) = showFullScreenProgressDialog(show)

    override fun showErrorMessage(message: String) = showSnackMessage(message)

    override fun onBackClicked() = presenter.onBackClicked()

    override fun onOkClicked() = presenter.onOkClicked()

    override fun onCancelClicked() = presenter.onCancelClicked()

    /**
     * With no attached activity, nothing happens.
     */
    override fun hideKeyboard() { activity?.keyboard(false) }

    /**
     * Null until onViewCreated assigns it.
     */
    var prefs: SharedPreferences? = null
}
