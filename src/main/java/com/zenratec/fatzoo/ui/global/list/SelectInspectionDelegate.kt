/*
 * Binds Inspection rows. Each holder moves the start and end moments into the time zone given to
 * the delegate, formats them as one date range, and hands the tapped Inspection to the callback.
 */
package com.zenratec.fatzoo.ui.global.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zenratec.fatzoo.databinding.ItemSelectInspectionBinding
import com.zenratec.fatzoo.entity.Inspection
import com.zenratec.fatzoo.extension.ConstantsKt
import org.joda.time.DateTimeZone

/**
 * An inspection time to book, as day and time span in the house's time zone; a tap hands it to
 * clickListener.
 */
class SelectInspectionDelegate(
        private val timeZone: DateTimeZone,
        private val clickListener: (Inspection) -> Unit
) : AdapterDelegate<List<@JvmSuppressWildcards Inspection>>() {

    /**
     * Returns true for every position, since the list type admits only Inspection items.
     */
    override fun isForViewType(items: List<Inspection>, position: Int): Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            ViewHolder(ItemSelectInspectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(items: List<Inspection>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as ViewHolder).bind(items[position])
    }

    inner class ViewHolder(val binding: ItemSelectInspectionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: Inspection) {
            // withZone keeps the instant and changes only the displayed fields: a start of 00:00
            // UTC, bound with a UTC+10 zone, is formatted as 10:00.
            binding.tvItemSelectInspection.text =
                    ConstantsKt.dateIntervalWithTime(data.startDate.withZone(timeZone), data.endDate.withZone(timeZone))
            binding.root.setOnClickListener { clickListener(data) }
        }
    }
}
