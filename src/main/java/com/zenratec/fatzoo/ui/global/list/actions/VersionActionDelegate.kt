/*
 * Renders the version row of an action list: isForViewType claims positions holding a
 * VersionActionItem and onCreateViewHolder inflates ItemVersionActionBinding. On bind, the row
 * shows the item's ready-made version string.
 */
package com.zenratec.fatzoo.ui.global.list.actions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zenratec.fatzoo.databinding.ItemVersionActionBinding
import com.zenratec.fatzoo.entity.Action

/**
 * The app's version; a tap hands on its action (NOTHING).
 */
class VersionActionDelegate(private val clickListener: (Action) -> Unit) : AdapterDelegate<List<@JvmSuppressWildcards ActionItem>>() {

    override fun isForViewType(items: List<ActionItem>, position: Int): Boolean = items[position] is VersionActionItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            ViewHolder(ItemVersionActionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(items: List<ActionItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as ViewHolder).bind(items[position] as VersionActionItem)
    }

    inner class ViewHolder(val binding: ItemVersionActionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: VersionActionItem) = with(binding) {
            tvVersion.text = data.version
            // The listener is set on every bind and passes the item's action on as it is; what
            // that action does is up to clickListener.
            root.setOnClickListener { clickListener(data.action) }
        }
    }
}
