/*
 * The delegate accepts every item, so the list it serves must hold only Favorite entries. Each
 * bind rewires the click to the user's id, fills the avatar, name, company and about text from
 * data.user, and draws the star according to isFavorite.
 */
package com.zenratec.fatzoo.ui.global.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.ItemUserBinding
import com.zenratec.fatzoo.extension.colorAccent
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.extension.loadRoundedImage
import com.zenratec.fatzoo.ui.global.entity.Favorite

/**
 * An agent to choose as the favourite one: photo, name and company, with a star that is filled in
 * for the current favourite. A tap hands the agent's id to userClickListener.
 */
class FavoriteDelegate(private val userClickListener: (String) -> Unit) : AdapterDelegate<List<@JvmSuppressWildcards Favorite>>() {

    /**
     * Returning true for every position means this delegate claims each item it is asked about.
     */
    override fun isForViewType(items: List<Favorite>, position: Int): Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            ViewHolder(ItemUserBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(items: List<Favorite>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as ViewHolder).bind(items[position])
    }

    inner class ViewHolder(val binding: ItemUserBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: Favorite) = with(binding) {
            val context = root.context
            root.setOnClickListener { userClickListener(data.user.id) }
            ivAvatar.loadRoundedImage(data.user.photo?.thumbnailUrl)
            tvName.text = data.user.fullName
            tvAgency.text = data.user.company
            tvReason.text = data.user.about
            // A favourite passes -1 as the color resource and the theme's accent as the explicit
            // color. Any other user passes R.color.silver and no explicit color.
            ivAction.setImageDrawable(
                    context.getTintDrawable(R.drawable.ic_star_fill, if (data.isFavorite) -1 else R.color.silver,
                            if (data.isFavorite) context.colorAccent else null))
        }
    }
}
