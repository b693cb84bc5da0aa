/*
 * Shows a bottom sheet listing House items to pick from, with paging driven by the presenter that
 * moxyPresenter takes from the scope. The presenter calls the view methods to toggle the
 * whole-list and page progress indicators and to push data into the adapter. The adapter sends a
 * picked id straight to the Listener and asks the presenter for the next page. The Listener is the
 * parent fragment, held from onCreate until onDetach.
 */
package com.zenratec.fatzoo.ui.global.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenratec.fatzoo.databinding.FragmentOtherProfileHousePickerBinding
import com.zenratec.fatzoo.entity.House
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.presentation.other.picker.OtherProfileHousePickerPresenter
import com.zenratec.fatzoo.presentation.other.picker.OtherProfileHousePickerView
import com.zenratec.fatzoo.ui.global.BaseBottomSheetDialogFragment
import com.zenratec.fatzoo.ui.global.list.OtherProfileHousePickerAdapter
import moxy.ktx.moxyPresenter

class OtherProfileHousePicker : BaseBottomSheetDialogFragment<FragmentOtherProfileHousePickerBinding>(),
    OtherProfileHousePickerView {

    private val presenter: OtherProfileHousePickerPresenter by moxyPresenter {
        scope.getInstance(OtherProfileHousePickerPresenter::class.java, null)
    }

    /**
     * Created with the fragment rather than its view, so it keeps its data when the view is
     * recreated. The first lambda forwards the picked id to the listener, and the second lets the
     * adapter ask the presenter for another page.
     */
    private val adapter = OtherProfileHousePickerAdapter(
        {
            listener?.onOtherProfileHouseChatPicked(it)
        },
        { presenter.loadNewPage() }
    )

    private var isViewCreated: Boolean = false

    private var listener: Listener? = null

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOtherProfileHousePickerBinding =
        FragmentOtherProfileHousePickerBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The parent fragment must implement Listener. A null parent, or one of another type,
        // makes this cast throw during creation.
        listener = parentFragment as Listener
    }

    override fun onStart() {
        super.onStart()

        // onStart runs every time the dialog returns to the foreground, so the flag limits the
        // height change to once per view. onDestroyView clears the flag so a recreated view is
        // sized again.
        if (!isViewCreated) {
            isViewCreated = true
            activity?.let { activity ->
                view?.layoutParams?.height = getScreenHeight(activity, 0.5)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvHousePicker.adapter = adapter
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        // Sent only on a user cancel. After onDetach the listener is null, so this call does
        // nothing.
        listener?.oneOtherProfileHouseCancelClicked()
    }

    override fun onDestroyView() {
        binding.rvHousePicker.adapter = null
        isViewCreated = false

        super.onDestroyView()
    }

    override fun onDetach() {
        listener = null

        super.onDetach()
    }

    override fun showEmptyProgress(show: Boolean) {
        binding.pbHousePicker.visible(show)
    }

    override fun showPageProgress(show: Boolean) {
        adapter.showProgress(show)
    }

    override fun showData(show: Boolean, data: List<House>) {
        binding.rvHousePicker.visible(show)
        adapter.setData(data)
    }

    interface Listener {

        fun oneOtherProfileHouseCancelClicked()

        fun onOtherProfileHouseChatPicked(id: Int)

    }

}
