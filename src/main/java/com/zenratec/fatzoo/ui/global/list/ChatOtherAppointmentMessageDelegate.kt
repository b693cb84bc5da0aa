package com.zenratec.fatzoo.ui.global.list

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.ItemChatOtherAppointmentMessageBinding
import com.zenratec.fatzoo.entity.ProposalState
import com.zenratec.fatzoo.extension.ConstantsKt.DISPLAYED_DATE_PATTERN
import com.zenratec.fatzoo.extension.ConstantsKt.DISPLAYED_TIME_PATTERN
import com.zenratec.fatzoo.extension.getColorAccent
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.extension.isOtherAppointmentMessage
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.ui.global.entity.AppointmentMessage

/**
 * Renders an appointment proposal sent by the other party. Decline and accept report only the
 * proposal id, while the add-to-calendar action gets the whole message.
 */
class ChatOtherAppointmentMessageDelegate(
        val declineAppointmentListener: (Int) -> Unit,
        val acceptAppointmentListener: (Int) -> Unit,
        val approvedAppointmentListener: (AppointmentMessage) -> Unit
) : AdapterDelegate<List<@JvmSuppressWildcards Any>>() {

    inner class ViewHolder(val binding: ItemChatOtherAppointmentMessageBinding) : RecyclerView.ViewHolder(binding.root) {
        private var data: AppointmentMessage? = null

        fun bind(data: AppointmentMessage) {
            this.data = data
            binding.run {
                tvState.setOnClickListener(null)
                // Until both the proposal and the house are loaded, the row shows a spinner with
                // every field cleared. Otherwise a recycled holder would keep the previous row's
                // text, buttons and icon.
                if (data.appointmentProposal == null || data.house == null) {
                    tvType.text = null
                    tvAddress.text = null
                    tvDate.text = null
                    pbMessage.visible(true)
                    tvAgree.visible(false)
                    tvDecline.visible(false)
                    tvState.text = null
                    tvState.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    bvMessage.setBackgroundTintList(ColorStateList.valueOf(bvMessage.context.getColor(R.color.pre_auth)))
                } else {
                    tvType.text = tvType.context.getString(R.string.user_chat_appointment)
                    data.appointmentProposal.run {
                        // Start and end are shifted to the house's time zone, so the times are
                        // local to the property rather than to the device.
                        val start = scheduleDate.lower.withZone(data.house.timeZone)
                        val end = scheduleDate.upper.withZone(data.house.timeZone)
                        tvAddress.text = data.house.address
                        // The date comes from the start only, so a range past midnight shows the
                        // start day. With "hh:mm aa", 14:30 renders as "02:30 PM".
                        tvDate.text = tvDate.context.getString(R.string.user_chat_appointment_date_placeholder, start.toString(DISPLAYED_DATE_PATTERN), start.toString(DISPLAYED_TIME_PATTERN), end.toString(DISPLAYED_TIME_PATTERN))
                        pbMessage.visible(false)
                        // The listeners are set again on every bind so they capture the id of the
                        // proposal shown now.
                        binding.tvDecline.setOnClickListener { declineAppointmentListener(id) }
                        binding.tvAgree.setOnClickListener { acceptAppointmentListener(id) }
                        // Each state sets both buttons, the label, the icon and the tint, so
                        // nothing carries over from an earlier bind.
                        when (state) {
                            ProposalState.PENDING -> {
                                tvDecline.visible(true)
                                tvAgree.visible(true)
                                tvState.text = tvState.context.getString(R.string.user_chat_message_pending)
                                tvState.setCompoundDrawablesWithIntrinsicBounds(tvState.context.getTintDrawable(R.drawable.ic_navigation_bottom_calendar_out, android.R.color.black), null, null, null)
                                bvMessage.setBackgroundTintList(ColorStateList.valueOf(bvMessage.context.getColor(R.color.pre_auth)))
                            }
                            ProposalState.ACCEPTED -> {
                                tvDecline.visible(false)
                                tvAgree.visible(false)
                                tvState.text = tvState.context.getString(R.string.user_chat_add_to_calendar)
                                tvState.setCompoundDrawablesWithIntrinsicBounds(tvState.context.getTintDrawable(R.drawable.ic_accept1, android.R.color.black), null, null, null)
                                bvMessage.setBackgroundTintList(ColorStateList.valueOf(bvMessage.context.getColor(R.color.pre_auth)))
                                // Passes the message captured in this bind, not the holder's
                                // stored field.
                                tvState.setOnClickListener {
                                    approvedAppointmentListener(data)
                                }
                            }
                            ProposalState.DECLINED -> {
                                tvDecline.visible(false)
                                tvAgree.visible(false)
                                tvState.text = tvState.context.getString(R.string.user_chat_message_cancelled)
                                tvState.setCompoundDrawablesWithIntrinsicBounds(tvState.context.getTintDrawable(R.drawable.ic_close, android.R.color.black), null, null, null)
                                bvMessage.setBackgroundTintList(ColorStateList.valueOf(bvMessage.context.getColor(R.color.pre_auth)))
                            }
                        }
                    }
                }
            }
        }

        init {
            // The button backgrounds do not depend on the data, so they are tinted once per holder
            // instead of on every bind.
            binding.tvDecline.background = binding.tvDecline.context.getTintDrawable(R.drawable.bg_rectangle_corners_24_stroke, 0, binding.tvDecline.context.getColorAccent())
            binding.tvAgree.background = binding.tvAgree.context.getTintDrawable(R.drawable.bg_rectangle_solid_corners_24, 0, binding.tvAgree.context.getColorAccent())
        }
    }

    /**
     * The type check runs first, so the cast cannot fail. Other appointment messages are left to
     * other delegates.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is AppointmentMessage && isOtherAppointmentMessage((items[position] as AppointmentMessage).message)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemChatOtherAppointmentMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only returns this ViewHolder. Payloads are
     * ignored, so every update is a full rebind.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as ViewHolder).bind((items[position] as AppointmentMessage))
    }
}
