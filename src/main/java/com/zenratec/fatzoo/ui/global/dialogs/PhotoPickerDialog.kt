/*
 * Shows a bottom sheet grid of photos with a camera entry and a save button. Image clicks and save
 * go to the presenter, which answers through showData, enableSave and closeDialog. The camera
 * entry and both ways of closing go straight to the Listener, the parent fragment held between
 * onCreate and onDetach. A close from the presenter and a user cancel both report
 * onPhotoPickerCancel.
 */
package com.zenratec.fatzoo.ui.global.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenratec.fatzoo.databinding.FragmentPhotoPickerBinding
import com.zenratec.fatzoo.presentation.listing.image.PhotoPickerPresenter
import com.zenratec.fatzoo.presentation.listing.image.PhotoPickerView
import com.zenratec.fatzoo.ui.global.BaseBottomSheetDialogFragment
import com.zenratec.fatzoo.ui.global.list.PhotoPickerAdapter
import com.zenratec.fatzoo.ui.global.list.item_decoration.PhotoPickerGridItemDecoration
import moxy.ktx.moxyPresenter

class PhotoPickerDialog : BaseBottomSheetDialogFragment<FragmentPhotoPickerBinding>(),
    PhotoPickerView {

    private val presenter: PhotoPickerPresenter by moxyPresenter {
        scope.getInstance(PhotoPickerPresenter::class.java, null)
    }

    /**
     * Lives as long as the fragment. The first lambda hands the clicked item to the presenter, and
     * the second asks the listener to open the camera.
     */
    private val adapter = PhotoPickerAdapter(
        { presenter.onImageClicked(it) },
        { listener?.onPhotoPickerCamera() })

    private var listener: Listener? = null

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPhotoPickerBinding =
        FragmentPhotoPickerBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Requires a parent fragment that implements Listener, otherwise this cast throws during
        // creation.
        listener = parentFragment as Listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            rvPhotoPicker.adapter = adapter

            rvPhotoPicker.apply {
                addItemDecoration(PhotoPickerGridItemDecoration(context, 3))
            }

            tvSave.setOnClickListener {
                presenter.onSaveClicked()
            }
        }
    }

    override fun onDestroyView() {
        // Detached so the destroyed RecyclerView no longer references the adapter, which is reused
        // when the view is created again.
        binding.rvPhotoPicker.adapter = null

        super.onDestroyView()
    }

    override fun onDetach() {
        listener = null

        super.onDetach()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        listener?.onPhotoPickerCancel()
    }

    override fun closeDialog() {
        listener?.onPhotoPickerCancel()
    }

    override fun showData(items: List<*>) {
        // The list arrives untyped, and nulls are dropped before it reaches the adapter, so [a,
        // null, b] is shown as [a, b].
        val data = items.filterNotNull()
        adapter.setData(data)
    }

    override fun enableSave(enable: Boolean) {
        binding.tvSave.isEnabled = enable
    }

    interface Listener {

        fun onPhotoPickerCamera()

        fun onPhotoPickerCancel()

        fun onPhotoPickerSubmit()

    }
}
