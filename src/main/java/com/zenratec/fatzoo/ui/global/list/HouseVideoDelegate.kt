/*
 * Binds video entries of the media list into the photo item layout with its play icon shown.
 * Binding stores the item, wires a click that passes the YouTube link to the listener, shows the
 * progress bar and starts a center-cropped Glide load of the preview into the image view. The
 * request listener hides the progress bar once the load succeeds or fails.
 */
package com.zenratec.fatzoo.ui.global.list

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.ItemHousePhotoBinding
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.ui.global.entity.VideoItem

import java.lang.ref.WeakReference

class HouseVideoDelegate(private val videoClickListener: (String) -> Unit) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is VideoItem
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as HouseVideoDelegate.ViewHolder).bind(items[position] as VideoItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemHousePhotoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemHousePhotoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Held weakly so the Glide callback, which can arrive after the view is gone, does not
         * keep the progress bar alive; a cleared reference just skips the hide.
         */
        private val pbWeakRef = WeakReference(binding.pbPhoto)
        private var data: VideoItem? = null

        init {
            // Set once at creation: each delegate gets its own view type, so holders made here are
            // only rebound to video items.
            binding.ivPlay.visible(true)
        }

        fun bind(data: VideoItem) {
            this.data = data
            // Shown again on every bind because a recycled holder may still have it hidden from an
            // earlier load.
            binding.pbPhoto.visible(true)
            binding.root.setOnClickListener {
                // For items without a YouTube link, the click does nothing.
                data.youtubeUrl?.let(videoClickListener)
            }

            // Notification icon is used as the error image while the preview loads
            val errorDrawable = binding.ivPhoto.context.getDrawable(R.mipmap.ic_notification)
            // listener(null) drops any listener already on the request, so the one added below is
            // the only one.
            val request = Glide.with(binding.ivPhoto.context).load(data.url).listener(null)
            val options = RequestOptions()
            options.centerCrop()
            if (errorDrawable != null) {
                options.error(errorDrawable)
            }
            request.apply(options)
                .addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        pbWeakRef.get()?.visible(false)
                        // Returning false lets Glide go on to put the error drawable into the
                        // target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        pbWeakRef.get()?.visible(false)
                        return false
                    }
                })
                .into(binding.ivPhoto)
        }

    }
}
