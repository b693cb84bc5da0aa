/*
 * Every position is claimed, so this delegate serves a list of actions on its own. Each bind sets
 * the label and a new click listener, so a recycled row reports the action it now shows rather
 * than the one it showed before.
 */
package com.zenratec.fatzoo.ui.global.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zenratec.fatzoo.databinding.ItemActionPickerBinding
import com.zenratec.fatzoo.entity.Action
import java.util.Locale

/**
 * An action of the action picker, named after the action ("NOT_INTERESTED" reads "Not
 * interested"); a tap hands it to clickListener.
 */
class ActionPickerDelegate(private val clickListener: (Action) -> Unit) : AdapterDelegate<List<@JvmSuppressWildcards Action>>() {

    override fun isForViewType(items: List<Action>, position: Int): Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            ViewHolder(ItemActionPickerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(items: List<Action>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as ViewHolder).bind(items[position])
    }

    inner class ViewHolder(val binding: ItemActionPickerBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(action: Action) {
            // Lowercasing and capitalizing with Locale.US keeps the label the same whatever the
            // device locale; a name such as SOME_VALUE becomes "some_value", then "some value",
            // then "Some value".
            binding.tvItemActionPicker.text = action.name.lowercase(Locale.US).replace('_', ' ')
                    .replaceFirstChar { it.titlecase(Locale.US) }
            binding.root.setOnClickListener { clickListener(action) }
        }
    }
}
