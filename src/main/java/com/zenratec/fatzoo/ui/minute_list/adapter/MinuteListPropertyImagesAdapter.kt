/*
 * Shows a list of image paths or URLs, one image per row, each loaded centre-cropped into the
 * row's image view. setItems replaces the whole list and redraws every row. Binding reads the
 * string at the row's position.
 */
package com.zenratec.fatzoo.ui.minute_list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenratec.fatzoo.databinding.LayoutImageListItemBinding
import com.zenratec.fatzoo.extension.loadImage

/**
 * The listing preview's further photos (after the main one), each from its path or URL, centre
 * cropped.
 */
class MinuteListPropertyImagesAdapter : RecyclerView.Adapter<MinuteListPropertyImagesAdapter.ViewHolder>() {

    private val items = mutableListOf<String>()

    /**
     * Copies the given paths into the adapter's own list, so later changes to the caller's list do
     * not reach it until setItems is called again.
     */
    fun setItems(paths: List<String>) {
        items.clear()
        items.addAll(paths)
        // Every row is redrawn because no per-item diff is worked out. An empty list leaves zero
        // rows.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LayoutImageListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.ivPropertyImage.loadImage(url = items[position], centerCrop = true)
    }

    class ViewHolder(val binding: LayoutImageListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
