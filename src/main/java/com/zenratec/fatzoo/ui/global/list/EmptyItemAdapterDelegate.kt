/*
 * Shows a placeholder row for an EmptyItem, whose look comes entirely from the EmptyContainer
 * layout. The delegate claims EmptyItem positions, inflates the layout, and on bind passes the
 * cast item to ViewHolder.bind.
 */
package com.zenratec.fatzoo.ui.global.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenratec.fatzoo.databinding.EmptyContainerBinding
import com.zenratec.fatzoo.ui.global.entity.EmptyItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

class EmptyItemAdapterDelegate : AdapterDelegate<List<@JvmSuppressWildcards Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is EmptyItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = ViewHolder(
        EmptyContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (viewHolder as ViewHolder).bind(items[position] as EmptyItem)
    }

    inner class ViewHolder(val binding: EmptyContainerBinding) : RecyclerView.ViewHolder(binding.root) {

        private lateinit var data: EmptyItem

        fun bind(data: EmptyItem) {
            // Binding only keeps the item; no view is changed, so every empty row looks the same.
            this.data = data
        }
    }

}
