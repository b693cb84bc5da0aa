package com.zenratec.fatzoo.ui.global.image_viewer

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * A FrameLayout that hands every touch to the handler set with setTouchEventHandler (ImageViewer
 * routes the gesture to the pager or the swipe-to-dismiss handler itself). Without a handler it
 * dispatches as usual.
 */
class FrameLayoutWithTouchHandler @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var touchEventHandler: ((MotionEvent) -> Boolean)? = null

    fun setTouchEventHandler(handler: (MotionEvent) -> Boolean) {
        touchEventHandler = handler
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean =
            touchEventHandler?.invoke(event) ?: super.dispatchTouchEvent(event)
}
