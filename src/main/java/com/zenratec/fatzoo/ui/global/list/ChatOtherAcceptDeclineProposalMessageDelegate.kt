/*
 * Renders the other party's accept or decline proposal notices in the chat list, reusing the
 * incoming text-message item layout. isForViewType selects Message items that pass
 * isOtherAcceptDeclineProposalMessage, and onBindViewHolder passes them to ViewHolder.bind. bind
 * writes the formatted time and picks a fixed string depending on whether the message is an accept
 * or a decline. The bubble tint is applied once per holder instead of on each bind.
 */
package com.zenratec.fatzoo.ui.global.list

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.chatsdk.core.dao.Message

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.ItemChatOtherTextMessageBinding
import com.zenratec.fatzoo.extension.ConstantsKt.DISPLAYED_TIME_PATTERN
import com.zenratec.fatzoo.extension.isAcceptProposalMessage
import com.zenratec.fatzoo.extension.isDeclineProposalMessage
import com.zenratec.fatzoo.extension.isOtherAcceptDeclineProposalMessage

class ChatOtherAcceptDeclineProposalMessageDelegate : AdapterDelegate<List<@JvmSuppressWildcards Any>>() {

    override fun isForViewType(items: List<Any>, position: Int) = items[position] is Message &&
        (items[position] as Message).isOtherAcceptDeclineProposalMessage()

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemChatOtherTextMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val viewHolder = holder as ViewHolder
        viewHolder.bind((items[position] as Message))
    }

    inner class ViewHolder(val binding: ItemChatOtherTextMessageBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The tint is set here because every message this holder shows gets the same color, so
            // rebinding never has to change it.
            binding.bvMessage.backgroundTintList = ColorStateList.valueOf(binding.bvMessage.context.getColor(R.color.pre_auth))
        }

        private var data: Message? = null

        fun bind(data: Message) {
            this.data = data

            binding.apply {
                // The message date is converted to a local date-time and formatted with
                // DISPLAYED_TIME_PATTERN.
                tvMessageTime.text = data.date.toLocalDateTime().toString(DISPLAYED_TIME_PATTERN)
                // Accept is checked before decline. A message that passes neither check makes bind
                // throw IllegalArgumentException, which propagates out of onBindViewHolder.
                tvMessageContent.text = if (data.isAcceptProposalMessage()) {
                    tvMessageContent.context.getString(R.string.user_chat_proposal_message_accepted)
                } else if (data.isDeclineProposalMessage()) {
                    tvMessageContent.context.getString(R.string.user_chat_proposal_message_cancelled)
                } else {
                    throw IllegalArgumentException("Message have incorrect type!")
                }
            }
        }
    }
}
