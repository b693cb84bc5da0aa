/*
 * Shows a small dialog offering gallery or camera as the photo source. It reports the choice, or a
 * cancel, to the parent fragment through Listener, which is taken in onCreate and cleared in
 * onDetach. onStart sets the view's width once per view.
 */
package com.zenratec.fatzoo.ui.global.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentProfileEditImageBinding
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.ui.global.BaseDialogFragment
import com.zenratec.fatzoo.ui.profile_edit.PhotoSource

class ProfileEditImageDialog : BaseDialogFragment<FragmentProfileEditImageBinding>() {

    private var isViewCreated: Boolean = false

    private var listener: Listener? = null

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentProfileEditImageBinding =
        FragmentProfileEditImageBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This cast throws unless the parent fragment implements Listener.
        listener = parentFragment as Listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The container's background is the rounded drawable passed through getTintDrawable
            // with white.
            clProfileEditImage.background = view.context.getTintDrawable(
                R.drawable.bg_rectangle_corners_14, android.R.color.white
            )

            // Each choice only notifies the listener. Nothing here dismisses the dialog, so
            // closing it is left to the listener.
            tvGallery.setOnClickListener {
                listener?.onProfileEditImageDialogSubmit(PhotoSource.GALLERY)
            }

            tvCamera.setOnClickListener {
                listener?.onProfileEditImageDialogSubmit(PhotoSource.CAMERA)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Keeps the width from being set again on every onStart. onDestroyView resets the flag, so
        // a new view gets its width from getScreenWidth(activity, 0.8) again.
        if (!isViewCreated) {
            isViewCreated = true
            activity?.let { activity ->
                view?.layoutParams?.width = getScreenWidth(activity, 0.8)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        isViewCreated = false
    }

    override fun onDetach() {
        listener = null

        super.onDetach()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        listener?.onProfileEditImageDialogCancel()
    }

    interface Listener {

        fun onProfileEditImageDialogCancel()

        fun onProfileEditImageDialogSubmit(photoSource: PhotoSource)

    }

}
