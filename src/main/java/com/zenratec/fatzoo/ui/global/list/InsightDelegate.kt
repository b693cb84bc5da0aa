/*
 * Binds StatisticUser rows into the user item layout: avatar, name, comment and a phone action
 * icon. The icon tint and name color depend on dayLikeAmount. The icon is only shown and clickable
 * when the user has a phone, and a tap then passes that phone's number to the listener.
 */
package com.zenratec.fatzoo.ui.global.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.ItemUserBinding
import com.zenratec.fatzoo.entity.StatisticUser
import com.zenratec.fatzoo.extension.getColorAccent
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.extension.loadRoundedImage
import com.zenratec.fatzoo.extension.visible

class InsightDelegate(private val phoneClickListener: (String?) -> Unit) : AdapterDelegate<List<@JvmSuppressWildcards Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is StatisticUser
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as ViewHolder).bind(items[position] as StatisticUser)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(ItemUserBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class ViewHolder(val binding: ItemUserBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var data: StatisticUser? = null

        fun bind(data: StatisticUser) {
            this.data = data
            with(binding) {
                ivAvatar.loadRoundedImage(data.photo)
                tvName.text = data.fullName
                // dayLikeAmount is a nullable flag; only an explicit true takes this branch, while
                // false and null both fall to the else styling.
                if (data.dayLikeAmount == true) {
                    ivAction.setImageDrawable(
                        ivAction.context.getTintDrawable(
                            R.drawable.ic_phone,
                            color = itemView.context.getColor(
                                R.color.interestBgColor
                            )
                        )
                    )
                    tvName.setTextColor(itemView.context.getColor(R.color.interestBgColor))
                } else {
                    ivAction.setImageDrawable(
                        ivAction.context.getTintDrawable(
                            R.drawable.ic_phone, R.color.silver
                        )
                    )
                    // Both branches set the name color, so a recycled row never keeps the other
                    // branch's color.
                    tvName.setTextColor(itemView.context.getColorAccent())
                }
                // Pairs visibility with the listener so both are set together below; with no phone
                // the pair is false and null.
                val (visibility, clickListener) = if (data.phone != null) {
                    true to (View.OnClickListener {
                        phoneClickListener.invoke(data.phone.phone)
                    })
                } else {
                    false to null
                }
                ivAction.visible(visibility)
                // Passing null clears a listener left on a recycled holder, so a row without a
                // phone cannot call the previous row's number.
                ivAction.setOnClickListener(clickListener)
                tvReason.text = data.comment
            }
        }
    }
}
