/*
 * Renders auction messages sent by other chat participants as rows in a RecyclerView built from
 * AdapterDelegates. isForViewType claims list items that are AuctionMessage instances whose
 * message passes isOtherAuctionMessage. onCreateViewHolder inflates the appointment-message
 * layout, and onBindViewHolder casts the item and passes it to ViewHolder.bind. bind shows a
 * loading state while the auction or house is missing, and otherwise fills in the type, address
 * and a time range in the house's time zone, tinting the bubble by the auction's state.
 */
package com.zenratec.fatzoo.ui.global.list

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.ItemChatOtherAppointmentMessageBinding
import com.zenratec.fatzoo.extension.ConstantsKt.DISPLAYED_DATE_PATTERN
import com.zenratec.fatzoo.extension.ConstantsKt.DISPLAYED_TIME_PATTERN
import com.zenratec.fatzoo.extension.isOtherAuctionMessage
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.ui.global.entity.AuctionMessage

class ChatOtherAuctionMessageDelegate() : AdapterDelegate<List<@JvmSuppressWildcards Any>>() {

    inner class ViewHolder(val binding: ItemChatOtherAppointmentMessageBinding) : RecyclerView.ViewHolder(binding.root) {
        private var data: AuctionMessage? = null

        fun bind(data: AuctionMessage) {
            this.data = data
            binding.run {
                // Until both auction and house are loaded, the texts are cleared and a progress
                // bar is shown. Clearing matters because a recycled holder may still show an
                // earlier item's text.
                if (data.auction == null || data.house == null) {
                    tvType.text = null
                    tvAddress.text = null
                    tvDate.text = null
                    pbMessage.visible(true)
                    vDivider.visible(true)
                    tvState.visible(false)
                    bvMessage.setBackgroundTintList(ColorStateList.valueOf(bvMessage.context.getColor(R.color.pre_auth)))
                } else {
                    tvType.text = tvType.context.getString(R.string.user_chat_auction)
                    data.auction.run {
                        // Both ends of the scheduled range are converted to the house's zone, so
                        // the placeholder receives the start's date, then the start time and the
                        // end time.
                        val start = scheduleDate.lower.withZone(data.house.timeZone)
                        val end = scheduleDate.upper.withZone(data.house.timeZone)
                        tvAddress.text = data.house.address
                        tvDate.text = tvDate.context.getString(R.string.user_chat_appointment_date_placeholder, start.toString(DISPLAYED_DATE_PATTERN), start.toString(DISPLAYED_TIME_PATTERN), end.toString(DISPLAYED_TIME_PATTERN))
                        pbMessage.visible(false)
                        // An auction that is no longer active is shown as cancelled
                        val active = !isActive
                        // The active flag holds the inverse of isActive, so the divider and state
                        // label appear only when the auction is inactive.
                        binding.vDivider.visible(active)
                        tvState.visible(active)
                        // The cancelled text is set on every bind but is seen only when tvState is
                        // visible.
                        tvState.text = tvState.context.getString(R.string.user_chat_message_cancelled)
                        bvMessage.setBackgroundTintList(ColorStateList.valueOf(
                                if (active) bvMessage.context.getColor(R.color.pre_auth) else bvMessage.context.getColor(R.color.accentColor)))
                    }
                }
                // The bubble is made visible in both branches.
                bvMessage.visible(true)
            }
        }
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        // The type check runs before the cast, so the cast cannot fail here.
        return items[position] is AuctionMessage && isOtherAuctionMessage((items[position] as AuctionMessage).message)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemChatOtherAppointmentMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The cast relies on isForViewType having accepted this position. Payloads are ignored, so
     * every bind is a full rebind.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as ViewHolder).bind((items[position] as AuctionMessage))
    }
}
