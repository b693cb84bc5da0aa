/*
 * Shows property types in a RecyclerView and keeps each item's checked state on the item objects
 * in propertyTypesList. setItems fills the list once and prepends an extra all-types entry.
 * setChecked and setAllChecked set checks from outside, clicks toggle them through the view
 * holder, and selectedItems reads the result. Every change rebinds all rows, and bindViews draws
 * each row from its checked flag. A click keeps the all-types entry and specific types from being
 * checked together.
 */
package com.zenratec.fatzoo.ui.filter.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.entity.FilterHouseTypeAdapter
import com.zenratec.fatzoo.extension.visible
import java.util.Locale

class PropertyTypesAdapter : RecyclerView.Adapter<PropertyTypesAdapter.PropertyVH>() {

    private var propertyTypesList: MutableList<FilterHouseTypeAdapter> = mutableListOf()

    override fun getItemCount(): Int {
        return propertyTypesList.size
    }

    /**
     * Returns a new list of the checked items in adapter order, or an empty list when nothing is
     * checked.
     */
    val selectedItems: List<FilterHouseTypeAdapter> get() {
        val data = mutableListOf<FilterHouseTypeAdapter>()
        propertyTypesList.forEach {
            if (it.isChecked) data.add(it)
        }
        return data
    }

    override fun onBindViewHolder(holder: PropertyVH, position: Int) {
        holder.bindViews(propertyTypesList[position])
        // One holder is the listener for four child views, so tapping the circle, the icon or
        // either title runs the same onClick toggle.
        holder.layoutCircle.setOnClickListener(holder)
        holder.imageViewIcon.setOnClickListener(holder)
        holder.textViewTitle.setOnClickListener(holder)
        holder.textViewInsideTitle.setOnClickListener(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PropertyVH {
        return PropertyVH(
            LayoutInflater.from(parent.context).inflate(R.layout.item_property_type, parent, false)
        )
    }

    fun setAllChecked() {
        propertyTypesList.forEach {
            // Checks only items whose value equals "All" ignoring case, and unchecks every other
            // item.
            it.isChecked = it.value.lowercase(Locale.ROOT) == "All".lowercase(
                Locale.ROOT
            )
            notifyDataSetChanged()
        }
    }

    fun setChecked(data: List<String>?) {
        // "studio" entries are dropped first, so the input ["studio"] counts as empty and only the
        // "All" item ends up checked.
        val fixedData = data?.filterNot { it == "studio" }
        if (fixedData.isNullOrEmpty())
            propertyTypesList.forEach {
                it.isChecked = it.value.lowercase(
                    Locale.ROOT
                ) == "All".lowercase(Locale.ROOT)
            }
        else {
            // Matching ignores case, so the input ["Flat"] checks an item with value "flat". Items
            // already checked stay checked, because this branch only ever sets flags to true.
            propertyTypesList.forEach { type ->
                fixedData.forEach { checkedVolume ->
                    if (type.value.lowercase() == checkedVolume.lowercase())
                        type.isChecked = true
                }
            }
        }
        notifyDataSetChanged()
    }

    fun setItems(list: List<FilterHouseTypeAdapter>) {
        // Items are added only while the list is empty, so later calls are ignored. The prepended
        // entry shifts every given item down by one position.
        if (propertyTypesList.isEmpty()) {
            propertyTypesList.apply {
                add(
                    FilterHouseTypeAdapter(
                        "All",
                        "All Types",
                        R.drawable.bg_circle,
                        R.drawable.ic_image_all_selected
                    )
                )
                addAll(list)
            }
            notifyDataSetChanged()
        }
    }

    inner class PropertyVH(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val textViewTitle: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.textViewTitle)
        val textViewInsideTitle: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.textViewInsideText)
        val imageViewIcon: AppCompatImageView = itemView.findViewById<AppCompatImageView>(R.id.imageViewIcon)
        val imageViewIconSelected: AppCompatImageView =
            itemView.findViewById<AppCompatImageView>(R.id.imageViewIconSelected)
        val layoutCircle: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.layoutCircle)

        fun bindViews(filterHouseType: FilterHouseTypeAdapter) {
            textViewTitle.text = filterHouseType.displayName
            // Hidden on every bind because recycled holders may still show it. It is shown again
            // at the end only for the all-types row.
            textViewInsideTitle.visible(false)
            val context = imageViewIcon.context
            filterHouseType.imagePropertyIconUnchecked?.let {
                // The resource drawable becomes the Glide request's placeholder. A null drawable
                // leaves the options empty.
                val drawable = context.getDrawable(it)
                Glide.with(imageViewIconSelected.context).load(null as String?).thumbnail(null)
                    .apply(RequestOptions().also { options -> if (drawable != null) options.placeholder(drawable) })
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false from both callbacks lets Glide update the target
                            // view itself.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }
                    })
                    .into(imageViewIconSelected)
            }
            filterHouseType.imagePropertyIcon?.let {
                val drawable = context.getDrawable(it)
                Glide.with(imageViewIcon.context).load(null as String?).thumbnail(null)
                    .apply(RequestOptions().also { options -> if (drawable != null) options.placeholder(drawable) })
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }
                    })
                    .into(imageViewIcon)
            }

            // Both icons are hidden here, and the checked test shows exactly one again, so a
            // recycled row never shows both.
            imageViewIconSelected.visible(false)
            imageViewIcon.visible(false)
            // The checked state comes from the list at adapterPosition, not from the
            // filterHouseType argument, so both must refer to the same item.
            if (propertyTypesList[adapterPosition].isChecked) {
                imageViewIconSelected.visible(true)
                textViewInsideTitle.setTextColor(
                    context.getColorStateList(
                        android.R.color.white
                    )
                )
            } else {
                imageViewIcon.visible(true)
                textViewInsideTitle.setTextColor(
                    context.getColorStateList(
                        R.color.accentColor
                    )
                )
            }
            // The all-types row is recognised by a value equal to R.string.data_all. Only that row
            // shows the inside title, with its value as the text.
            if (filterHouseType.value == context.getString(R.string.data_all)) {
                textViewInsideTitle.visible(true)
                textViewInsideTitle.text = filterHouseType.value
            }
        }

        /**
         * Toggles the tapped item, then keeps the all-types entry exclusive. With All checked,
         * tapping Flat leaves Flat checked and All unchecked, and tapping All again clears Flat
         * and rechecks All. Unchecking an item leaves the others alone, so nothing may end up
         * checked.
         */
        override fun onClick(v: View?) {
            val item = propertyTypesList[adapterPosition]
            item.isChecked = !item.isChecked

            if (item.value == v?.context?.getString(R.string.data_all) && item.isChecked) {
                propertyTypesList.forEach {
                    it.isChecked = false
                }
                // Rechecks the tapped item, which the loop above has just cleared.
                item.isChecked = true
            }
            if (item.value != v?.context?.getString(R.string.data_all) && item.isChecked) {
                propertyTypesList.forEach {
                    if (it.value == v?.context?.getString(R.string.data_all)) {
                        it.isChecked = false
                    }
                }
            }
            // Rebinds every row because one click can change the flags of items other than the
            // tapped one.
            notifyDataSetChanged()
        }
    }
}
