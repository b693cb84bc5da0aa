/*
 * A click listener that forwards every click to the fragment's onBackClicked and does nothing
 * else.
 */
package com.zenratec.fatzoo.ui.filter.filter

import android.graphics.drawable.Drawable
import android.view.View

class BackClickListener(
    private val fragment: FilterFragment,
    private val checkedStates: Array<IntArray>,
    private val bgFilterCount: Array<Drawable>,
    private val bgFilterCountTwo: Array<Drawable>,
    private val bgFilterCountLeft: Array<Drawable>,
    private val bgFilterCountRight: Array<Drawable>,
    private val bgFilterCountThree: Array<Drawable>,
    private val view: View
) : View.OnClickListener {
    /**
     * The clicked view shadows the constructor's view parameter, and this method reads neither.
     */
    override fun onClick(view: View) {
        fragment.onBackClicked()
    }
}
