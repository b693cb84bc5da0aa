/*
 * AddNewFilterItem items are routed here. Each bind sets the label from the item's textId and
 * makes a tap pass the item to clickListener. Payloads are ignored.
 */
package com.zenratec.fatzoo.ui.global.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zenratec.fatzoo.databinding.ItemActionPickerBinding
import com.zenratec.fatzoo.ui.global.entity.AddNewFilterItem

/**
 * The "add new filter" row of the filter picker; a tap hands the item to clickListener.
 */
class FilterPickerAddDelegate(private val clickListener: (Any) -> Unit) : AdapterDelegate<List<@JvmSuppressWildcards Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is AddNewFilterItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            ViewHolder(ItemActionPickerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as ViewHolder).bind(items[position] as AddNewFilterItem)
    }

    inner class ViewHolder(val binding: ItemActionPickerBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: AddNewFilterItem) {
            binding.tvItemActionPicker.setText(data.textId)
            // clickListener receives the AddNewFilterItem itself, typed as Any, not an id.
            binding.root.setOnClickListener { clickListener(data) }
        }
    }
}
