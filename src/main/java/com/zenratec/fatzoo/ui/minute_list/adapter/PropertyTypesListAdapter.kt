/*
 * Lists strings one per row and marks at most one row as checked, with a selected state and an
 * accent-tinted check icon at the end of its text. A row tap records that row's position as
 * checked, redraws the list, then passes the row's string and position to the constructor's
 * callback. setChecked can also be called from outside to mark a row without invoking the
 * callback.
 */
package com.zenratec.fatzoo.ui.minute_list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.ItemPropertyTypeListBinding
import com.zenratec.fatzoo.extension.colorAccent
import com.zenratec.fatzoo.extension.getTintDrawable

/**
 * The property types of PropertyTypeListDialog, one a row, the checked one marked. A tap checks
 * that row and hands its type and position to clickListener.
 */
class PropertyTypesListAdapter(private val clickListener: (String, Int) -> Unit) :
        RecyclerView.Adapter<PropertyTypesListAdapter.ViewHolder>() {

    private val items = mutableListOf<String>()
    /**
     * NO_POSITION (-1) never equals a bound position, so no row is checked until setChecked runs.
     * A position past the list's end marks no row.
     */
    private var checkedPosition = RecyclerView.NO_POSITION

    fun setItems(items: List<String>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun setChecked(position: Int) {
        checkedPosition = position
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemPropertyTypeListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position], position == checkedPosition)

    inner class ViewHolder(val binding: ItemPropertyTypeListBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // adapterPosition is NO_POSITION while the row is being removed or a data change
                // is still waiting for layout, so a tap in that window is ignored.
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                setChecked(position)
                clickListener(items[position], position)
            }
        }

        fun bind(type: String, checked: Boolean) {
            binding.tvPropertyType.text = type
            binding.tvPropertyType.isSelected = checked
            val context = binding.tvPropertyType.context
            binding.tvPropertyType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null, if (checked) context.getTintDrawable(R.drawable.ic_check, color = context.colorAccent) else null, null)
        }
    }
}
