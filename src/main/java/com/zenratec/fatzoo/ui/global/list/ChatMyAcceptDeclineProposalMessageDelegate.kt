/*
 * Draws chat messages that pass isMyAcceptDeclineProposalMessage as a single accent-tinted bubble
 * holding a fixed text. isForViewType claims these items, onCreateViewHolder inflates the
 * text-message layout, and bind fills in the time and picks the accepted or cancelled string. bind
 * throws when a message matches neither the accept check nor the decline check, so these must
 * cover every message the claim check lets through.
 */
package com.zenratec.fatzoo.ui.global.list

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.ItemChatMyTextMessageBinding
import com.zenratec.fatzoo.extension.ConstantsKt.DISPLAYED_TIME_PATTERN
import com.zenratec.fatzoo.extension.isAcceptProposalMessage
import com.zenratec.fatzoo.extension.isDeclineProposalMessage
import com.zenratec.fatzoo.extension.isMyAcceptDeclineProposalMessage
import co.chatsdk.core.dao.Message

class ChatMyAcceptDeclineProposalMessageDelegate() : AdapterDelegate<List<@JvmSuppressWildcards Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        // && short-circuits, so the cast below only runs on Message items.
        return items[position] is Message
                && (items[position] as Message).isMyAcceptDeclineProposalMessage()
    }

    /**
     * Payloads are ignored, and the cast relies on isForViewType having accepted this item.
     */
    override fun onBindViewHolder(list: List<Any>, position: Int, viewHolder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (viewHolder as ViewHolder).bind(list[position] as Message)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(ItemChatMyTextMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(val binding: ItemChatMyTextMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var data: Message? = null

        init {
            with(binding) {
                // The tint is set once per holder, because every row from this delegate uses the
                // same accent color.
                bvChatMyTextMessage.backgroundTintList =
                    ColorStateList.valueOf(bvChatMyTextMessage.context.getColor(R.color.accentColor))
            }
        }

        fun bind(data: Message) {
            this.data = data
            with(binding) {
                // Only the time of day is shown, taken from the message date after it is turned
                // into a local date-time.
                tvTime.text = data.date.toLocalDateTime().toString(DISPLAYED_TIME_PATTERN)
                // The accept check runs first, so a message that passes both checks reads as
                // accepted; one that passes neither stops the bind with an exception.
                tvContent.text = when {
                    data.isAcceptProposalMessage() -> tvContent.context.getString(R.string.user_chat_proposal_message_accepted)
                    data.isDeclineProposalMessage() -> tvContent.context.getString(R.string.user_chat_proposal_message_cancelled)
                    else -> throw IllegalArgumentException("Message have incorrect type!")
                }
            }
        }
    }
}
