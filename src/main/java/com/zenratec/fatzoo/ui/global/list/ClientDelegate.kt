/*
 * The adapter routes each UIClientUser item here. Each holder inflates ItemClientBinding once, and
 * each bind rewires the click to the client's id and refills the avatar, name and filter count.
 * Payloads are ignored, so every update is a full rebind.
 */
package com.zenratec.fatzoo.ui.global.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.ItemClientBinding
import com.zenratec.fatzoo.extension.loadRoundedImage
import com.zenratec.fatzoo.ui.global.entity.UIClientUser

/**
 * An agent's client: photo, name and the number of filters, or of matched filters after a search
 * by filter. A tap hands the client's id to userClickListener.
 */
class ClientDelegate(private val userClickListener: (String) -> Unit) : AdapterDelegate<List<@JvmSuppressWildcards Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is UIClientUser

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            ViewHolder(ItemClientBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as ViewHolder).bind(items[position] as UIClientUser)
    }

    inner class ViewHolder(val binding: ItemClientBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: UIClientUser) = with(binding) {
            root.setOnClickListener { userClickListener(data.id) }
            ivUserAvatar.loadRoundedImage(data.photo?.thumbnailUrl)
            tvUserName.text = data.fullName
            // searchWasUsed picks the string. After a search, matchedFilters is formatted into
            // client_item_matched_filters; otherwise the total filters count goes into
            // client_item_filters.
            tvUserFiltersCount.text = if (data.searchWasUsed) {
                root.context.getString(R.string.client_item_matched_filters, data.matchedFilters)
            } else {
                root.context.getString(R.string.client_item_filters, data.filters)
            }
        }
    }
}
