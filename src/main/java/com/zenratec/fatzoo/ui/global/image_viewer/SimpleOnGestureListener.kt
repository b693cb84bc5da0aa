package com.zenratec.fatzoo.ui.global.image_viewer

import android.view.GestureDetector
import android.view.MotionEvent

/** The image viewer's gestures: a long press and the start of a double tap, each to its callback. */
class SimpleOnGestureListener(
        private val onLongPressed: (MotionEvent) -> Boolean,
        private val onDoubleTapBegin: (MotionEvent) -> Boolean
) : GestureDetector.SimpleOnGestureListener() {

    override fun onLongPress(e: MotionEvent) {
        onLongPressed(e)
    }

    override fun onDoubleTap(e: MotionEvent): Boolean = onDoubleTapBegin(e)
}
