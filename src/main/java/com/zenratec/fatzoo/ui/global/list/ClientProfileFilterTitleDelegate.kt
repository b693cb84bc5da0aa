/*
 * Fills the header row above a client's filters, showing the filter count in one of two formats
 * and colours. The delegate claims ClientProfileFilterTitleItem positions, inflates the title
 * layout, and on bind passes the cast item to ViewHolder.bind, which chooses the text and colour
 * from the item's matched flag.
 */
package com.zenratec.fatzoo.ui.global.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.ItemClientProfileFilterTitleBinding
import com.zenratec.fatzoo.extension.color
import com.zenratec.fatzoo.ui.global.entity.ClientProfileFilterTitleItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

class ClientProfileFilterTitleDelegate : AdapterDelegate<List<@JvmSuppressWildcards Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is ClientProfileFilterTitleItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = ViewHolder(
        ItemClientProfileFilterTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (viewHolder as ViewHolder).bind(items[position] as ClientProfileFilterTitleItem)
    }

    inner class ViewHolder(val binding: ItemClientProfileFilterTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private lateinit var data: ClientProfileFilterTitleItem

        /**
         * Both format strings are read once per holder and reused on every bind.
         */
        private val filtersFormatter: String = binding.root.context.getString(R.string.client_item_filters)

        private val matchedFiltersFormatter: String = binding.root.context.getString(R.string.client_item_matched_filters)

        fun bind(data: ClientProfileFilterTitleItem) {
            this.data = data
            // A matched item gets the matched-filters format in accentColor, and any other item
            // gets the plain format in steel.
            val (title, color) = if (data.matched) {
                matchedFiltersFormatter to binding.root.context.color(R.color.accentColor)
            } else {
                filtersFormatter to binding.root.context.color(R.color.steel)
            }
            binding.tvTitle.apply {
                // filterCount is filled into whichever format string was chosen above.
                text = String.format(title, data.filterCount)
                setTextColor(color)
            }
        }
    }
}
