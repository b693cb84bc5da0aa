/*
 * Shows time slots as list rows: a tap records the row's position and passes it to clickListener,
 * a full bind copies enabled state, text and checked flag from the TimeItem, and a SELECTION
 * payload updates only the checked flag.
 */
package com.zenratec.fatzoo.ui.global.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenratec.fatzoo.databinding.ItemTimePickerBinding
import com.zenratec.fatzoo.ui.global.list.calendar.TimeItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

class TimePickerDelegate(private val clickListener: (Int) -> Unit) :
        AdapterDelegate<List<@JvmSuppressWildcards TimeItem>>() {

    private var selectedPosition: Int? = null

    /**
     * Claims every position without looking at its item.
     */
    override fun isForViewType(items: List<TimeItem>, position: Int): Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            ViewHolder(ItemTimePickerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
            ))

    inner class ViewHolder(val binding: ItemTimePickerBinding) :
            RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                selectedPosition = adapterPosition
                // adapterPosition is read at tap time, so it reflects moves; while an update is
                // pending it can be RecyclerView.NO_POSITION (-1), which reaches the listener as
                // is.
                clickListener(adapterPosition)
            }
        }

        fun bind(data: TimeItem, payloads: List<Any>) {
            if (payloads.isEmpty()) {
                binding.root.isEnabled = data.timeInterval.enabled
                binding.rbTimePicker.isEnabled = data.timeInterval.enabled
                binding.rbTimePicker.isChecked = data.checked
                binding.rbTimePicker.text = data.timeInterval.text
            } else if (payloads.contains(SELECTION)) {
                binding.rbTimePicker.isChecked = data.checked
            }
        }
    }

    override fun onBindViewHolder(
            items: List<TimeItem>,
            position: Int,
            viewHolder: RecyclerView.ViewHolder,
            payloads: MutableList<Any>
    ) {
        (viewHolder as ViewHolder).bind(items[position], payloads)
        // Runs after bind on every call, with or without a payload, so cbTimePicker always mirrors
        // the item's checked flag.
        viewHolder.binding.cbTimePicker.isChecked = items[position].checked
    }

    companion object {
        const val SELECTION = "profile"
    }
}
