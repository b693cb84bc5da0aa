/*
 * Renders the divider rows of an action list: isForViewType claims positions holding a
 * DividerActionItem and onCreateViewHolder inflates ItemFullDividerBinding. On bind, only the
 * row's click handling is reset; none of the item's fields are read.
 */
package com.zenratec.fatzoo.ui.global.list.actions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zenratec.fatzoo.databinding.ItemFullDividerBinding
import com.zenratec.fatzoo.entity.Action

/**
 * A full-width divider between groups of actions; it takes no taps.
 */
class DividerDelegate(private val clickListener: (Action) -> Unit) : AdapterDelegate<List<@JvmSuppressWildcards ActionItem>>() {

    override fun isForViewType(items: List<ActionItem>, position: Int): Boolean = items[position] is DividerActionItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            ViewHolder(ItemFullDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(items: List<ActionItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as ViewHolder).bind(items[position] as DividerActionItem)
    }

    inner class ViewHolder(val binding: ItemFullDividerBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: DividerActionItem) = with(binding) {
            // Android marks a view clickable even when the listener passed is null, so the divider
            // still takes the touch but runs nothing.
            root.setOnClickListener(null)
        }
    }
}
