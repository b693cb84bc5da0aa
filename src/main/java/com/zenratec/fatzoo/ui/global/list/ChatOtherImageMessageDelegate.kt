/*
 * Renders one kind of image chat message as a RecyclerView row for an adapter-delegates list.
 * isForViewType claims positions that hold an ImageMessage whose message passes
 * isOtherImageMessage. onCreateViewHolder inflates the row binding, and onBindViewHolder forwards
 * the item and payloads to ViewHolder.bind. The holder redraws only on a full bind or a "message"
 * payload. On a redraw it loads imageUrl through Glide, hides the progress bar when loading ends,
 * and passes the URL to imageClickListener on tap.
 */
package com.zenratec.fatzoo.ui.global.list

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.ItemChatOtherImageMessageBinding
import com.zenratec.fatzoo.extension.ConstantsKt.DISPLAYED_TIME_PATTERN
import com.zenratec.fatzoo.extension.drawable
import com.zenratec.fatzoo.extension.isOtherImageMessage
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.ui.global.entity.ImageMessage
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import java.lang.ref.WeakReference

class ChatOtherImageMessageDelegate(val imageClickListener: (String) -> Unit) : AdapterDelegate<MutableList<Any>>() {

    override fun isForViewType(items: MutableList<Any>, position: Int): Boolean {
        // The type check runs before the cast, so other item types in the shared list never reach
        // the cast.
        return items[position] is ImageMessage && (items[position] as ImageMessage).message.isOtherImageMessage()
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(ItemChatOtherImageMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(
        items: MutableList<Any>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (viewHolder as ViewHolder).bind(items[position] as ImageMessage, payloads)
    }

    inner class ViewHolder(val binding: ItemChatOtherImageMessageBinding) : RecyclerView.ViewHolder(binding.root) {

        private var data: ImageMessage? = null

        private val placeHolder: Drawable? = binding.root.context.drawable(R.color.silver)
        /**
         * The Glide listener can fire after this bind has returned, and it reaches the progress
         * bar only through this weak reference.
         */
        private val pbWeakRef: WeakReference<ProgressBar> = WeakReference(binding.pbMessage)

        fun bind(data: ImageMessage, payloads: MutableList<Any>) = with(binding) {
            this@ViewHolder.data = data

            // An empty payload list means a full rebind. A non-empty list without "message" skips
            // every view update, although data was already replaced above.
            if (payloads.isEmpty() || payloads.contains("message")) {
                tvMessageTime.text = data.message.date.toLocalDateTime().toString(DISPLAYED_TIME_PATTERN)

                if (data.imageUrl != null) {
                    pbMessage.visible(true)
                    val requestBuilder = Glide.with(ivMessage.context)
                        .load(data.imageUrl)
                        .thumbnail(null as RequestBuilder<Drawable>?)
                    val options = RequestOptions()
                    options.centerCrop()
                    // The placeholder is applied only when the lookup at construction returned a
                    // drawable.
                    if (placeHolder != null) {
                        options.placeholder(placeHolder)
                    }
                    requestBuilder
                        .apply(options)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                pbWeakRef.get()?.visible(false)
                                // Returning false leaves Glide to handle the failure in its usual
                                // way on the target.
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
                                // Returning false lets Glide set the drawable into ivMessage
                                // itself.
                                return false
                            }
                        })
                        .into(ivMessage)
                    // The lambda captures this bind's data, so a tap reports the URL that was
                    // shown when the row was last redrawn.
                    ivMessage.setOnClickListener { imageClickListener.invoke(data.imageUrl) }
                } else {
                    // Clearing cancels any load still pending from an earlier bind of this
                    // recycled view, so a late image cannot overwrite the placeholder.
                    Glide.with(ivMessage.context).clear(ivMessage)
                    pbMessage.visible(false)
                    ivMessage.setImageDrawable(placeHolder)
                    // Removes the click handler from a previous bind, so rows without an image
                    // ignore taps.
                    ivMessage.setOnClickListener(null)
                }
            }
        }
    }
}
