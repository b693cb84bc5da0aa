package com.zenratec.fatzoo.ui.global

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Outlines the whole view as a rectangle with corners of the given radius in pixels, so a view
 * that clips to its outline shows rounded corners (View.applyRoundedCorners).
 */
class RoundedCornersOutlineProvider(private val radius: Float) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}
