/*
 * Fills a date separator row from a DateItem, putting the item's date text on a tinted rounded
 * background. The delegate claims DateItem positions, inflates ItemDateBinding and hands the cast
 * item to ViewHolder.bind.
 */
package com.zenratec.fatzoo.ui.global.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.ItemDateBinding
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.ui.global.entity.DateItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

class DateDelegate : AdapterDelegate<List<@JvmSuppressWildcards Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is DateItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = ViewHolder(
        ItemDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (viewHolder as ViewHolder).bind(items[position] as DateItem)
    }

    inner class ViewHolder(val binding: ItemDateBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: DateItem) {
            // The tinted background is built again on every bind, not once per holder.
            binding.vDate.background =
                binding.vDate.context.getTintDrawable(R.drawable.bg_date_chat, R.color.pre_auth)
            // The date string is shown as given, with no formatting here.
            binding.tvDate.text = data.date
        }
    }
}
