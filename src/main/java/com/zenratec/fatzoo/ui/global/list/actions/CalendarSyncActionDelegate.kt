/*
 * Binds CalendarSyncActionItem rows from a list of ActionItem. The title comes from the action,
 * and the status text and selected state come from the connected flag. A tap passes the action,
 * not the item, to the callback.
 */
package com.zenratec.fatzoo.ui.global.list.actions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zenratec.fatzoo.databinding.ItemCalendarSyncActionBinding
import com.zenratec.fatzoo.entity.Action

/**
 * A calendar to sync the appointments with, and whether it is connected; a tap hands its action to clickListener.
 */
class CalendarSyncActionDelegate(private val clickListener: (Action) -> Unit) : AdapterDelegate<List<@JvmSuppressWildcards ActionItem>>() {

    override fun isForViewType(items: List<ActionItem>, position: Int): Boolean = items[position] is CalendarSyncActionItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            ViewHolder(ItemCalendarSyncActionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(items: List<ActionItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as ViewHolder).bind(items[position] as CalendarSyncActionItem)
    }

    inner class ViewHolder(val binding: ItemCalendarSyncActionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: CalendarSyncActionItem) = with(binding) {
            // Only OUTLOOK_CALENDAR_SYNC gets the Outlook label; every other action falls to the
            // Google label.
            tvTitle.text = when (data.action) {
                Action.OUTLOOK_CALENDAR_SYNC -> "Outlook calendar"
                else -> "Google calendar"
            }
            tvConnected.text = if (data.connected) "Connected" else "Connect"
            // The selected state mirrors connected: true gives "Connected" on a selected view,
            // false gives "Connect" on an unselected one.
            tvConnected.isSelected = data.connected
            // The same action is sent whether the calendar is connected or not; the handler
            // receives no connected flag.
            root.setOnClickListener { clickListener(data.action) }
        }
    }
}
