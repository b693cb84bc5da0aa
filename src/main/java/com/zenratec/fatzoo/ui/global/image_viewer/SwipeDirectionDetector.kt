package com.zenratec.fatzoo.ui.global.image_viewer

import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration
import kotlin.math.abs

/**
 * Tells once per gesture which way a drag goes: when the finger has moved beyond the touch slop,
 * successListener gets the direction of the larger movement. A new ACTION_DOWN starts over.
 */
class SwipeDirectionDetector(context: Context, private val successListener: (SwipeDirection) -> Unit) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f
    private var detected = false

    fun handleTouchEvent(event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                detected = false
            }
            MotionEvent.ACTION_MOVE -> if (!detected) {
                val dx = event.x - startX
                val dy = event.y - startY
                if (abs(dx) > touchSlop || abs(dy) > touchSlop) {
                    detected = true
                    successListener(
                            if (abs(dx) > abs(dy)) {
                                if (dx > 0) SwipeDirection.RIGHT else SwipeDirection.LEFT
                            } else {
                                if (dy > 0) SwipeDirection.DOWN else SwipeDirection.UP
                            }
                    )
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> detected = false
        }
    }
}
