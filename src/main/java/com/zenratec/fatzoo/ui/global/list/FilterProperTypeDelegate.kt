/*
 * Every item is accepted, so the list holds only FilterHouseTypeAdapter entries. The click
 * listener is set once per holder in init and reads adapterPosition when the tap happens, while
 * bind only refills the views. A rebind therefore never adds another listener, and a moved row
 * reports its current position.
 */
package com.zenratec.fatzoo.ui.global.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zenratec.fatzoo.databinding.ItemPropertyTypeBinding
import com.zenratec.fatzoo.entity.FilterHouseTypeAdapter
import com.zenratec.fatzoo.extension.visible

/**
 * A property type to filter by: its icon (the checked one when checked) and name. A tap hands its
 * position to clickListener.
 */
class FilterProperTypeDelegate(private val clickListener: (Int) -> Unit) :
        AdapterDelegate<MutableList<FilterHouseTypeAdapter>>() {

    override fun isForViewType(items: MutableList<FilterHouseTypeAdapter>, position: Int): Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            ViewHolder(ItemPropertyTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(items: MutableList<FilterHouseTypeAdapter>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as ViewHolder).bind(items[position])
    }

    inner class ViewHolder(val binding: ItemPropertyTypeBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // NO_POSITION means the holder has no adapter position at the moment, as while it
                // is being removed, so the tap is ignored.
                if (adapterPosition != RecyclerView.NO_POSITION) clickListener(adapterPosition)
            }
        }

        fun bind(data: FilterHouseTypeAdapter) = with(binding) {
            textViewTitle.text = data.displayName
            // The inner text is the first character of the name; take(1) gives an empty string for
            // an empty name instead of throwing.
            textViewInsideText.text = data.displayName.take(1)
            // A null icon skips setImageResource, which keeps the image the view already has.
            data.imagePropertyIcon?.let { imageViewIconSelected.setImageResource(it) }
            data.imagePropertyIconUnchecked?.let { imageViewIcon.setImageResource(it) }
            // Exactly one of the two icons shows: the selected icon when the item is checked, the
            // plain icon otherwise. The circle's selected state follows the same flag.
            imageViewIconSelected.visible(data.isChecked)
            imageViewIcon.visible(!data.isChecked)
            layoutCircle.isSelected = data.isChecked
        }
    }
}
