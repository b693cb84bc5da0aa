/*
 * Draws chat list items that are ImageMessage entries passing isMyImageMessage, as one delegate of
 * an AdapterDelegates RecyclerView adapter. The adapter calls isForViewType to pick this delegate,
 * then onCreateViewHolder inflates the item layout, and onBindViewHolder passes the item and its
 * payloads to ViewHolder.bind. bind sets the time and starts a Glide load of imageUrl, with a
 * progress bar shown until the load ends. A tap on the image passes the URL to the
 * imageClickListener given to the constructor.
 */
package com.zenratec.fatzoo.ui.global.list

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.RequestOptions
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.ItemChatMyImageMessageBinding
import com.zenratec.fatzoo.extension.ConstantsKt.DISPLAYED_TIME_PATTERN
import com.zenratec.fatzoo.extension.drawable
import com.zenratec.fatzoo.extension.isMyImageMessage
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.ui.global.entity.ImageMessage

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import java.lang.ref.WeakReference

class ChatMyImageMessageDelegate(private val imageClickListener: (String) -> Unit) : AdapterDelegate<MutableList<Any>>() {

	companion object {
		/**
		 * Payload key that makes bind redraw time and image; any payload list without it leaves
		 * the item untouched.
		 */
		const val MESSAGE = "message"
	}

	override fun isForViewType(items: MutableList<Any>, position: Int): Boolean {
		items[position].apply {
			return (this is ImageMessage && isMyImageMessage(this.message))
		}
	}

	override fun onBindViewHolder(items: MutableList<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
		(holder as ViewHolder).bind(items[position] as ImageMessage, payloads)
	}

	override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
		return ViewHolder(
			ItemChatMyImageMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		)
	}

	inner class ViewHolder(val binding: ItemChatMyImageMessageBinding) : RecyclerView.ViewHolder(binding.root) {

		private val placeHolder = binding.root.context.drawable(R.color.silver)
		private var data: ImageMessage? = null
		/**
		 * Held weakly so the Glide listener, which can fire after the holder is recycled or
		 * detached, does not keep the progress bar view alive; get() then returns null and the
		 * call is skipped.
		 */
		val pbWeakRef = WeakReference(binding.pbChatMyImageMessage)

		fun bind(data: ImageMessage, payloads: MutableList<Any>) {
			this.data = data
			// The progress bar is shown only while an image load runs. Time and image are rebound
			// only on a full bind or a MESSAGE payload.
			if (payloads.isEmpty() || payloads.contains(MESSAGE)) {

				binding.tvTime.text = data.message.date.toLocalDateTime().toString(DISPLAYED_TIME_PATTERN)

				if (data.imageUrl != null) {

					val imageUrl = data.imageUrl
					val imageView = binding.ivChatMyImageMessage
					// Shown before the request starts; only the listener callbacks below hide it
					// again.
					binding.pbChatMyImageMessage.visible(true)

					val options = RequestOptions().apply {
						centerCrop()
						if (placeHolder != null) {
							placeholder(placeHolder)
						}
					}
					Glide.with(imageView.context)
						.load(imageUrl)
						.thumbnail(null as RequestBuilder<Drawable>?)
						.apply(options)
						.listener(object : RequestListener<Drawable> {
							override fun onLoadFailed(
								e: GlideException?,
								model: Any?,
								target: Target<Drawable>,
								isFirstResource: Boolean
							): Boolean {
								// Returning false lets Glide still run its usual failure handling
								// on the target.
								pbWeakRef.get()?.visible(false)
								return false
							}

							override fun onResourceReady(
								resource: Drawable,
								model: Any?,
								target: Target<Drawable>?,
								dataSource: DataSource?,
								isFirstResource: Boolean
							): Boolean {
								// Returning false lets Glide still put the drawable into
								// imageView.
								pbWeakRef.get()?.visible(false)
								return false
							}
						})
						.into(imageView)
					// Set again on each full bind, because a recycled holder may keep the listener
					// of an earlier item.
					binding.ivChatMyImageMessage.setOnClickListener { imageClickListener(data.imageUrl) }
				} else {
					// Cancels any pending load on this reused view, so an older image cannot
					// arrive after the placeholder is set.
					Glide.with(binding.ivChatMyImageMessage.context).clear(binding.ivChatMyImageMessage)
					binding.ivChatMyImageMessage.setImageDrawable(placeHolder)
					binding.pbChatMyImageMessage.visible(false)
					binding.ivChatMyImageMessage.setOnClickListener(null)
				}
			}
		}
	}
}
