/*
 * Shows a confirmation dialog whose title, description and No-button text depend on a YesNoMode
 * and, for appointments, on whether the current user is an agent. newInstance packs the mode, the
 * agent flag and a caller Bundle into the fragment arguments, and the getters below read them back
 * each time they are used. The answer goes to the parent fragment, which must implement Listener.
 * Yes hands back the mode and the caller's Bundle, while both No and cancelling report
 * onNoClicked.
 */
package com.zenratec.fatzoo.ui.global.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentYesNoBinding
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.ui.global.BaseDialogFragment
import com.zenratec.fatzoo.ui.global.entity.YesNoMode

class YesNoDialog : BaseDialogFragment<FragmentYesNoBinding>() {

	companion object {

		private const val ARG_MODE = "arg mode"
		private const val ARG_DATA = "arg data"
		private const val ARG_CURRENT_USER_IS_AGENT = "arg current user agent"

		/**
		 * The mode is stored by ordinal, so reordering YesNoMode entries changes which mode an
		 * existing arguments Bundle decodes to.
		 */
		fun newInstance(mode: YesNoMode, isCurrentUserAgent: Boolean, data: Bundle) = YesNoDialog().also {
			it.arguments = Bundle().apply {
				putInt(ARG_MODE, mode.ordinal)
				putBoolean(ARG_CURRENT_USER_IS_AGENT, isCurrentUserAgent)
				putBundle(ARG_DATA, data)
			}
		}

	}

	/**
	 * Held only between onCreate and onDetach, so a click after detach reaches no one.
	 */
	private var listener: Listener? = null

	/**
	 * Guards onStart so the width is set only once per view; onDestroyView resets it, so a
	 * recreated view is sized again.
	 */
	private var isViewCreated = false

	/**
	 * Throws if the fragment was not built through newInstance and has no arguments.
	 */
	private val mode
		get() = YesNoMode.values()[(arguments ?: throw NullPointerException("Arguments must be not null!")).getInt(ARG_MODE)]

	private val data
		get() = arguments?.getBundle(ARG_DATA) ?: throw NullPointerException("Arguments must be not null!")

	private val currentUserIsAgent
		get() = (arguments ?: throw NullPointerException("Arguments must be not null!")).getBoolean(ARG_CURRENT_USER_IS_AGENT)

	override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?) =
		FragmentYesNoBinding.inflate(inflater, container, false)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The parent fragment must implement Listener, or this cast throws when the dialog is
		// created.
		listener = parentFragment as Listener
	}

	override fun onStart() {
		super.onStart()
		if (!isViewCreated) {
			isViewCreated = true
			// Passes 0.8 to getScreenWidth, and the result replaces the width in the view's
			// existing layout params; nothing happens if the activity or the params are null.
			activity?.let { activity ->
				view?.layoutParams?.let { param ->
					param.width = activity.getScreenWidth(0.8)
				}
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val binding = binding

		binding.clYesNo.background =
			view.context.getTintDrawable(R.drawable.bg_rectangle_corners_14, android.R.color.white)

		when (mode) {
			YesNoMode.AUCTION -> binding.apply {
				tvTitle.text = view.context.getString(R.string.yes_no_dialog_title)
				tvDescription.text = view.context.getString(R.string.yes_no_dialog_description_auction)
			}
			YesNoMode.INSPECTION -> binding.apply {
				tvTitle.text = view.context.getString(R.string.yes_no_dialog_title)
				tvDescription.text = view.context.getString(R.string.yes_no_dialog_description_inspection)
			}
			YesNoMode.APPOINTMENT -> binding.apply {
				tvTitle.text = view.context.getString(R.string.yes_no_dialog_title)
				tvDescription.text = view.context.getString(
					if (currentUserIsAgent) R.string.yes_no_dialog_description_appointment_agent
					else R.string.yes_no_dialog_description_appointment_user
				)
			}
			// The remove modes clear the description and show only a title, and they also change
			// the No button's text.
			YesNoMode.REMOVE_FILTER -> binding.apply {
				tvTitle.text = view.context.getString(R.string.yes_no_dialog_title_remove_filter)
				tvDescription.text = null
				btnNoAction.text = view.context.getString(R.string.yes_no_dialog_no_action_no)
			}
			YesNoMode.REMOVE_LISTING -> binding.apply {
				tvTitle.text = view.context.getString(R.string.yes_no_dialog_title_remove_listing)
				tvDescription.text = null
				btnNoAction.text = view.context.getString(R.string.yes_no_dialog_no_action_cancel)
			}
			YesNoMode.APPLY_RENT -> binding.apply {
				tvTitle.text = view.context.getString(R.string.yes_no_dialog_title)
				tvDescription.text = view.context.getString(R.string.yes_no_dialog_description_apply_rent)
				btnNoAction.text = view.context.getString(R.string.yes_no_dialog_no_action_cancel)
			}
		}

		binding.btnYesAction.setOnClickListener {
			// Passes the caller's data Bundle back with the mode, so the parent can act on the
			// item it asked about.
			listener?.onYesClicked(mode, data)
		}

		binding.btnNoAction.setOnClickListener {
			listener?.onNoClicked(mode)
		}
	}

	override fun onCancel(dialog: DialogInterface) {
		super.onCancel(dialog)
		// Dismissing with back or a tap outside is reported the same way as pressing No.
		listener?.onNoClicked(mode)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		isViewCreated = false
	}

	override fun onDetach() {
		listener = null
		super.onDetach()
	}

	interface Listener {
		fun onYesClicked(mode: YesNoMode, data: Bundle)
		fun onNoClicked(mode: YesNoMode)
	}

}
