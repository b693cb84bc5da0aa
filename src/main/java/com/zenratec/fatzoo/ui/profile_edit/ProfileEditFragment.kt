/*
 * Runs a profile edit screen that edits only the full name, as the Moxy view of
 * ProfileEditPresenter and through the same ProfileEditView contract as the agent screen. Name
 * edits and the confirm tap go to the presenter. The presenter calls back to fill the field,
 * toggle the confirm button's text colour and background, hide the keyboard, and show messages,
 * progress or the image dialog. Lifecycle events and saved state are handed to a FocusDelegate.
 */
package com.zenratec.fatzoo.ui.profile_edit

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentProfileEditBinding
import com.zenratec.fatzoo.entity.UserInfo
import com.zenratec.fatzoo.extension.addSystemTopAndBottomPadding
import com.zenratec.fatzoo.extension.keyboard
import com.zenratec.fatzoo.presentation.profile_edit.ProfileEditPresenter
import com.zenratec.fatzoo.presentation.profile_edit.ProfileEditView
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.FocusDelegate
import com.zenratec.fatzoo.ui.global.dialogs.ProfileEditImageDialog
import moxy.ktx.moxyPresenter

class ProfileEditFragment : BaseFragment<FragmentProfileEditBinding>(),
    ProfileEditView,
    ProfileEditImageDialog.Listener {

    // Companion
    companion object {
        /**
         * Tag of the image dialog inside this fragment's own childFragmentManager, so the same
         * string in another fragment cannot collide with it.
         */
        const val KEY_EDIT_IMAGE_DIALOG = "edit image dialog"
    }

    // Props
    val presenter by moxyPresenter { scope.getInstance(ProfileEditPresenter::class.java, null) }
    /**
     * Unlike on the agent screen, no views are handed to this delegate here; it only receives the
     * lifecycle callbacks below.
     */
    private val focusDelegate = FocusDelegate(this)

    // UI
    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentProfileEditBinding {
        return FragmentProfileEditBinding.inflate(inflater, container, false)
    }

    override fun onApplyWindowInsets(view: View) {
        super.onApplyWindowInsets(view)
        view.addSystemTopAndBottomPadding()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // Reports the name after each change; only afterTextChanged does work, and the other
            // two TextWatcher methods are required but left empty.
            etFullName.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        presenter.onFullNameChanged(s.toString())
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
                }
            )

            tvConfirm.setOnClickListener {
                // Only the name is sent, read at the moment of the tap.
                presenter.onSaveClicked(etFullName.text.toString())
            }
        }
    }

    override fun setUserInfo(user: UserInfo) {
        binding.run {
            // setText fires the watcher added in onViewCreated, so the presenter also receives the
            // loaded name through onFullNameChanged.
            etFullName.setText(user.fullName)
        }
    }

    override fun enableSave(enabled: Boolean) {
        // Inside with, a bare context would resolve to the button's own context, so the fragment's
        // context is named explicitly through this@ProfileEditFragment.
        with(binding.tvConfirm) {
            isEnabled = enabled

            // Enabled pairs black text with the black filter background, and disabled pairs steel
            // text with the steel background, so colour and background always switch together.
            if (enabled) {
                setTextColor(this@ProfileEditFragment.context?.getColorStateList(android.R.color.black))
                background = requireContext().getDrawable(R.drawable.bg_rectangle_filter_black)
            } else {
                setTextColor(this@ProfileEditFragment.context?.getColorStateList(R.color.steel))
                background = requireContext().getDrawable(R.drawable.bg_rectangle_filter_steel)
            }
        }
    }

    override fun hideKeyboard() {
        // Does nothing when the fragment has no activity.
        activity?.keyboard(false)
    }

    override fun onBackClicked() = presenter.onBackClicked()

    override fun showMessage(message: String) = showSnackMessage(message)

    override fun showFullScreenProgress(shown: Boolean) = showFullScreenProgressDialog(shown)

    override fun showEditImageDialog(shown: Boolean) {
        // No transaction is attempted while detached or after the state is saved.
        if (isAdded && !instanceStateSaved) {
            with(childFragmentManager) {
                val fragment = findFragmentByTag(KEY_EDIT_IMAGE_DIALOG)
                // The dialog is shown only if none exists and dismissed only if one does;
                // otherwise the method returns without touching the manager.
                if (fragment == null && shown) {
                    ProfileEditImageDialog().show(this, KEY_EDIT_IMAGE_DIALOG)
                } else if (fragment != null && !shown) {
                    (fragment as ProfileEditImageDialog).dismissAllowingStateLoss()
                } else {
                    return
                }
                // Applies the asynchronous show or dismiss immediately, so a following lookup by
                // tag sees the current dialog.
                executePendingTransactions()
            }
        }
    }

    /**
     * Both dialog results are forwarded to the presenter unchanged.
     */
    override fun onProfileEditImageDialogCancel() = presenter.onProfileEditImageDialogCancelClicked()

    override fun onProfileEditImageDialogSubmit(photoSource: PhotoSource) =
        presenter.onProfileEditImageDialogSubmitClicked(photoSource)

    // Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The delegate receives the saved bundle, or null on a fresh start.
        focusDelegate.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        focusDelegate.onResume()
    }

    override fun onPause() {
        super.onPause()
        focusDelegate.onPause()
    }

    override fun onStop() {
        super.onStop()
        focusDelegate.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The delegate's entries go into outState before the base class saves.
        focusDelegate.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

}
