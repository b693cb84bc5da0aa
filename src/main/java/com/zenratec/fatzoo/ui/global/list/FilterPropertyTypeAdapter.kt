/*
 * Backs a checkable list of property-type filters. setData rebuilds the list with a fixed leading
 * "All" entry ahead of the given types. setChecked marks entries by name, or resets to that entry
 * alone when given null, and getSelectedItems reads back the checked ones. Each change redraws the
 * whole list.
 */
package com.zenratec.fatzoo.ui.global.list

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

import com.zenratec.fatzoo.entity.FilterHouseTypeAdapter

import java.util.Locale

class FilterPropertyTypeAdapter(private val clickListener: (Int) -> Unit) :
    ListDelegationAdapter<MutableList<FilterHouseTypeAdapter>>(FilterProperTypeDelegate(clickListener)) {

    private var data: FilterHouseTypeAdapter? = null

    init {
        // Starts empty, so the non-null assertions below hold even before setData runs.
        items = arrayListOf()
    }

    interface Listener {
        fun onClick()
    }

    fun setData(data: List<FilterHouseTypeAdapter>) {
        items!!.clear()
        items!!.add(0, FilterHouseTypeAdapter("All", "All Types"))
        items!!.addAll(data)
        notifyDataSetChanged()
    }

    fun setChecked(list: List<String>?) {
        if (list != null) {
            items!!.forEach {
                list.forEach { name ->
                    if (it.displayName.lowercase(Locale.getDefault()) == name.lowercase(Locale.getDefault())) it.isChecked = true
                }
            }
        } else
            items!!.forEach { it.isChecked = it.value.lowercase(Locale.getDefault()) == "All".lowercase(Locale.getDefault()) }
        notifyDataSetChanged()
    }

    fun getSelectedItems() = items!!.filter { it.isChecked }
}
