/*
 * Presents a bottom sheet of property type strings with one marked as selected, and forwards each
 * pick to a Listener. newInstance puts the strings and the selected index into the arguments.
 * onViewCreated reads them back and feeds the adapter, whose callback passes the picked text and
 * position to the current listener. The listener is taken from the parent fragment in onCreate and
 * cleared in onDetach.
 */
package com.zenratec.fatzoo.ui.global.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentPropertyTypeListBinding
import com.zenratec.fatzoo.ui.global.BaseBottomSheetDialogFragment
import com.zenratec.fatzoo.ui.minute_list.adapter.PropertyTypesListAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog

class PropertyTypeListDialog : BaseBottomSheetDialogFragment<FragmentPropertyTypeListBinding>() {
    private var listener: Listener? = null
    /**
     * Created with the fragment and kept across views; the lambda reads listener at click time, so
     * it uses whichever listener is set then.
     */
    private val adapter = PropertyTypesListAdapter { action, position ->
        listener?.onActionPicked(action, position)
    }

    private val propertyList: ArrayList<String>
        get() = arguments?.getStringArrayList(ARG_ACTIONS)
            ?: throw NullPointerException("Arguments must be not null!")

    /**
     * A missing key reads as 0 from getInt; the exception only covers absent arguments.
     */
    private val selectedPosition: Int
        get() = arguments?.getInt(ARG_IS_CHECKED)
            ?: throw NullPointerException("Arguments must be not null!")

    companion object {
        private const val ARG_ACTIONS = "action picker items"
        private const val ARG_IS_CHECKED = "action picker selected item"

        fun newInstance(
            actions: List<String>,
            isChecked: Int
        ): PropertyTypeListDialog {
            return PropertyTypeListDialog().also { dialog ->
                dialog.arguments = Bundle().also {
                    // Copied into an ArrayList because putStringArrayList accepts only that type.
                    val actionList = ArrayList<String>()
                    actionList.addAll(actions)
                    it.putStringArrayList(ARG_ACTIONS, actionList)
                    it.putInt(ARG_IS_CHECKED, isChecked)
                }
            }
        }
    }

    override fun getTheme() = R.style.BottomSheetDialog

    override fun initializeBinding(inflater: LayoutInflater, root: ViewGroup?) =
            FragmentPropertyTypeListBinding.inflate(inflater, root, false)

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces any listener passed to setListener before onCreate, and throws if the parent
        // fragment is missing or does not implement Listener.
        listener = parentFragment as Listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) =
            BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)

    override fun onDestroyView() {
        // Detached before super so that the adapter, which outlives the view, drops its link to
        // the old RecyclerView.
        binding.rvPropertyList.adapter = null
        super.onDestroyView()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            rvPropertyList.adapter = adapter.also {
                it.setItems(propertyList)
                it.setChecked(selectedPosition)
            }
        }
    }

    /**
     * Takes effect only if called after onCreate, since onCreate overwrites the field.
     */
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener {
        fun onActionPicked(action: String, position: Int)
    }

}
