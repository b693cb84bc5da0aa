/*
 * A frame layout that clips itself and its children to a bubble outline: a rounded rectangle with
 * a small tail at the bottom-left or bottom-right. Layout attributes give the corner radius and
 * the side. onSizeChanged rebuilds the shared Path for the new size, and draw clips the canvas to
 * that path before drawing anything.
 */
package com.zenratec.fatzoo.ui.global.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.extension.dipF
import kotlin.math.PI
import kotlin.math.cos

class BubbleView @JvmOverloads constructor(context: Context,
                                           attributeSet: AttributeSet? = null,
                                           defStyleAttr: Int = 0) : FrameLayout(context, attributeSet, defStyleAttr) {

    enum class Mode { LEFT, RIGHT }

    private val path = Path()
    private val rectCorners = RectF()
    private var tailMargin = 0f
    private var cornersRadius = 0f
    private lateinit var mode: Mode

    init {
        // With the skip-draw flag set, the framework can call dispatchDraw directly and bypass the
        // draw override, so no clipping would happen.
        setWillNotDraw(false)
        initAttrs(attributeSet)
    }

    /**
     * Read attributes from layout
     * */
    private fun initAttrs(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.BubbleView).apply {
            try {
                // index 0: corner radius, index 1: mode
                cornersRadius = getDimension(0, context.dipF(10f))
                // tailMargin is how far the 45° point on a corner arc lies inside its bounding
                // box: r(1 − cos 45°), about 0.29r, or about 2.9 dp for the default 10 dp radius.
                tailMargin = cornersRadius * (1 - cos(PI / 4)).toFloat()
                // The mode attribute indexes Mode: 0 is LEFT, the default, and 1 is RIGHT.
                mode = Mode.values()[getInt(1, 0)]
            } finally {
                // The finally block makes sure the TypedArray is recycled even if reading an
                // attribute throws.
                recycle()
            }
        }
    }

    /**
     * Mode Left
     * */
    private fun pathModeLeft(widthF: Float, heightF: Float) {
        // In LEFT mode the body is shifted right by tailMargin to leave room for the tail. The
        // first arcTo starts a new contour, and each later arcTo joins the previous point to its
        // arc with a straight line.
        path.reset()

        with(rectCorners) {

            // 0 quarter
            left = tailMargin
            top = 0f
            bottom = cornersRadius * 2
            right = tailMargin + cornersRadius * 2
            path.arcTo(this, 180f, 90f, true)

            // 1 quarter
            left = widthF - cornersRadius * 2 - 1
            right = widthF - 1
            path.arcTo(this, 270f, 90f, false)

            // 2 quarter
            top = heightF - cornersRadius * 2 - 1
            bottom = heightF - 1
            path.arcTo(this, 0f, 90f, false)

            // 3 quarter
            left = tailMargin
            right = tailMargin + cornersRadius * 2
            // Only 40° of the bottom-left corner is drawn, so the outline can turn into the tail.
            path.arcTo(this, 90f, 40f, false)

            // tail corner
            left = -cornersRadius
            right = cornersRadius
            path.arcTo(this, 50f, 40f, false)

            // bot arc
            left = -cornersRadius * 2 + tailMargin
            top = heightF - cornersRadius * 2 + tailMargin - 1
            right = tailMargin
            bottom = heightF + tailMargin - 1
            // The backwards sweep ends at x = tailMargin, so close() draws the straight left edge
            // back up to where the first arc began.
            path.arcTo(this, 45f, -45f, false)

            path.close()
        }

    }

    /**
     * Mode Right
     * */
    private fun pathModeRight(widthF: Float, heightF: Float) {
        // Mirror of LEFT mode: the body stops tailMargin short of the right edge. The bottom arc
        // and tail are drawn before the bottom-right corner.
        path.reset()

        with(rectCorners) {

            // 0 quarter
            left = 0f
            top = 0f
            bottom = cornersRadius * 2
            right = bottom
            path.arcTo(this, 180f, 90f, true)

            // 1 quarter
            left = widthF - cornersRadius * 2 - tailMargin
            right = widthF - tailMargin
            path.arcTo(this, 270f, 90f, false)

            // bot arc
            left = widthF - tailMargin
            top = heightF - cornersRadius * 2 + tailMargin - 1
            right = widthF + cornersRadius * 2 - tailMargin
            bottom = heightF + tailMargin - 1
            // The arc starts at x = widthF − tailMargin, so the line from the top-right arc forms
            // the straight right edge.
            path.arcTo(this, 180f, -45f, false)

            // tail corner
            left = widthF - cornersRadius
            top = heightF - cornersRadius * 2 - 1
            right = widthF + cornersRadius
            bottom = heightF - 1
            path.arcTo(this, 90f, 40f, false)

            // 2 quarter
            left = widthF - cornersRadius * 2 - tailMargin
            right = widthF - tailMargin
            path.arcTo(this, 50f, 40f, false)

            // 3 quarter
            left = 0f
            top = heightF - cornersRadius * 2 - 1
            right = cornersRadius * 2
            bottom = heightF - 1
            path.arcTo(this, 90f, 90f, false)

            path.close()
        }

    }

    override fun draw(canvas: Canvas) {
        canvas.clipPath(path)
        super.draw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The path is built only here, so a bubble that never gets a size has nothing to clip to.
        when (mode) {
            Mode.LEFT -> pathModeLeft(w.toFloat(), h.toFloat())
            Mode.RIGHT -> pathModeRight(w.toFloat(), h.toFloat())
        }
    }
}
