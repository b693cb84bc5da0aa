/*
 * Handles a click by replacing the fragment's offline house types with the values of the items
 * selected in its property types adapter. It then clears the fragment's requireMapInfo flag and
 * asks the presenter to handle a map click.
 */
package com.zenratec.fatzoo.ui.filter.filter

import android.graphics.drawable.Drawable
import android.view.View

class ApplyFilterClickListener(
    private val fragment: FilterFragment,
    private val checkedStates: Array<IntArray>,
    private val bgFilterCount: Array<Drawable>,
    private val bgFilterCountTwo: Array<Drawable>,
    private val bgFilterCountLeft: Array<Drawable>,
    private val bgFilterCountRight: Array<Drawable>,
    private val bgFilterCountThree: Array<Drawable>,
    private val view: View
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.offlineHouseTypes.run {
            // Clearing first makes the list hold exactly the current selection, so repeated clicks
            // never pile up duplicates.
            clear()
            addAll(fragment.propertyTypesAdapter.selectedItems.map { it.value })
        }

        // Set before the presenter call, so any read of the flag during onMapClicked sees false.
        fragment.requireMapInfo = false
        fragment.presenter.onMapClicked()
    }
}
