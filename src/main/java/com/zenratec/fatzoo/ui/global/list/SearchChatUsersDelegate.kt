/*
 * Binds SearchChat results into the chat item layout. The holder picks the other participant,
 * loads their photo rounded and the house's main photo centre-cropped, and hides the views a
 * search result does not fill. Two views carry the same tap handler.
 */
package com.zenratec.fatzoo.ui.global.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zenratec.fatzoo.databinding.ItemChatUsersBinding
import com.zenratec.fatzoo.entity.chatSDK.SearchChat
import com.zenratec.fatzoo.extension.loadImage
import com.zenratec.fatzoo.extension.loadRoundedImage
import com.zenratec.fatzoo.extension.visible

/**
 * A chat the chat search found: the other person (the client for an agent, the agent otherwise)
 * and the house it is about. A tap hands the chat's id to clickListener.
 */
class SearchChatUsersDelegate(private val clickListener: (String) -> Unit) : AdapterDelegate<List<@JvmSuppressWildcards Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is SearchChat

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            ViewHolder(ItemChatUsersBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as ViewHolder).bind(items[position] as SearchChat)
    }

    inner class ViewHolder(val binding: ItemChatUsersBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: SearchChat) = with(binding) {
            parentLayout.close()
            // An agent sees the creator and anyone else sees the recipient: with
            // currentUserIsAgent true, the row shows the creator's fullName and photo.
            val other = if (data.currentUserIsAgent) data.creator else data.recipient
            tvName.text = other.fullName
            // A missing photo passes a null URL to loadRoundedImage.
            ivUserImage.loadRoundedImage(other.photo?.thumbnailUrl)
            tvHome.text = data.house.address
            ivHouseImage.loadImage(url = data.house.mainPhoto?.thumbnailUrl, centerCrop = true)
            // Hidden on every bind, since search results carry no message, date, unread count or
            // remove action.
            tvLastMessage.visible(false)
            tvLastMessageDate.visible(false)
            tvUnreadMessagesCount.visible(false)
            ivRemove.visible(false)
            // flContent gets its own handler because a clickable child takes the tap itself, and
            // the root's listener would not run for it.
            flContent.setOnClickListener { clickListener(data.chatId) }
            root.setOnClickListener { clickListener(data.chatId) }
        }
    }
}
