/*
 * A frame layout forced square by measuring with the width spec for both axes. For example, an
 * exact 300 px width spec also makes the height 300 px, and children are measured under that spec.
 */
package com.zenratec.fatzoo.ui.global.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class SquareFrameLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

}
