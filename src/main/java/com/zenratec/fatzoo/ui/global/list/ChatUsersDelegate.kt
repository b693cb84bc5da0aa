/*
 * onBindViewHolder picks one of two binds. The full bind resets the row, loads names and images
 * and wires the clicks. bindLastMessage only rewrites the last message text and its time. The full
 * bind ends by calling bindLastMessage, so both paths fill those two views the same way. Every
 * click listener captures the thread's entity id at bind time.
 */
package com.zenratec.fatzoo.ui.global.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zenratec.fatzoo.databinding.ItemChatUsersBinding
import com.zenratec.fatzoo.entity.chatSDK.Chat
import com.zenratec.fatzoo.entity.chatSDK.ChatMessageType
import com.zenratec.fatzoo.extension.ConstantsKt.DISPLAYED_TIME_PATTERN
import com.zenratec.fatzoo.extension.loadImage
import com.zenratec.fatzoo.extension.loadRoundedImage
import com.zenratec.fatzoo.extension.visible

/**
 * A chat of the chat list: the other person (the client for an agent, the agent otherwise), the
 * house, and the last message with its time. A tap hands the chat thread's id to clickListener;
 * slid aside, the row offers to remove the chat (removeClickListener). The "thread_info" payload
 * refreshes only the last message.
 */
class ChatUsersDelegate(
        private val clickListener: (String) -> Unit,
        private val removeClickListener: (String) -> Unit
) : AdapterDelegate<List<@JvmSuppressWildcards Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is Chat

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            ViewHolder(ItemChatUsersBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val chat = items[position] as Chat
        // A payload list that contains "thread_info" takes the light path, even when other
        // payloads come with it. An empty list, as on a first bind, or a list without that key
        // rebinds everything.
        if (payloads.contains("thread_info")) (holder as ViewHolder).bindLastMessage(chat)
        else (holder as ViewHolder).bind(chat)
    }

    inner class ViewHolder(val binding: ItemChatUsersBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: Chat) = with(binding) {
            // The row is closed before it is refilled, because a recycled holder may still be slid
            // open from another chat.
            parentLayout.close()
            val id = data.thread.entityID
            // For an agent the other party is the chat's creator, otherwise its recipient. If that
            // party is null, the name becomes null and the image loader is given a null URL.
            val other = if (data.currentUserIsAgent) data.creator else data.recipient
            tvName.text = other?.fullName
            ivUserImage.loadRoundedImage(other?.photo?.thumbnailUrl)
            tvHome.text = data.house?.address
            ivHouseImage.loadImage(url = data.house?.mainPhoto?.thumbnailUrl, centerCrop = true)
            // The unread count is hidden on every bind.
            tvUnreadMessagesCount.visible(false)
            bindLastMessage(data)
            // The content area and the root both report the same id, so a tap on either one opens
            // the chat.
            flContent.setOnClickListener { clickListener(id) }
            root.setOnClickListener { clickListener(id) }
            ivRemove.setOnClickListener {
                parentLayout.close()
                removeClickListener(id)
            }
        }

        fun bindLastMessage(data: Chat) = with(binding) {
            // When lastMessage() is null, both text views are set to null and show nothing,
            // instead of keeping text from a recycled row.
            val last = data.thread.lastMessage()
            tvLastMessage.text = last?.stringForMetaKey(ChatMessageType.TEXT.metaValueKey())
            tvLastMessageDate.text = last?.date?.toLocalDateTime()?.toString(DISPLAYED_TIME_PATTERN)
        }
    }
}
