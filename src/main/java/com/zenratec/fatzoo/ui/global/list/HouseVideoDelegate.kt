package com.zenratec.fatzoo.ui.global.list

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import b.e.a.o.a
import b.e.a.o.s.r
import b.e.a.s.e_2
import b.e.a.s.f_2
import b.e.a.s.j.h_2
import b.i.a.b_2

import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.ItemHousePhotoBinding
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.ui.global.entity.VideoItem

import java.lang.ref.WeakReference

/**
 * Handles only VideoItem entries and reuses the photo item layout with the play icon shown.
 */
class HouseVideoDelegate(private val videoClickListener: (String) -> Unit) : b_2<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is VideoItem
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.a0,
        payloads: MutableList<Any>
    ) {
        (holder as HouseVideoDelegate.ViewHolder).bind(items[position] as VideoItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.a0 {
        val binding = ItemHousePhotoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemHousePhotoBinding) :
        RecyclerView.a0(binding.root) {
        /**
         * The load callbacks hold the progress bar only weakly. If it has been collected, hiding
         * it is simply skipped.
         */
        private val pbWeakRef = WeakReference(binding.pbPhoto)
        private var data: VideoItem? = null

        /**
         * Set once at creation because every holder made by this delegate shows a video.
         */
        init {
            binding.ivPlay.visible(true)
        }

        fun bind(data: VideoItem) {
            this.data = data
            // The listener is replaced on each bind, so a recycled holder opens its current item.
            // A null youtubeUrl makes the click do nothing.
            binding.root.setOnClickListener {
                data.youtubeUrl?.let(videoClickListener)
            }

            // Notification icon is used as the error image while the preview loads
            val errorDrawable = binding.ivPhoto.context.getDrawable(R.mipmap.ic_notification)
            val request = b.e.a.b_2.d(binding.ivPhoto.context).m(data.url).J(null)
            val options = f_2()
            options.d()
            // getDrawable may return null, and in that case no error image is set.
            if (errorDrawable != null) {
                options.k(errorDrawable)
            }
            request.b(options)
                .G(object : e_2<Drawable> {
                    // The progress bar is hidden on failure as well as success, so it does not
                    // stay visible once loading ends.
                    override fun onLoadFailed(
                        e: r?,
                        model: Any?,
                        target: h_2<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        pbWeakRef.get()?.visible(false)
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: h_2<Drawable>?,
                        dataSource: a?,
                        isFirstResource: Boolean
                    ): Boolean {
                        pbWeakRef.get()?.visible(false)
                        return false
                    }
                })
                .F(binding.ivPhoto)
        }

    }
}
