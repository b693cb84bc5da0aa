/*
 * A no-argument callback that shows or hides the clear button by comparing the map text view's
 * text with the fragment's searchString.
 */
package com.zenratec.fatzoo.ui.filter.filter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.zenratec.fatzoo.extension.visible

class ClearButtonVisibilityUpdater(
    private val clearButton: ImageView,
    private val fragment: FilterFragment,
    private val checkedStates: Array<IntArray>,
    private val bgFilterCount: Array<Drawable>,
    private val bgFilterCountTwo: Array<Drawable>,
    private val bgFilterCountLeft: Array<Drawable>,
    private val bgFilterCountRight: Array<Drawable>,
    private val bgFilterCountThree: Array<Drawable>,
    private val view: View
) : () -> Unit {
    override fun invoke() {
        // Text equal to searchString passes false to visible, and any other text passes true.
        clearButton.visible((fragment.binding.tvMap.text.toString() == fragment.searchString).not())
    }
}
