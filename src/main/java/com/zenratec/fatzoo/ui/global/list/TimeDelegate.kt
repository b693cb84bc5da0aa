/*
 * Binds DateTime rows. The holder shows the value through dateWithTime() and wires two taps, on
 * the row and on the remove icon, each passing the DateTime itself to its own callback.
 */
package com.zenratec.fatzoo.ui.global.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zenratec.fatzoo.databinding.ItemTimeBinding
import com.zenratec.fatzoo.extension.dateWithTime
import org.joda.time.DateTime

/**
 * An inspection time of the listing being edited: a tap edits it, the cross removes it.
 */
class TimeDelegate(
        private val editClickListener: (DateTime) -> Unit,
        private val removeClickListener: (DateTime) -> Unit
) : AdapterDelegate<List<@JvmSuppressWildcards Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is DateTime

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            ViewHolder(ItemTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as ViewHolder).bind(items[position] as DateTime)
    }

    inner class ViewHolder(val binding: ItemTimeBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: DateTime) {
            binding.tvTime.text = data.dateWithTime()
            binding.root.setOnClickListener { editClickListener(data) }
            // The icon takes its own tap, so removing does not also fire the edit handler. Callers
            // receive the value, not a position, so two equal times look the same to them.
            binding.ivTimeRemove.setOnClickListener { removeClickListener(data) }
        }
    }
}
