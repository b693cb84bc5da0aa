/*
 * Renders Photo and File items in an AdapterDelegates adapter. isForViewType claims either type,
 * and bind picks one URL from the item, loads it centre-cropped through the loadImage extension
 * and wraps the same URL for the tap callback.
 */
package com.zenratec.fatzoo.ui.global.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zenratec.fatzoo.databinding.ItemImageBinding
import com.zenratec.fatzoo.entity.File
import com.zenratec.fatzoo.entity.Photo
import com.zenratec.fatzoo.extension.loadImage
import com.zenratec.fatzoo.ui.global.entity.UIPhoto

/**
 * A photo or a file (a floor plan) of a house's extra information, as a square image. A tap hands
 * it on as a UIPhoto.
 */
class ImageDelegate(private val imageClickListener: (UIPhoto) -> Unit) : AdapterDelegate<List<@JvmSuppressWildcards Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is Photo || items[position] is File

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            ViewHolder(ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as ViewHolder).bind(items[position])
    }

    inner class ViewHolder(val binding: ItemImageBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: Any) {
            // A File gives its fileUrl; anything else is cast to Photo for its thumbnailUrl.
            // isForViewType ensures the item is one of the two.
            val url = if (data is File) data.fileUrl else (data as Photo).thumbnailUrl
            binding.ivImage.loadImage(url = url, centerCrop = true)
            binding.root.setOnClickListener { imageClickListener(UIPhoto(url)) }
        }
    }
}
