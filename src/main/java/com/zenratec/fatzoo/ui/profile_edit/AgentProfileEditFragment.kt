/*
 * Runs the agent profile edit screen (avatar, full name and bio) as the Moxy view of
 * ProfileEditPresenter. User actions go to the presenter: text edits, save, avatar taps, back, and
 * the image dialog's results. The presenter updates the screen back through the ProfileEditView
 * methods: it fills the fields, toggles the save button, and shows messages, progress or the image
 * dialog. The avatar's progress bar is reached through a weak reference that onViewCreated sets,
 * so the view must exist before setUserInfo runs. Lifecycle events and saved state are passed to a
 * FocusDelegate that is given both text fields.
 */
package com.zenratec.fatzoo.ui.profile_edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentProfileAgentEditBinding
import com.zenratec.fatzoo.entity.UserInfo
import com.zenratec.fatzoo.extension.addSystemTopAndBottomPadding
import com.zenratec.fatzoo.extension.addTextWatcher
import com.zenratec.fatzoo.extension.keyboard
import com.zenratec.fatzoo.extension.loadRoundedImage
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.presentation.profile_edit.ProfileEditPresenter
import com.zenratec.fatzoo.presentation.profile_edit.ProfileEditView
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.FocusDelegate
import com.zenratec.fatzoo.ui.global.dialogs.ProfileEditImageDialog
import moxy.ktx.moxyPresenter
import java.lang.ref.WeakReference

class AgentProfileEditFragment : BaseFragment<FragmentProfileAgentEditBinding>(),
    ProfileEditView,
    ProfileEditImageDialog.Listener {

    // Companion
    companion object {
        /**
         * Tag of the image dialog in childFragmentManager; showEditImageDialog looks the dialog up
         * by it so it neither shows a second copy nor dismisses one that is absent.
         */
        const val KEY_EDIT_IMAGE_DIALOG = "edit image dialog"
    }

    // Props
    val presenter by moxyPresenter { scope.getInstance(ProfileEditPresenter::class.java, null) }
    /**
     * Receives every lifecycle callback below, plus the two text fields from onViewCreated.
     */
    private val focusDelegate = FocusDelegate(this)
    /**
     * Set in onViewCreated; the image-load callbacks in setUserInfo read the progress bar through
     * it, so a callback that arrives after the view is gone gets null and does nothing.
     */
    private lateinit var pbWeakRef: WeakReference<ProgressBar>

    // UI
    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentProfileAgentEditBinding {
        return FragmentProfileAgentEditBinding.inflate(inflater, container, false)
    }

    override fun onApplyWindowInsets(view: View) {
        super.onApplyWindowInsets(view)
        view.addSystemTopAndBottomPadding()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            pbWeakRef = WeakReference(pbProgress)
            focusDelegate.setViews(listOf(etFullName, etBio))
            ivBack.setOnClickListener { onBackClicked() }
            // Reads both fields at the moment of the tap and passes their text to the presenter.
            tvSave.setOnClickListener { presenter.onSaveClicked(etFullName.text.toString(), etBio.text.toString()) }
            ivAvatar.setOnClickListener { presenter.onEditImageClicked() }
            tvAvatar.setOnClickListener { presenter.onEditImageClicked() }

            // Each edit of either field is reported to the presenter as a plain string.
            etFullName.addTextWatcher(
                onChanged = { text ->
                    presenter.onFullNameChanged(text.toString())
                }
            )

            etBio.addTextWatcher(
                onChanged = { text ->
                    presenter.onAboutChanged(text.toString())
                }
            )
        }
    }

    override fun setUserInfo(user: UserInfo) {
        binding.run {
            // The progress bar is shown before loading starts and hidden by whichever of the
            // success or failure callbacks runs, so a failed load does not leave it spinning.
            pbProgress.visible(true)
            ivAvatar.loadRoundedImage(
                url = user.photo?.thumbnailUrl,
                successAction = { pbWeakRef.get()?.visible(false) },
                failAction = { pbWeakRef.get()?.visible(false) }
            )
            etFullName.setText(user.fullName)
            etBio.setText(user.about)
        }
    }

    override fun enableSave(enabled: Boolean) {
        binding.tvSave.isEnabled = enabled
        // The button's enabled state and its text colour change together: black when enabled,
        // steel when disabled, both looked up through a nullable context.
        val color = if (enabled) {
            context?.getColorStateList(android.R.color.black)
        } else {
            context?.getColorStateList(R.color.steel)
        }
        binding.tvSave.setTextColor(color)
    }

    override fun hideKeyboard() {
        // activity is null while the fragment is detached, and then nothing happens.
        activity?.keyboard(false)
    }

    override fun onBackClicked() = presenter.onBackClicked()

    override fun showMessage(message: String) = showSnackMessage(message)

    override fun showFullScreenProgress(shown: Boolean) = showFullScreenProgressDialog(shown)

    override fun showEditImageDialog(shown: Boolean) {
        // Transactions are skipped when the fragment is not attached or its state is already
        // saved, because committing then would fail; in that case the request is dropped.
        if (isAdded && !instanceStateSaved) {
            with(childFragmentManager) {
                val fragment = findFragmentByTag(KEY_EDIT_IMAGE_DIALOG)
                // Only two cases act: show when no dialog with the tag exists, and dismiss when
                // one does; a request for the state the dialog is already in returns early.
                if (fragment == null && shown) {
                    ProfileEditImageDialog().show(this, KEY_EDIT_IMAGE_DIALOG)
                } else if (fragment != null && !shown) {
                    (fragment as ProfileEditImageDialog).dismissAllowingStateLoss()
                } else {
                    return
                }
                // show and dismiss commit asynchronously, so running pending transactions now lets
                // the next findFragmentByTag see the result; two quick show requests therefore
                // create a single dialog.
                executePendingTransactions()
            }
        }
    }

    /**
     * The image dialog's cancel and submit go straight to the presenter, with the chosen
     * PhotoSource passed through unchanged.
     */
    override fun onProfileEditImageDialogCancel() = presenter.onProfileEditImageDialogCancelClicked()

    override fun onProfileEditImageDialogSubmit(photoSource: PhotoSource) =
        presenter.onProfileEditImageDialogSubmitClicked(photoSource)

    // Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The delegate gets the same bundle it writes in onSaveInstanceState, or null on a fresh
        // start.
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
        // The delegate writes into outState before the base class saves its own state.
        focusDelegate.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

}
