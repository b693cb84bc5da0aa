/*
 * Binds UISearchResult rows into the same item layout that the picked-suburbs delegate uses. Each
 * row shows name and state plus an accent-tinted check icon that is visible only while the result
 * is checked. A tap hands the whole result to the callback, checked or not.
 */
package com.zenratec.fatzoo.ui.global.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.ItemPlaceAutocompleteBinding
import com.zenratec.fatzoo.extension.colorAccent
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.ui.global.entity.UISearchResult

/**
 * A suburb found by the place search, checked when it is picked; a tap hands it to
 * selectClickListener.
 */
class PlaceAutoCompleteResultDelegate(private val selectClickListener: (UISearchResult) -> Unit) :
        AdapterDelegate<List<@JvmSuppressWildcards Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is UISearchResult

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            ViewHolder(ItemPlaceAutocompleteBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as ViewHolder).bind(items[position] as UISearchResult)
    }

    inner class ViewHolder(val binding: ItemPlaceAutocompleteBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: UISearchResult) = with(binding) {
            // Set on each bind so a recycled row passes on the result it now shows.
            root.setOnClickListener { selectClickListener(data) }
            tvTitle.text = data.suburb.suburbName
            tvDesciption.text = data.suburb.suburbState
            // Only visibility follows isChecked; the drawable stays the same, so a checked row
            // differs from an unchecked one by the shown icon alone.
            tvAction.visible(data.isChecked)
            tvAction.setImageDrawable(tvAction.context.getTintDrawable(R.drawable.ic_check, color = tvAction.context.colorAccent))
        }
    }
}
