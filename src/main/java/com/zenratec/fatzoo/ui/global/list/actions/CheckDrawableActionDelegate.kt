/*
 * Renders the on/off rows of an action list: isForViewType claims positions holding a
 * CheckDrawableActionItem, onCreateViewHolder inflates ItemCheckActionBinding, and
 * onBindViewHolder passes the cast item to ViewHolder.bind. The shared bindCheck extension sets
 * the text, the check state and the divider and wires the tap; only the start icon is set here.
 */
package com.zenratec.fatzoo.ui.global.list.actions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zenratec.fatzoo.databinding.ItemCheckActionBinding
import com.zenratec.fatzoo.entity.Action

/**
 * A setting that is on or off, after an icon; a tap hands its action to clickListener.
 */
class CheckDrawableActionDelegate(private val clickListener: (Action) -> Unit) : AdapterDelegate<List<@JvmSuppressWildcards ActionItem>>() {

    override fun isForViewType(items: List<ActionItem>, position: Int): Boolean = items[position] is CheckDrawableActionItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            ViewHolder(ItemCheckActionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(items: List<ActionItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as ViewHolder).bind(items[position] as CheckDrawableActionItem)
    }

    inner class ViewHolder(val binding: ItemCheckActionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: CheckDrawableActionItem) {
            binding.bindCheck(data.text, data.checked, data.showDivider, data.action, clickListener)
            // The icon takes the start slot, which follows the layout direction; 0 leaves the top,
            // end and bottom slots empty.
            binding.tvAction.setCompoundDrawablesRelativeWithIntrinsicBounds(data.drawable, 0, 0, 0)
        }
    }
}
