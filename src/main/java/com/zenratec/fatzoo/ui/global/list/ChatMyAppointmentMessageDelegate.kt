/*
 * Renders the current user's appointment-proposal messages as rows in a chat RecyclerView built
 * from adapter delegates. isForViewType claims an item only when it is an AppointmentMessage that
 * passes isMyAppointmentMessage. onCreateViewHolder inflates the row and onBindViewHolder hands
 * the item to ViewHolder.bind. bind fills type, address and date when a house is attached, and
 * otherwise shows a loading placeholder. It then styles the state label by ProposalState, and only
 * the accepted state wires a tap to the constructor's listener.
 */
package com.zenratec.fatzoo.ui.global.list

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.ItemChatMyAppointmentMessageBinding
import com.zenratec.fatzoo.entity.ProposalState
import com.zenratec.fatzoo.extension.ConstantsKt.DISPLAYED_DATE_PATTERN
import com.zenratec.fatzoo.extension.ConstantsKt.DISPLAYED_TIME_PATTERN
import com.zenratec.fatzoo.extension.drawable
import com.zenratec.fatzoo.extension.isMyAppointmentMessage
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.ui.global.entity.AppointmentMessage
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

class ChatMyAppointmentMessageDelegate(
    private val approvedAppointmentListener: (appointmentMessage: AppointmentMessage) -> Unit
) : AdapterDelegate<List<@JvmSuppressWildcards Any>>() {

    override fun isForViewType(items: List<Any>, pos: Int): Boolean {
        // The cast on the right runs only after the type check succeeds, because &&
        // short-circuits.
        return items[pos] is AppointmentMessage && (items[pos] as AppointmentMessage).message.isMyAppointmentMessage()
    }

    /**
     * Both casts rely on isForViewType having matched this position and on onCreateViewHolder
     * having built this ViewHolder. Payloads are ignored, so every bind redraws the whole row.
     */
    override fun onBindViewHolder(items: List<Any>, pos: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as ViewHolder).bind(items[pos] as AppointmentMessage)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemChatMyAppointmentMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(
        val binding: ItemChatMyAppointmentMessageBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private lateinit var data: AppointmentMessage

        fun bind(data: AppointmentMessage) {
            this.data = data

            with(binding) {
                // The proposal is used only when a house is attached, because its time zone and
                // address are needed. Without a house, appointmentData is null and the placeholder
                // branch below runs. The lambda returns the proposal itself, so appointmentData is
                // the same object.
                val appointmentData = data.appointmentProposal.takeIf { data.house != null }
                    ?.let { proposal ->
                        tvType.text = tvType.context.getString(R.string.user_chat_appointment)
                        // Both bounds are shifted into the house's zone, but the placeholder gets
                        // only the start date, start time and end time. A range from 22:00 to
                        // 01:00 the next day therefore shows only the first day's date.
                        val startDate = proposal.scheduleDate.lower.withZone(data.house!!.timeZone)
                        val endDate = proposal.scheduleDate.upper.withZone(data.house!!.timeZone)
                        tvAddress.text = data.house!!.address
                        tvDate.text = tvDate.context.getString(
                            R.string.user_chat_appointment_date_placeholder,
                            startDate.toString(DISPLAYED_DATE_PATTERN),
                            startDate.toString(DISPLAYED_TIME_PATTERN),
                            endDate.toString(DISPLAYED_TIME_PATTERN)
                        )

                        pbMessage.visible(false)
                        return@let proposal
                    }

                // Holders are recycled, so the old listener is cleared first. Otherwise a holder
                // that last showed an accepted proposal would still fire the listener for a
                // pending or declined one.
                tvState.setOnClickListener(null)
                // Every text, icon and tint left from a previous bind is reset here and the
                // progress bar is shown. The method then returns before any state styling.
                if (appointmentData == null) {
                    tvType.text = null
                    tvAddress.text = null
                    tvDate.text = null

                    pbMessage.visible(true)
                    tvState.text = null
                    tvState.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    bvMessage.backgroundTintList = ColorStateList.valueOf(bvMessage.context.getColor(R.color.accentColor))
                    return
                }

                // Each branch sets its own text, left icon and tint, so no state keeps values from
                // the previous item.
                when (appointmentData.state) {
                    ProposalState.ACCEPTED -> {
                        tvState.text = tvState.context.getString(R.string.user_chat_add_to_calendar)
                        tvState.setCompoundDrawablesWithIntrinsicBounds(tvState.context.drawable(R.drawable.ic_accept1), null, null, null)
                        bvMessage.backgroundTintList = ColorStateList.valueOf(bvMessage.context.getColor(R.color.accentColor))
                        // The lambda captures bind's data parameter, so a tap reports the item
                        // bound at that moment.
                        tvState.setOnClickListener {
                            approvedAppointmentListener(data)
                        }
                    }

                    ProposalState.DECLINED -> {
                        tvState.text = tvState.context.getString(R.string.user_chat_message_cancelled)
                        tvState.setCompoundDrawablesWithIntrinsicBounds(tvState.context.drawable(R.drawable.ic_close), null, null, null)
                        bvMessage.backgroundTintList = ColorStateList.valueOf(bvMessage.context.getColor(R.color.accentColor))
                    }

                    ProposalState.PENDING -> {
                        tvState.text = tvState.context.getString(R.string.user_chat_message_pending)
                        tvState.setCompoundDrawablesWithIntrinsicBounds(tvState.context.drawable(R.drawable.ic_navigation_bottom_calendar_fill), null, null, null)
                        bvMessage.backgroundTintList = ColorStateList.valueOf(bvMessage.context.getColor(R.color.accentColor))
                    }
                }

            }
        }

    }

}
