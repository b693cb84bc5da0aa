/*
 * Draws a chat bubble for offer messages that isOtherOfferMessage accepts, as one delegate in a
 * RecyclerView adapter built from adapter delegates. The adapter asks isForViewType which delegate
 * owns a position; onCreateViewHolder then inflates the layout and onBindViewHolder hands the item
 * to ViewHolder.bind. bind shows the address, price, comment and state once the offer and the
 * house are both present. Otherwise it shows a progress bar with emptied fields, and either way
 * the bubble gets the same tint.
 */
package com.zenratec.fatzoo.ui.global.list

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.ItemChatOtherOfferMessageBinding
import com.zenratec.fatzoo.entity.Authority
import com.zenratec.fatzoo.entity.OfferState
import com.zenratec.fatzoo.extension.getPriceText
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.extension.isOtherOfferMessage
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.ui.global.entity.OfferMessage
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import androidx.recyclerview.widget.RecyclerView

class ChatOtherOfferMessageDelegate : AdapterDelegate<List<@JvmSuppressWildcards Any>>() {

    /**
     * The type check runs before the cast, so items of other types and offer messages rejected by
     * isOtherOfferMessage go to other delegates instead of throwing.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is OfferMessage && isOtherOfferMessage((items[position] as OfferMessage).message)

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ItemChatOtherOfferMessageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).let { ViewHolder(it) }

    /**
     * The casts rely on isForViewType having chosen this delegate for the position. Payloads are
     * ignored, so every bind redraws the whole bubble.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (viewHolder as ChatOtherOfferMessageDelegate.ViewHolder).bind(items[position] as OfferMessage)
    }

    inner class ViewHolder(val binding: ItemChatOtherOfferMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var data: OfferMessage? = null

        fun bind(data: OfferMessage) {
            this.data = data
            binding.run {
                // If either part is null, the item is treated as still loading and the else branch
                // runs.
                if (data.offer != null && data.house != null) {
                    val house = data.house
                    val offer = data.offer

                    tvType.visible(true)

                    tvAddress.text = data.house.address
                    // offer.price is turned into a string with toString and styled by
                    // getPriceText, using the house action, Authority.SALE and a 24f text size.
                    tvPrice.text = tvPrice.context.getPriceText(
                        house.action, Authority.SALE, offer.price.toString(),
                        textSize = 24f
                    )
                    tvComment.text = offer.comment

                    pbMessage.visible(false)

                    // ACCEPTED, CANCELED and PENDING each set their own label and left icon tinted
                    // black, but all three set the same pre_auth bubble tint.
                    when (offer.state) {
                        OfferState.ACCEPTED -> {
                            tvState.text = tvState.context.getString(R.string.user_chat_message_accepted)
                            tvState.setCompoundDrawablesWithIntrinsicBounds(
                                tvState.context.getTintDrawable(
                                    R.drawable.ic_accept1,
                                    android.R.color.black
                                ),
                                null, null, null
                            )
                            bvChatOtherOffer.backgroundTintList =
                                ColorStateList.valueOf(bvChatOtherOffer.context.getColor(R.color.pre_auth))
                        }
                        OfferState.CANCELED -> {
                            tvState.text = tvState.context.getString(R.string.user_chat_message_cancelled)
                            tvState.setCompoundDrawablesWithIntrinsicBounds(
                                tvState.context.getTintDrawable(
                                    R.drawable.ic_close,
                                    android.R.color.black
                                ),
                                null, null, null
                            )
                            bvChatOtherOffer.backgroundTintList =
                                ColorStateList.valueOf(bvChatOtherOffer.context.getColor(R.color.pre_auth))
                        }
                        OfferState.PENDING -> {
                            tvState.text = tvState.context.getString(R.string.user_chat_message_pending)
                            tvState.setCompoundDrawablesWithIntrinsicBounds(
                                tvState.context.getTintDrawable(
                                    R.drawable.ic_navigation_bottom_calendar_out,
                                    android.R.color.black
                                ),
                                null, null, null
                            )
                            bvChatOtherOffer.backgroundTintList =
                                ColorStateList.valueOf(bvChatOtherOffer.context.getColor(R.color.pre_auth))
                        }
                    }
                } else {
                    // Holders are reused, so every field the loaded branch sets is cleared here.
                    // Without this, a bubble still waiting for its offer or house would show text
                    // and an icon from the message bound before.
                    tvType.visible(false)
                    tvAddress.text = null
                    tvPrice.text = null
                    tvComment.text = null

                    pbMessage.visible(true)

                    tvState.text = null
                    // Four nulls remove the icon a previous bind put on the label.
                    tvState.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    bvChatOtherOffer.backgroundTintList =
                        ColorStateList.valueOf(bvChatOtherOffer.context.getColor(R.color.pre_auth))
                }
            }
        }
    }
}
