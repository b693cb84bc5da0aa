/*
 * Renders the profile row of an action list: isForViewType claims positions holding a
 * ProfileActionItem and onCreateViewHolder inflates ItemProfileActionBinding. On bind, the avatar,
 * name and subtitle are filled from the item's user, which may be null. A tap hands on whatever
 * action the item carries.
 */
package com.zenratec.fatzoo.ui.global.list.actions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zenratec.fatzoo.extension.loadRoundedImage
import com.zenratec.fatzoo.databinding.ItemProfileActionBinding
import com.zenratec.fatzoo.entity.Action

/**
 * The user's own profile: photo, name and e-mail; a tap hands on Action.PROFILE.
 */
class ProfileDelegate(private val clickListener: (Action) -> Unit) : AdapterDelegate<List<@JvmSuppressWildcards ActionItem>>() {

    override fun isForViewType(items: List<ActionItem>, position: Int): Boolean = items[position] is ProfileActionItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            ViewHolder(ItemProfileActionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(items: List<ActionItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as ViewHolder).bind(items[position] as ProfileActionItem)
    }

    inner class ViewHolder(val binding: ItemProfileActionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: ProfileActionItem) = with(binding) {
            ivAvatar.loadRoundedImage(data.user?.photo?.thumbnailUrl)
            tvName.text = data.user?.fullName
            // The subtitle falls back to the about text when the e-mail is null; with no user both
            // are null and the TextView shows nothing.
            tvDescription.text = data.user?.email ?: data.user?.about
            root.setOnClickListener { clickListener(data.action) }
        }
    }
}
