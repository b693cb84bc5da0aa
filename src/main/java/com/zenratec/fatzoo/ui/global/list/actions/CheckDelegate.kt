package com.zenratec.fatzoo.ui.global.list.actions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.databinding.ItemCheckActionBinding
import com.zenratec.fatzoo.entity.Action

/**
 * A setting that is on or off, with its switch; a tap hands its action to clickListener.
 */
class CheckDelegate(private val clickListener: (Action) -> Unit) : AdapterDelegate<List<@JvmSuppressWildcards ActionItem>>() {

    override fun isForViewType(items: List<ActionItem>, position: Int): Boolean = items[position] is CheckActionItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            ViewHolder(ItemCheckActionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(items: List<ActionItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as ViewHolder).bind(items[position] as CheckActionItem)
    }

    inner class ViewHolder(val binding: ItemCheckActionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: CheckActionItem) = binding.bindCheck(data.text, data.checked, data.showDivider, data.action, clickListener)
    }
}

/**
 * A row with a switch. The switch shows the state it is given; a tap asks for the action, and the
 * new state comes back through the list.
 */
internal fun ItemCheckActionBinding.bindCheck(text: String, checked: Boolean, showDivider: Boolean, action: Action, clickListener: (Action) -> Unit) {
    tvAction.text = text
    scAction.isChecked = checked
    vDivider.visible(showDivider)
    scAction.setOnClickListener {
        scAction.isChecked = checked
        clickListener(action)
    }
    root.setOnClickListener { clickListener(action) }
}
