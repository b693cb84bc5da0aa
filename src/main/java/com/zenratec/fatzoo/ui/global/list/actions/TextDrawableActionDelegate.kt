/*
 * Renders icon-and-text rows of an action list: isForViewType claims positions holding a
 * TextDrawableActionItem, and onCreateViewHolder inflates the ItemTextActionBinding layout it
 * shares with TextActionDelegate. On bind, the text comes from actionText, and the start icon,
 * divider and tap come from the item.
 */
package com.zenratec.fatzoo.ui.global.list.actions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.databinding.ItemTextActionBinding
import com.zenratec.fatzoo.entity.Action

/**
 * A row of text after an icon; a tap hands its action to clickListener.
 */
class TextDrawableActionDelegate(private val clickListener: (Action) -> Unit) : AdapterDelegate<List<@JvmSuppressWildcards ActionItem>>() {

    override fun isForViewType(items: List<ActionItem>, position: Int): Boolean = items[position] is TextDrawableActionItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            ViewHolder(ItemTextActionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(items: List<ActionItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as ViewHolder).bind(items[position] as TextDrawableActionItem)
    }

    inner class ViewHolder(val binding: ItemTextActionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: TextDrawableActionItem) = with(binding) {
            tvAction.text = data.actionText
            // The icon takes the start slot, which follows the layout direction; 0 leaves the top,
            // end and bottom slots empty. No text style is set here, so the layout's own style
            // applies.
            tvAction.setCompoundDrawablesRelativeWithIntrinsicBounds(data.drawable, 0, 0, 0)
            vDivider.visible(data.showDivider)
            root.setOnClickListener { clickListener(data.action) }
        }
    }
}
