/*
 * Only String items are claimed, so the same List<Any> can also hold other item types for other
 * delegates. Each bind sets the text and a new click listener, so a recycled row hands back the
 * address it currently shows.
 */
package com.zenratec.fatzoo.ui.global.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zenratec.fatzoo.databinding.ItemAddressAutocompleteBinding

/**
 * An address the address search found; a tap hands it to clickListener.
 */
class AddressAutoCompleteResultDelegate(private val clickListener: (String) -> Unit) : AdapterDelegate<List<@JvmSuppressWildcards Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is String

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            ViewHolder(ItemAddressAutocompleteBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The cast holds because this delegate is only picked for positions where isForViewType saw a
     * String.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as ViewHolder).bind(items[position] as String)
    }

    inner class ViewHolder(val binding: ItemAddressAutocompleteBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(address: String) {
            binding.tvItemAddressAutoComplete.text = address
            binding.root.setOnClickListener { clickListener(address) }
        }
    }
}
