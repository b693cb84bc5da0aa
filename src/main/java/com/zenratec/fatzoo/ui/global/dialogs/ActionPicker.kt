/*
 * Shows a bottom sheet listing the Action items passed to newInstance and reports the chosen one,
 * with the caller's item id, to a Listener. The id and list travel in the fragment arguments, so
 * they survive recreation and are read back through getters on each access. The listener is taken
 * from the parent fragment in onCreate and cleared in onDetach. Picking an item, tapping cancel or
 * cancelling the dialog only notifies it, leaving dismissal to the listener.
 */
package com.zenratec.fatzoo.ui.global.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenratec.fatzoo.databinding.FragmentActionPickerBinding
import com.zenratec.fatzoo.entity.Action
import com.zenratec.fatzoo.ui.global.BaseBottomSheetDialogFragment
import com.zenratec.fatzoo.ui.global.list.ActionPickerAdapter

class ActionPicker : BaseBottomSheetDialogFragment<FragmentActionPickerBinding>() {

    interface Listener {
        fun onActionPicked(id: Int, action: Action)

        fun onActionCancelled()
    }

    companion object {
        private const val ARG_ACTION_ITEM_ID = "action picker item"
        private const val ARG_ACTIONS = "action picker items"

        /**
         * Copies actions into an ArrayList because the Bundle stores parcelable lists only in that
         * type.
         */
        fun newInstance(id: Int, actions: List<Action>) = ActionPicker().apply {
            arguments = Bundle().apply {
                putInt(ARG_ACTION_ITEM_ID, id)
                putParcelableArrayList(ARG_ACTIONS, ArrayList(actions))
            }
        }
    }

    private var listener: Listener? = null

    private val items: ArrayList<Action>
        get() = arguments?.getParcelableArrayList(ARG_ACTIONS)
            ?: throw NullPointerException("Arguments must be not null!")

    private val actionItemId: Int
        get() {
            val arguments = arguments ?: throw NullPointerException("Arguments must be not null!")
            return arguments.getInt(ARG_ACTION_ITEM_ID)
        }

    /**
     * Built along with the fragment, before arguments are read, so the id is looked up only when
     * an item is clicked.
     */
    private val adapter = ActionPickerAdapter { action ->
        listener?.onActionPicked(actionItemId, action)
    }

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentActionPickerBinding.inflate(inflater, container, false)

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onActionCancelled()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast fails unless the parent fragment implements Listener; setListener can replace
        // it afterwards.
        listener = parentFragment as Listener
    }

    override fun onDestroyView() {
        // The adapter is a field that outlives the view, so it is detached from the RecyclerView
        // before the view goes away.
        binding.rvActionPicker.adapter = null
        super.onDestroyView()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            rvActionPicker.apply {
                adapter = this@ActionPicker.adapter.apply { setData(this@ActionPicker.items) }
            }
            tvCancelPicker.setOnClickListener {
                listener?.onActionCancelled()
            }
        }
    }

    fun setListener(listenerr: Listener) {
        this.listener = listenerr
    }
}
