/*
 * ApplyAllFilterItem items are routed here. bind writes the fixed R.string.data_all label, copies
 * the item's isSelected flag onto the label view, and makes a tap pass the item to clickListener.
 * Payloads are ignored, so a change in selection shows only after the item is rebound.
 */
package com.zenratec.fatzoo.ui.global.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.ItemFilterPickerApplyBinding
import com.zenratec.fatzoo.ui.global.entity.ApplyAllFilterItem

/**
 * The filter picker's "all listings" row, selected while no saved filter applies; a tap hands the
 * item to clickListener.
 */
class FilterPickerApplyAllDelegate(private val clickListener: (Any) -> Unit) : AdapterDelegate<List<@JvmSuppressWildcards Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is ApplyAllFilterItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            ViewHolder(ItemFilterPickerApplyBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as ViewHolder).bind(items[position] as ApplyAllFilterItem)
    }

    inner class ViewHolder(val binding: ItemFilterPickerApplyBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: ApplyAllFilterItem) {
            binding.tvItemActionPicker.setText(R.string.data_all)
            // Selection is set on every bind, to true or false, so a recycled view does not keep
            // another item's state.
            binding.tvItemActionPicker.isSelected = data.isSelected
            binding.root.setOnClickListener { clickListener(data) }
        }
    }
}
