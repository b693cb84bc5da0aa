package com.zenratec.fatzoo.ui.global.image_viewer

import android.view.MotionEvent
import android.view.View

/**
 * Drags swipeView up or down with the finger (onSwipeViewMove gets the offset and the view's
 * height). Let go beyond a quarter of the height, the view leaves the screen that way and
 * onDismiss is called; short of it, the view goes back.
 */
class SwipeToDismissHandler(
        private val swipeView: View,
        private val onDismiss: () -> Unit,
        private val onSwipeViewMove: (translationY: Float, viewHeight: Int) -> Unit
) : View.OnTouchListener {

    private var startY = 0f
    private var tracking = false

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startY = event.y
                tracking = true
            }
            MotionEvent.ACTION_MOVE -> if (tracking) {
                swipeView.translationY = event.y - startY
                onSwipeViewMove(swipeView.translationY, swipeView.height)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (tracking) {
                tracking = false
                val offset = swipeView.translationY
                when {
                    offset < -swipeView.height / 4f -> animateTo(-swipeView.height.toFloat(), dismiss = true)
                    offset > swipeView.height / 4f -> animateTo(swipeView.height.toFloat(), dismiss = true)
                    else -> animateTo(0f, dismiss = false)
                }
            }
        }
        return true
    }

    /** The view leaves downwards and onDismiss is called, as after a drag. */
    fun initiateDismissToBottom() {
        animateTo(swipeView.height.toFloat(), dismiss = true)
    }

    private fun animateTo(translationY: Float, dismiss: Boolean) {
        swipeView.animate()
                .translationY(translationY)
                .setDuration(ANIMATION_DURATION)
                .setUpdateListener { onSwipeViewMove(swipeView.translationY, swipeView.height) }
                .withEndAction { if (dismiss) onDismiss() }
                .start()
    }

    private companion object {
        const val ANIMATION_DURATION = 200L
    }
}
