/*
 * Shows a month-by-month booking calendar for a house in a horizontal, page-snapping list and
 * passes user actions to BookAppointmentPresenter, which sends data back through the
 * BookAppointmentView methods. Tapping a day stores that Calendar and reports it to the presenter
 * with true, and the book button sends the stored day again with false. The presenter can then
 * open or close a TimePicker child dialog, whose choice or cancellation goes back to the
 * presenter. The month arrows page the list by one item from the first visible one.
 */
package com.zenratec.fatzoo.ui.appointment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenratec.fatzoo.databinding.FragmentBookAppointmentBinding
import com.zenratec.fatzoo.entity.HouseExtra
import com.zenratec.fatzoo.extension.applyColor
import com.zenratec.fatzoo.extension.doOnApplyWindowInsets
import com.zenratec.fatzoo.extension.getColorAccent
import com.zenratec.fatzoo.extension.loadRoundedImage
import com.zenratec.fatzoo.extension.updatePadding
import com.zenratec.fatzoo.presentation.appointment.BookAppointmentPresenter
import com.zenratec.fatzoo.presentation.appointment.BookAppointmentView
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.dialogs.TimePicker
import com.zenratec.fatzoo.ui.global.list.CalendarAdapter
import com.zenratec.fatzoo.ui.global.list.MonthDelegate
import com.zenratec.fatzoo.ui.global.list.calendar.Month
import com.zenratec.fatzoo.ui.global.list.calendar.TimeInterval
import com.zenratec.fatzoo.ui.global.list.decoration.BookAppointmentDecoration
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.PagerSnapHelper
import moxy.ktx.moxyPresenter
import java.util.Calendar

class BookAppointmentFragment :
        BaseFragment<FragmentBookAppointmentBinding>(),
        BookAppointmentView,
        TimePicker.Listener, MonthDelegate.OnNextClick {

	/**
	 * The grid has a single row, so the first visible position is the current month, and scrolling
	 * to position + 1 moves from month 3 to month 4, for example. The cast needs the layout
	 * manager set in onViewCreated.
	 */
	override fun nextClick() {
		val position = (binding.rvBookAppointment.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
		binding.rvBookAppointment.layoutManager?.scrollToPosition(position + 1)
	}

	/**
	 * Works like nextClick, moving one month back.
	 */
	override fun previousClick() {
		val position = (binding.rvBookAppointment.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
		binding.rvBookAppointment.layoutManager?.scrollToPosition(position - 1)
	}

	companion object {

		private const val TIME_PICKER_TAG = "time picker tag"

	}

	//initialized in onViewCreated
	var gridLayoutManager : GridLayoutManager?= null

	private val presenter: BookAppointmentPresenter by moxyPresenter {
		scope.getInstance(BookAppointmentPresenter::class.java, null)
	}

	/**
	 * Receives the fragment itself, which implements MonthDelegate.OnNextClick, so month arrow
	 * taps from the list reach nextClick and previousClick.
	 */
	private val adapter = CalendarAdapter(::onItemClick, this)

	/**
	 * The last day tapped. It stays null until the first tap, and until then the book button does
	 * nothing.
	 */
	private var calender: Calendar? = null

	override fun initializeBinding(
			inflater: LayoutInflater,
			container: ViewGroup?
	): FragmentBookAppointmentBinding {
		return FragmentBookAppointmentBinding.inflate(inflater, container, false)
	}

	override fun onApplyWindowInsets(view: View) {
		super.onApplyWindowInsets(view)

		// Read once, before the listener, so each insets pass adds the bottom inset to the list's
		// original padding instead of adding to padding it already applied.
		val bottom = binding.rvBookAppointment.paddingBottom

		view.doOnApplyWindowInsets { v, insets, padding ->
			v.updatePadding(top = insets.systemWindowInsetTop + padding.top)
			binding.rvBookAppointment.updatePadding(bottom = insets.systemWindowInsetBottom + bottom)
			val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				WindowInsetsCompat.Builder()
			} else {
				WindowInsetsCompat.Builder()
			}
			// Only the left and right system insets are passed on, because this listener has
			// already used top and bottom as padding.
			builder.setSystemWindowInsets(Insets.of(insets.systemWindowInsetLeft, 0, insets.systemWindowInsetRight, 0))

			builder.build()
		}
	}

	override fun onBackClicked() {
		presenter.onBackClicked()
	}

	override fun onDestroyView() {
		binding.rvBookAppointment.adapter = null
		super.onDestroyView()
	}

	override fun onTimeCancelled() {
		presenter.onTimeCancelled()
	}

	override fun onTimeClicked(timeInterval: TimeInterval) {
		presenter.onTimeIntervalClicked(timeInterval)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Uses one horizontal row, so each item fills a page, and the PagerSnapHelper attached
		// below snaps to whole months.
		gridLayoutManager = GridLayoutManager(context , 1 , RecyclerView.HORIZONTAL ,false)
		binding.apply {
			// Recolours only the last character of the toolbar title in the accent colour.
			tbBookAppointment.title = tbBookAppointment.title.applyColor(tbBookAppointment.context, tbBookAppointment.title.length - 1, tbBookAppointment.title.length, color = tbBookAppointment.context.getColorAccent())

			ivBack.setOnClickListener { onBackClicked() }
			tvCancel.setOnClickListener { onBackClicked() }

			tvBook.setOnClickListener {
				calender?.let {
					presenter.onCalendarClicked(it, false)
				}
			}

			rvBookAppointment.apply {
				setHasFixedSize(true)
				adapter = this@BookAppointmentFragment.adapter
				layoutManager = gridLayoutManager
				addItemDecoration(BookAppointmentDecoration(context))
			}
			PagerSnapHelper().attachToRecyclerView(binding.rvBookAppointment)
		}
	}

	override fun setAppointmentInfo(house: HouseExtra) {
		binding.itemProfileAction.apply {
			ivAvatar.loadRoundedImage(house.mainPhoto?.avatar)

			tvName.text = house.user.fullName
			tvDescription.text = house.address
		}
	}

	override fun setCalendar(items: List<Month>) {
		adapter.setData(items)
	}

	override fun showFullScreenProgress(show: Boolean) {
		showFullScreenProgressDialog(show)
	}

	override fun showSucessAppointmentCreated() {
		showSnackMessage("Proposal successfully created")
	}

	override fun showTimerPicker(show: Boolean, times: List<TimeInterval>?) {
		// Dialog transactions are skipped when the fragment is detached or after its state has
		// been saved.
		if (isAdded && !instanceStateSaved) {
			val fragment = childFragmentManager.findFragmentByTag(TIME_PICKER_TAG)

			// Dismisses an open picker, or shows a new one when none is open and times are given.
			// Any other combination returns without a transaction.
			if (fragment != null && !show) {
				(fragment as TimePicker).dismissAllowingStateLoss()
			} else if (fragment == null && show && times != null) {
				TimePicker
						.newInstance(times)
						.show(childFragmentManager, TIME_PICKER_TAG)
			} else {
				return
			}

			// Runs the change now, so a quick later call finds or misses the tagged picker
			// correctly.
			childFragmentManager.executePendingTransactions()
		}
	}

	/**
	 * Keeps the day for the book button, then asks the presenter with true.
	 */
	private fun onItemClick(calender: Calendar) {
		this.calender = calender
		presenter.onCalendarClicked(calender, true)
	}

}
