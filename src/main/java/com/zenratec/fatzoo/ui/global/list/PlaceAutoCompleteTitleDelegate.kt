/*
 * Renders PlaceAutoSuburbMode values found in a mixed list as section title rows, mapping each
 * mode to its own string resource; positions holding anything else are left to other delegates.
 */
package com.zenratec.fatzoo.ui.global.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.ItemPlaceAutoCompleteTitleBinding
import com.zenratec.fatzoo.ui.global.entity.PlaceAutoSuburbMode
import com.zenratec.fatzoo.ui.global.entity.PlaceAutoSuburbMode.PICKED
import com.zenratec.fatzoo.ui.global.entity.PlaceAutoSuburbMode.SURROUNDING
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

class PlaceAutoCompleteTitleDelegate : AdapterDelegate<List<@JvmSuppressWildcards Any>>() {
    /**
     * Claims a row by the runtime type of its item alone.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean =
            items[position] is PlaceAutoSuburbMode

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            ViewHolder(ItemPlaceAutoCompleteTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
            ))

    /**
     * Payloads are ignored, so every bind, partial or not, sets the title in full.
     */
    override fun onBindViewHolder(
            items: List<Any>,
            position: Int,
            holder: RecyclerView.ViewHolder,
            payloads: MutableList<Any>
    ) {
        (holder as ViewHolder).bind(items[position] as PlaceAutoSuburbMode)
    }

    inner class ViewHolder(val binding: ItemPlaceAutoCompleteTitleBinding) :
            RecyclerView.ViewHolder(binding.root) {

        private var data: PlaceAutoSuburbMode? = null

        fun bind(data: PlaceAutoSuburbMode) {
            this.data = data

            // The when has no else branch, so adding a mode to PlaceAutoSuburbMode stops compiling
            // until that mode gets a title here.
            binding.tvTitle.setText(when (data) {
                PICKED -> R.string.place_autocomplete_picked_suburbs
                SURROUNDING -> R.string.place_autocomplete_surrounding_suburbs
            })
        }
    }
}
