/*
 * Renders inspection-appointment chat messages as RecyclerView rows for an adapter-delegates list.
 * isForViewType claims positions that hold an InspectionMessage whose message passes
 * isOtherInspectionMessage. onBindViewHolder hands the item to ViewHolder.bind and ignores
 * payloads. When the appointment and house are both present, bind fills in the type, address and
 * time range and styles the bubble by whether the appointment is active. Otherwise it clears the
 * text and shows a loading state.
 */
package com.zenratec.fatzoo.ui.global.list

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.ItemChatOtherAppointmentMessageBinding
import com.zenratec.fatzoo.extension.ConstantsKt.DISPLAYED_DATE_PATTERN
import com.zenratec.fatzoo.extension.ConstantsKt.DISPLAYED_TIME_PATTERN
import com.zenratec.fatzoo.extension.isOtherInspectionMessage
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.ui.global.entity.InspectionMessage
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

class ChatOtherInspectionMessageDelegate : AdapterDelegate<MutableList<Any>>() {

    override fun isForViewType(items: MutableList<Any>, position: Int): Boolean {
        return items[position] is InspectionMessage && (items[position] as InspectionMessage).message.isOtherInspectionMessage()
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(ItemChatOtherAppointmentMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(
        items: MutableList<Any>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (viewHolder as ViewHolder).bind(items[position] as InspectionMessage)
    }

    inner class ViewHolder(val binding: ItemChatOtherAppointmentMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var data: InspectionMessage? = null

        fun bind(data: InspectionMessage) = with(binding) {
            this@ViewHolder.data = data

            // A missing appointment or house sends the row to the loading state in the else
            // branch.
            if (data.appointment != null && data.house != null) {
                tvType.text = tvType.context?.getString(R.string.user_chat_inspection)

                // Both ends of the schedule are shifted into the house's time zone. Only startDate
                // supplies the date, so a slot from 23:00 to 01:00 shows the start day with both
                // times.
                val startDate = data.appointment.scheduleDate.lower.withZone(data.house.timeZone)
                val endDate = data.appointment.scheduleDate.upper.withZone(data.house.timeZone)

                tvAddress.text = data.house.address
                tvDate.text = tvDate.context?.getString(
                    R.string.user_chat_appointment_date_placeholder,
                    startDate.toString(DISPLAYED_DATE_PATTERN),
                    startDate.toString(DISPLAYED_TIME_PATTERN),
                    endDate.toString(DISPLAYED_TIME_PATTERN)
                )
                pbMessage.visible(false)
                // An inactive appointment shows the divider and state label and gets the pre_auth
                // tint, while an active one hides both and gets accentColor.
                val isAppointmentFinished = !data.appointment.isActive
                vDivider.visible(isAppointmentFinished)
                tvState.visible(isAppointmentFinished)
                // The cancelled text is always assigned, but it is only visible when the
                // appointment is inactive.
                tvState.text = tvState.context?.getString(R.string.user_chat_message_cancelled)

                bvMessage.backgroundTintList = ColorStateList.valueOf(
                    if (isAppointmentFinished) bvMessage.context.getColor(R.color.pre_auth) else bvMessage.context.getColor(
                        R.color.accentColor
                    )
                )
            } else {
                // Clearing the text keeps a recycled holder from showing the previous appointment
                // while this one lacks data.
                tvType.text = null
                tvAddress.text = null
                tvDate.text = null
                pbMessage.visible(true)
                vDivider.visible(true)
                tvState.visible(false)

                bvMessage.backgroundTintList =
                    ColorStateList.valueOf(bvMessage.context.getColor(R.color.pre_auth))
            }
        }
    }
}
