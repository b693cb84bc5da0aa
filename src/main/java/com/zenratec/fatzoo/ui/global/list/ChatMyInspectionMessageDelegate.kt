/*
 * Draws chat items that are InspectionMessage entries passing isMyInspectionMessage, using the
 * appointment message layout. isForViewType selects this delegate, onCreateViewHolder inflates the
 * binding, and onBindViewHolder calls ViewHolder.bind and ignores payloads, so every bind redraws
 * the whole item. bind shows a loading state until both appointment and house are set. After that
 * it fills in the type, the address and a time range in the house's time zone.
 */
package com.zenratec.fatzoo.ui.global.list

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.ItemChatMyAppointmentMessageBinding
import com.zenratec.fatzoo.extension.ConstantsKt.DISPLAYED_DATE_PATTERN
import com.zenratec.fatzoo.extension.ConstantsKt.DISPLAYED_TIME_PATTERN
import com.zenratec.fatzoo.extension.isMyInspectionMessage
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.ui.global.entity.InspectionMessage

class ChatMyInspectionMessageDelegate : AdapterDelegate<MutableList<Any>>() {

	override fun isForViewType(items: MutableList<Any>, position: Int): Boolean {
		items[position].apply {
			return (this is InspectionMessage && isMyInspectionMessage(this.message))
		}
	}

	override fun onBindViewHolder(items: MutableList<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
		(holder as ViewHolder).bind(items[position] as InspectionMessage)
	}

	override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
		return ViewHolder(
			ItemChatMyAppointmentMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		)
	}

	inner class ViewHolder(val binding: ItemChatMyAppointmentMessageBinding) : RecyclerView.ViewHolder(binding.root) {

		private var data: InspectionMessage? = null

		fun bind(data: InspectionMessage) {
			this.data = data
			with(binding) {
				// Loading state: the texts are cleared so that a recycled holder shows no data
				// from an earlier item, and the progress bar stays visible until a later bind
				// brings both values.
				if (data.appointment == null || data.house == null) {
					tvType.text = null
					tvAddress.text = null
					tvDate.text = null
					pbMessage.visible(true)
					vDivider.visible(true)
					tvState.visible(false)
					bvMessage.backgroundTintList = ColorStateList.valueOf(bvMessage.context.getColor(R.color.accentColor))
				} else {

					tvType.text = tvType.context.getString(R.string.user_chat_inspection)

					val timeZone = data.house.timeZone
					val appointment = data.appointment
					// Both bounds are shifted to the house time zone, so the times shown are local
					// to the house and not to the device.
					val date = appointment.scheduleDate.lower.withZone(timeZone)
					val dateTo = appointment.scheduleDate.upper.withZone(timeZone)

					tvAddress.text = data.house.address
					// Only the lower bound supplies the date, so the text reads as one date with a
					// from–to time range, even if the upper bound falls on a later day.
					tvDate.text = tvDate.context.getString(
						R.string.user_chat_appointment_date_placeholder,
						date.toString(DISPLAYED_DATE_PATTERN),
						date.toString(DISPLAYED_TIME_PATTERN),
						dateTo.toString(DISPLAYED_TIME_PATTERN)
					)

					pbMessage.visible(false)
					// Divider and state label are shown only for inactive appointments.
					val isMessageInactive = !appointment.isActive
					vDivider.visible(isMessageInactive)
					tvState.visible(isMessageInactive)

					// Set on every bind, but only visible when the appointment is inactive.
					tvState.text = tvState.context.getString(R.string.user_chat_message_cancelled)

					if (isMessageInactive) {
						bvMessage.backgroundTintList =
							ColorStateList.valueOf(bvMessage.context.getColor(R.color.accentColor))
					} else {
						bvMessage.backgroundTintList =
							ColorStateList.valueOf(bvMessage.context.getColor(R.color.accentColor))
					}

				}
			}
		}
	}
}
