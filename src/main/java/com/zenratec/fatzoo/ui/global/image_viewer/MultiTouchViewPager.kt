package com.zenratec.fatzoo.ui.global.image_viewer

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * The image viewer's pager. idle tells whether it rests on a page (no drag or settling), and a
 * second finger or a pinch on a zoomed photo can't break it: ViewPager throws on some multi-touch
 * sequences, which are dropped here.
 */
class MultiTouchViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        ViewPager(context, attrs) {

    var idle = true
        private set

    init {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageScrollStateChanged(state: Int) {
                idle = state == SCROLL_STATE_IDLE
            }
        })
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean =
            try {
                super.onInterceptTouchEvent(event)
            } catch (e: IllegalArgumentException) {
                false
            }

    override fun onTouchEvent(event: MotionEvent): Boolean =
            try {
                super.onTouchEvent(event)
            } catch (e: IllegalArgumentException) {
                false
            }
}
