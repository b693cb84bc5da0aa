/*
 * Renders the current user's own offer messages in a chat RecyclerView as an AdapterDelegate.
 * isForViewType claims OfferMessage items whose message passes isMyOfferMessage,
 * onCreateViewHolder inflates the item layout, and onBindViewHolder hands the item to
 * ViewHolder.bind. bind fills in the address, price, comment and a state label with an icon once
 * both offer and house are present. Until then it blanks those views and shows a progress bar.
 * Because RecyclerView reuses holders, both branches set every view they touch so nothing from an
 * earlier item remains.
 */
package com.zenratec.fatzoo.ui.global.list

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.ItemChatMyOfferMessageBinding
import com.zenratec.fatzoo.entity.Authority
import com.zenratec.fatzoo.entity.OfferState
import com.zenratec.fatzoo.extension.drawable
import com.zenratec.fatzoo.extension.getPriceText
import com.zenratec.fatzoo.extension.isMyOfferMessage
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.ui.global.entity.OfferMessage

class ChatMyOfferMessageDelegate : AdapterDelegate<List<@JvmSuppressWildcards Any>>() {

    /**
     * The type test must come first: && short-circuits, so the cast to OfferMessage only runs for
     * items that really are one.
     */
    override fun isForViewType(items: List<Any>, position: Int) = items[position] is OfferMessage &&
        (items[position] as OfferMessage).message.isMyOfferMessage()

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the list itself; the
        // parent is still passed so the layout params resolve.
        val binding = ItemChatMyOfferMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // The cast relies on holders for this view type coming from onCreateViewHolder above.
        // Payloads are ignored, so every bind redraws the whole item.
        val viewHolder = holder as ViewHolder
        viewHolder.bind((items[position] as OfferMessage))
    }

    inner class ViewHolder(val binding: ItemChatMyOfferMessageBinding) : RecyclerView.ViewHolder(binding.root) {

        private var data: OfferMessage? = null

        fun bind(data: OfferMessage) {
            this.data = data

            binding.apply {
                // Copying offer and house into locals lets the null check below smart-cast them
                // for the rest of the branch.
                val offer = data.offer
                val house = data.house

                if (offer != null && house != null) {
                    tvType.visible(true)
                    tvAddress.text = data.house.address
                    tvPrice.text = tvPrice.context.getPriceText(house.action, Authority.SALE, offer.price.toString(), textSize = 24f)
                    tvComment.text = offer.comment
                    // The progress bar is hidden explicitly because a recycled holder may still
                    // show it from a pending item.
                    pbMessage.visible(false)

                    when (offer.state) {
                        OfferState.PENDING -> {
                            tvState.text = tvState.context.getString(R.string.user_chat_message_pending)
                            // The state icon goes in the left slot, with top, right and bottom
                            // cleared, and is sized to its intrinsic bounds.
                            tvState.setCompoundDrawablesWithIntrinsicBounds(
                                tvState.context.drawable(R.drawable.ic_navigation_bottom_calendar_out), null, null, null
                            )
                            bvChatMyOffer.backgroundTintList = ColorStateList.valueOf(bvChatMyOffer.context.getColor(R.color.accentColor))
                        }
                        OfferState.ACCEPTED -> {
                            tvState.text = tvState.context.getString(R.string.user_chat_message_accepted)
                            tvState.setCompoundDrawablesWithIntrinsicBounds(
                                tvState.context.drawable(R.drawable.ic_accept), null, null, null
                            )
                            bvChatMyOffer.backgroundTintList = ColorStateList.valueOf(bvChatMyOffer.context.getColor(R.color.accentColor))
                        }
                        OfferState.CANCELED -> {
                            tvState.text = tvState.context.getString(R.string.user_chat_message_cancelled)
                            tvState.setCompoundDrawablesWithIntrinsicBounds(
                                tvState.context.drawable(R.drawable.ic_close), null, null, null
                            )
                            bvChatMyOffer.backgroundTintList = ColorStateList.valueOf(bvChatMyOffer.context.getColor(R.color.accentColor))
                        }
                    }
                } else {
                    // Offer or house not available yet: show the progress indicator instead of details
                    tvType.visible(false)
                    // These views are cleared rather than left alone, so a holder that last showed
                    // a loaded offer does not keep its old address, price, comment or state.
                    tvAddress.text = null
                    tvPrice.text = null
                    tvComment.text = null
                    pbMessage.visible(true)
                    tvState.text = null
                    // Removes the state icon, since no state is known yet.
                    tvState.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    bvChatMyOffer.backgroundTintList = ColorStateList.valueOf(bvChatMyOffer.context.getColor(R.color.accentColor))
                }
            }
        }
    }
}
