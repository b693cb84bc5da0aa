/*
 * Renders each Month item of a RecyclerView as a fixed grid of up to six weeks by seven days,
 * where each cell is a CheckBox inside a FrameLayout, with weekday headers, a month title and
 * previous/next arrows. onBindViewHolder calls bind, which stores the month in the holder, orders
 * the weekday labels and fills the grid. For each week and day, setData looks up the cell views
 * with getDayViewsFromIndexes and styles them with applyDay. Tapping an enabled current-month cell
 * sends that day's Calendar to clickListener, and arrow taps reach OnNextClick through the
 * holder's onClick.
 */
package com.zenratec.fatzoo.ui.global.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.ItemCalendarMonthBinding
import com.zenratec.fatzoo.extension.drawable
import com.zenratec.fatzoo.extension.getColorAccent
import com.zenratec.fatzoo.extension.getStateDrawable
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.ui.global.list.calendar.Day
import com.zenratec.fatzoo.ui.global.list.calendar.Month
import java.util.Calendar

/**
 * clickListener receives the date of a tapped, selectable day. nextClickListener is told about
 * arrow taps and changes nothing in this delegate itself.
 */
class MonthDelegate(
    private val clickListener: (Calendar) -> Unit,
    private val nextClickListener: OnNextClick
) : AdapterDelegate<List<@JvmSuppressWildcards Month>>() {

    /**
     * Claims every position, so every Month in the list is drawn by this delegate.
     */
    override fun isForViewType(items: List<Month>, position: Int): Boolean {
        return true
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemCalendarMonthBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: List<Month>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (viewHolder as ViewHolder).bind(items[position])
        // The holder itself is the listener for both arrows, and onClick tells them apart by view
        // identity. Setting it again on each bind is harmless because it is the same object each
        // time.
        viewHolder.binding.ivNext.setOnClickListener(viewHolder)
        viewHolder.binding.ivPrevious.setOnClickListener(viewHolder)
    }

    inner class ViewHolder(
        val binding: ItemCalendarMonthBinding
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Set by bind, and setDayTitles and setData both read it, so neither may run before bind.
         */
        private lateinit var data: Month

        /**
         * Monday-first order of the weekday label resources, so index 6 is Sunday.
         */
        private val days = listOf(
            R.string.book_appointment_monday,
            R.string.book_appointment_tuesday,
            R.string.book_appointment_wednesday,
            R.string.book_appointment_thursday,
            R.string.book_appointment_friday,
            R.string.book_appointment_saturday,
            R.string.book_appointment_sunday
        )

        private fun setDayTitles() {
            // Uses the firstDayOfWeek of the Calendar of the first day in the first week. An empty
            // weeks list or an empty first week makes first() throw NoSuchElementException.
            val firstDayOfWeek = data.weeks.first().days.first().date.firstDayOfWeek
            // Only two header orders come out of this. For a Sunday-first calendar the headers
            // start at Sunday (6), wrap to Monday (0) and end on Saturday (5). Any other first
            // day, even Saturday, gives Monday through Sunday.
            var dayPointer = if (firstDayOfWeek == Calendar.SUNDAY) days.lastIndex else 0
            binding.tvDay1.setText(days[dayPointer])
            // The wrap step: from 6, the increment gives 7, which equals size, so the pointer
            // resets to 0, while from 0 it simply becomes 1. The pointer is at most 1 afterwards,
            // so the five later increments end at most at 6 and stay in range.
            dayPointer = if (++dayPointer != days.size) dayPointer else 0
            binding.tvDay2.setText(days[dayPointer])
            binding.tvDay3.setText(days[++dayPointer])
            binding.tvDay4.setText(days[++dayPointer])
            binding.tvDay5.setText(days[++dayPointer])
            binding.tvDay6.setText(days[++dayPointer])
            binding.tvDay7.setText(days[++dayPointer])
        }

        fun bind(data: Month) {
            this.data = data
            setDayTitles()
            setData()
        }

        /**
         * First entry matches unchecked and second matches checked. applyDay passes them beside
         * the solid oval and the accent-tinted stroke oval, in that order.
         */
        private val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )

        private fun setData() {
            with(binding.tvMonthTitle) {
                // Fills the format string with the localized month name and the year as plain
                // digits.
                setText(context.getString(R.string.book_appointment_month_format, context.getString(data.month.textRes),
                    data.year.toString()))
            }

            // Only week indexes 0 to 5 and day indexes 0 to 6 have views. Any extra week or day
            // gets null from the lookup and is skipped without error.
            data.weeks.forEachIndexed { weekIndex, week ->
                week.days.forEachIndexed { dayIndex, day ->
                    val dayViews = getDayViewsFromIndexes(weekIndex, dayIndex)
                    if (dayViews != null) {
                        applyDay(dayViews, day)
                    }
                }
            }
            // A recycled holder may still show a sixth row from an earlier month. For a five-week
            // month, that row's cells are applied with null so they are hidden. A six-week month
            // fills row six through the loop above.
            if (data.weeks.size == 5) {
                for (i in 0..6) {
                    val dayViews = getDayViewsFromIndexes(5, i)

                    if (dayViews != null) {
                        applyDay(dayViews, null)
                    }
                }
            }
        }

        private fun applyDay(pair: Pair<CheckBox, FrameLayout>, day: Day?) {
            // The frame's visibility alone shows or hides the cell when there is no day.
            pair.second.visible(day != null)
            if (day == null) {
                return
            }

            with(pair.first) {
                // The state background is built anew on every bind, so no drawable is shared
                // between cells.
                background = context.getStateDrawable(
                    states, arrayOf(
                    context.drawable(R.drawable.bg_oval_solid)!!,
                    context.getTintDrawable(R.drawable.bg_oval_stroke, color = context.getColorAccent()))
                )
                // Selector colours are the default, and disabled days override them with a fixed
                // silver.
                setTextColor(context.getColorStateList(R.color.selector_color))
                if (!day.enabled) {
                    setTextColor(context.getColor(R.color.silver))
                }
                isEnabled = day.enabled
                isChecked = day.checked
                text = day.dayOfMonth
                // For a day outside this month only the checkbox visibility follows currentMonth,
                // and the frame stays shown and keeps its grid slot.
                visible(day.currentMonth)
                // Today's date cannot be selected
                if (Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString() == day.dayOfMonth &&
                    day.date[Calendar.MONTH] == Calendar.getInstance().get(Calendar.MONTH) &&
                    day.date[Calendar.YEAR] == Calendar.getInstance().get(Calendar.YEAR)
                    ) {
                    // Today's day of month is compared as a string with dayOfMonth, so "7" matches
                    // only an unpadded "7". Month and year then come from day.date. On a match the
                    // cell is forced disabled and unchecked even if the model marks it checked.
                    setTextColor(context.getColor(R.color.silver))
                    isEnabled = false
                    isChecked = false
                    text = day.dayOfMonth
                    visible(day.currentMonth)
                }
            }

            with(pair.second) {
                setOnClickListener(
                    if (pair.first.isEnabled && day.currentMonth) {
                        object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                // Hands over the day's own Calendar instance as held in the Day.
                                clickListener(day.date)
                            }
                        }
                    } else {
                        null
                    }
                )
            }

        }

        override fun onClick(v: View?) {
            // Views other than the two arrows are ignored.
            when (v) {
                binding.ivNext -> {
                    nextClickListener.nextClick()
                }
                binding.ivPrevious -> {
                    nextClickListener.previousClick()
                }
            }
        }


        /**
         * Maps zero-based week 0 to 5 and day 0 to 6 onto the generated one-based view names. For
         * example, (2, 4) gives cbWeek3Day5 with flWeek3Day5, and any other index gives null.
         */
        private fun getDayViewsFromIndexes(weekIndex: Int, dayIndex: Int): Pair<CheckBox, FrameLayout>? {
            return when (weekIndex)  {
                0 -> {
                    when(dayIndex) {
                        0 -> Pair(binding.cbWeek1Day1, binding.flWeek1Day1)
                        1 -> Pair(binding.cbWeek1Day2, binding.flWeek1Day2)
                        2 -> Pair(binding.cbWeek1Day3, binding.flWeek1Day3)
                        3 -> Pair(binding.cbWeek1Day4, binding.flWeek1Day4)
                        4 -> Pair(binding.cbWeek1Day5, binding.flWeek1Day5)
                        5 -> Pair(binding.cbWeek1Day6, binding.flWeek1Day6)
                        6 -> Pair(binding.cbWeek1Day7, binding.flWeek1Day7)
                        else -> null
                    }
                }
                1 -> {
                    when(dayIndex) {
                        0 -> Pair(binding.cbWeek2Day1, binding.flWeek2Day1)
                        1 -> Pair(binding.cbWeek2Day2, binding.flWeek2Day2)
                        2 -> Pair(binding.cbWeek2Day3, binding.flWeek2Day3)
                        3 -> Pair(binding.cbWeek2Day4, binding.flWeek2Day4)
                        4 -> Pair(binding.cbWeek2Day5, binding.flWeek2Day5)
                        5 -> Pair(binding.cbWeek2Day6, binding.flWeek2Day6)
                        6 -> Pair(binding.cbWeek2Day7, binding.flWeek2Day7)
                        else -> null
                    }
                }
                2 -> {
                    when(dayIndex) {
                        0 -> Pair(binding.cbWeek3Day1, binding.flWeek3Day1)
                        1 -> Pair(binding.cbWeek3Day2, binding.flWeek3Day2)
                        2 -> Pair(binding.cbWeek3Day3, binding.flWeek3Day3)
                        3 -> Pair(binding.cbWeek3Day4, binding.flWeek3Day4)
                        4 -> Pair(binding.cbWeek3Day5, binding.flWeek3Day5)
                        5 -> Pair(binding.cbWeek3Day6, binding.flWeek3Day6)
                        6 -> Pair(binding.cbWeek3Day7, binding.flWeek3Day7)
                        else -> null
                    }
                }
                3 -> {
                    when(dayIndex) {
                        0 -> Pair(binding.cbWeek4Day1, binding.flWeek4Day1)
                        1 -> Pair(binding.cbWeek4Day2, binding.flWeek4Day2)
                        2 -> Pair(binding.cbWeek4Day3, binding.flWeek4Day3)
                        3 -> Pair(binding.cbWeek4Day4, binding.flWeek4Day4)
                        4 -> Pair(binding.cbWeek4Day5, binding.flWeek4Day5)
                        5 -> Pair(binding.cbWeek4Day6, binding.flWeek4Day6)
                        6 -> Pair(binding.cbWeek4Day7, binding.flWeek4Day7)
                        else -> null
                    }
                }
                4 -> {
                    when(dayIndex) {
                        0 -> Pair(binding.cbWeek5Day1, binding.flWeek5Day1)
                        1 -> Pair(binding.cbWeek5Day2, binding.flWeek5Day2)
                        2 -> Pair(binding.cbWeek5Day3, binding.flWeek5Day3)
                        3 -> Pair(binding.cbWeek5Day4, binding.flWeek5Day4)
                        4 -> Pair(binding.cbWeek5Day5, binding.flWeek5Day5)
                        5 -> Pair(binding.cbWeek5Day6, binding.flWeek5Day6)
                        6 -> Pair(binding.cbWeek5Day7, binding.flWeek5Day7)
                        else -> null
                    }
                }
                5 -> {
                    when(dayIndex) {
                        0 -> Pair(binding.cbWeek6Day1, binding.flWeek6Day1)
                        1 -> Pair(binding.cbWeek6Day2, binding.flWeek6Day2)
                        2 -> Pair(binding.cbWeek6Day3, binding.flWeek6Day3)
                        3 -> Pair(binding.cbWeek6Day4, binding.flWeek6Day4)
                        4 -> Pair(binding.cbWeek6Day5, binding.flWeek6Day5)
                        5 -> Pair(binding.cbWeek6Day6, binding.flWeek6Day6)
                        6 -> Pair(binding.cbWeek6Day7, binding.flWeek6Day7)
                        else -> null
                    }
                }
                else -> null
            }
        }
    }

    /**
     * The holder calls nextClick for ivNext and previousClick for ivPrevious.
     */
    interface OnNextClick {
        fun nextClick()
        fun previousClick()
    }
}
