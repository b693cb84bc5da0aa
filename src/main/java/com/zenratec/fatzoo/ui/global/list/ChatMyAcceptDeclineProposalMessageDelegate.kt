package com.zenratec.fatzoo.ui.global.list

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import b.i.a.b_2
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.ItemChatMyTextMessageBinding
import com.zenratec.fatzoo.extension.isAcceptProposalMessage
import com.zenratec.fatzoo.extension.isDeclineProposalMessage
import com.zenratec.fatzoo.extension.isMyAcceptDeclineProposalMessage
import e.a.a.c.i_2

class ChatMyAcceptDeclineProposalMessageDelegate() : b_2<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        // && short-circuits, so the cast below only runs on i_2 items.
        return items[position] is i_2
                && (items[position] as i_2).isMyAcceptDeclineProposalMessage()
    }

    /**
     * Payloads are ignored; each update redraws the whole message.
     */
    override fun onBindViewHolder(list: List<Any>, position: Int, viewHolder: RecyclerView.a0, payloads: List<Any>) {
        (viewHolder as ViewHolder).bind(list[position] as i_2)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.a0 {
        return ViewHolder(ItemChatMyTextMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(val binding: ItemChatMyTextMessageBinding) :
        RecyclerView.a0(binding.root) {

        private var data: i_2? = null

        init {
            with(binding) {
                // Every message here uses the accent colour, so the tint is set once per holder.
                bvChatMyTextMessage.backgroundTintList =
                    ColorStateList.valueOf(bvChatMyTextMessage.context.getColor(R.color.accentColor))
            }
        }

        fun bind(data: i_2) {
            this.data = data
            with(binding) {
                // Uses a 12-hour clock, e.g. 14:05 becomes "02:05 PM".
                tvTime.text = data.c.toLocalDateTime().toString("hh:mm aa")
                // Only accept or decline messages may reach here; anything else throws rather than
                // showing empty text.
                tvContent.text = when {
                    data.isAcceptProposalMessage() -> tvContent.context.getString(R.string.user_chat_proposal_message_accepted)
                    data.isDeclineProposalMessage() -> tvContent.context.getString(R.string.user_chat_proposal_message_cancelled)
                    else -> throw IllegalArgumentException("Message have incorrect type!")
                }
            }
        }
    }
}
