/*
 * Renders the current user's auction messages as chat rows, reusing the appointment-message
 * layout. It follows the same delegate flow: isForViewType requires an AuctionMessage that passes
 * isMyAuctionMessage, and onBindViewHolder passes the item to bind. bind fills type, address and
 * date from the auction when a house is attached, and otherwise shows a loading placeholder. For
 * filled rows, the divider and the cancelled label appear only when the auction is inactive. No
 * tap handling is set.
 */
package com.zenratec.fatzoo.ui.global.list

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.ItemChatMyAppointmentMessageBinding
import com.zenratec.fatzoo.extension.ConstantsKt.DISPLAYED_DATE_PATTERN
import com.zenratec.fatzoo.extension.ConstantsKt.DISPLAYED_TIME_PATTERN
import com.zenratec.fatzoo.extension.isMyAuctionMessage
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.ui.global.entity.AuctionMessage
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

class ChatMyAuctionMessageDelegate : AdapterDelegate<List<@JvmSuppressWildcards Any>>() {

    override fun isForViewType(items: List<Any>, pos: Int): Boolean {
        return items[pos] is AuctionMessage && (items[pos] as AuctionMessage).message.isMyAuctionMessage()
    }

    override fun onBindViewHolder(items: List<Any>, pos: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as ViewHolder).bind(items[pos] as AuctionMessage)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemChatMyAppointmentMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(
        val binding: ItemChatMyAppointmentMessageBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private lateinit var data: AuctionMessage

        fun bind(data: AuctionMessage) {
            this.data = data

            with(binding) {
                // As with appointments, the auction is used only when a house is attached, and the
                // lambda returns the auction itself. A missing house leads to the placeholder
                // branch.
                val appointmentData = data.auction.takeIf { data.house != null }
                    ?.let { auction ->
                        tvType.text = tvType.context.getString(R.string.user_chat_auction)
                        // The end date is converted but only its time is printed, so a range
                        // crossing midnight shows just the start day.
                        val startDate = auction.scheduleDate.lower.withZone(data.house!!.timeZone)
                        val endDate = auction.scheduleDate.upper.withZone(data.house!!.timeZone)
                        tvAddress.text = data.house!!.address
                        tvDate.text = tvDate.context.getString(
                            R.string.user_chat_appointment_date_placeholder,
                            startDate.toString(DISPLAYED_DATE_PATTERN),
                            startDate.toString(DISPLAYED_TIME_PATTERN),
                            endDate.toString(DISPLAYED_TIME_PATTERN)
                        )

                        // The progress bar is hidden here because recycled holders may still show
                        // it from an earlier placeholder bind.
                        pbMessage.visible(false)
                        return@let auction
                    }

                if (appointmentData == null) {
                    tvType.text = null
                    tvAddress.text = null
                    tvDate.text = null

                    pbMessage.visible(true)
                    vDivider.visible(true)
                    tvState.visible(false)
                    bvMessage.backgroundTintList = ColorStateList.valueOf(bvMessage.context.getColor(R.color.accentColor))
                    // return@with leaves only the with block, not bind, so the bvMessage line
                    // after it still runs. While loading, the divider stays visible and the state
                    // label stays hidden.
                    return@with
                }

                // An inactive auction counts as cancelled, which shows both the divider and the
                // label. An active one hides both. The label text is set either way, so visibility
                // alone decides whether it is seen.
                val isCancelled = !appointmentData.isActive
                vDivider.visible(isCancelled)
                tvState.visible(isCancelled)
                tvState.text = tvState.context.getString(R.string.user_chat_message_cancelled)
                bvMessage.backgroundTintList = ColorStateList.valueOf(
                    if (isCancelled) bvMessage.context.getColor(R.color.accentColor)
                    else bvMessage.context.getColor(R.color.accentColor)
                )
            }
            // This runs after every bind, placeholder or filled, so bvMessage always ends shown.
            binding.bvMessage.visible(true)
        }

    }

}
