/*
 * Binds a fixed list of inspections. The list, time zone, booking flag and click callback are set
 * at construction and never change, so a new set needs a new adapter. Each row converts the start
 * and end into the given zone before ConstantsKt formats the day and the span.
 */
package com.zenratec.fatzoo.ui.main.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.LayoutInspectionTimesBinding
import com.zenratec.fatzoo.entity.Inspection
import com.zenratec.fatzoo.extension.ConstantsKt
import com.zenratec.fatzoo.extension.visible
import org.joda.time.DateTimeZone

/**
 * A house's inspection times, in the house's time zone: the day, then the time span. When
 * isMayBook, each row offers "Add to calendar", which hands its inspection to clickListener.
 */
class InspectionAdapter(
        private val inspections: List<Inspection>,
        private val timeZone: DateTimeZone,
        private val isMayBook: Boolean,
        private val clickListener: (Inspection) -> Unit
) : RecyclerView.Adapter<InspectionAdapter.ViewHolder>() {

    override fun getItemCount() = inspections.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LayoutInspectionTimesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(inspections[position])

    inner class ViewHolder(val binding: LayoutInspectionTimesBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(inspection: Inspection) = with(binding) {
            // withZone keeps the instant and changes only the zone its fields are read in; for
            // example, 09:00 UTC reads as 19:00 in a +10:00 zone.
            val start = inspection.startDate.withZone(timeZone)
            val end = inspection.endDate.withZone(timeZone)
            ivInspectionCal1.setImageResource(R.drawable.ic_navigation_bottom_calendar_out)
            tvInspectionDate1.text = ConstantsKt.date(start)
            tvInspectionTime1.text = ConstantsKt.time(start, end)
            btnAddCalendar1.setText(R.string.user_chat_add_to_calendar)
            // The listener stays set while the button is hidden, and a hidden view takes no taps.
            btnAddCalendar1.visible(isMayBook)
            btnAddCalendar1.setOnClickListener { clickListener(inspection) }
        }
    }
}
