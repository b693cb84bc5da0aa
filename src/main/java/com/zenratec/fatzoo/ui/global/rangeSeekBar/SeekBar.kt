package com.zenratec.fatzoo.ui.global.rangeSeekBar

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.extension.color
import com.zenratec.fatzoo.extension.colorAccent
import com.zenratec.fatzoo.extension.dipF
import com.zenratec.fatzoo.extension.spF
import kotlin.math.abs

/**
 * One thumb of a RangeSeekBar: where it sits on the line (currentPercent, 0 to 1), how it is drawn
 * and the indicator text above it. A change of its text goes to listener, the left thumb's through
 * onRangeChanged(String) and the right one's through onRangeRightChanged(String).
 */
class SeekBar(
        private val rangeSeekBar: RangeSeekBar,
        @Suppress("UNUSED_PARAMETER") attrs: AttributeSet?,
        private val position: RangeSeekBar.Position,
        private val listener: OnRangeChangedListener
) {

    enum class IndicatorMode { SHOW_WHEN_TOUCH, ALWAYS_SHOW }

    private val context = rangeSeekBar.context

    var isEnabled = true
    var indicatorShowMode = IndicatorMode.SHOW_WHEN_TOUCH
    var thumbSize = context.dipF(20f)
    val thumbScaleRatio = 1.2f
    private val indicatorTextSize = context.spF(12f)
    val indicatorHeight = indicatorTextSize + context.dipF(8f)

    /** 0 when the thumb rests, up to 1 while it is dragged. */
    var material = 0f

    /** The x of the thumb's left edge when it is at 0. */
    var left = 0
        private set
    private var top = 0f

    private var isActivate = false
    private var isShowIndicator = false
    private var decimalFormat: ((Float) -> String)? = null
    var indicatorTextStringFormat: ((String, Float) -> String)? = null
        private set
    private var lastText: String? = null

    /** The indicator text's bounds, relative to the thumb's left edge, centred over the thumb. */
    val indicatorTextRect = Rect()
    val defaultTextTranslate = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var currentPercent = 0f
        set(value) {
            field = value.coerceIn(0f, 1f)
            notifyText()
        }

    private val lineWidth: Float
        get() = rangeSeekBar.lineRight - rangeSeekBar.lineLeft

    private val centerX: Float
        get() = left + thumbSize / 2f + lineWidth * currentPercent

    fun onSizeChanged(lineLeft: Float, lineBottom: Float) {
        left = (lineLeft - thumbSize / 2f).toInt()
        top = lineBottom - rangeSeekBar.progressHeight / 2f - thumbSize / 2f
    }

    fun slide(percent: Float) {
        currentPercent = percent
    }

    fun setActivate(activate: Boolean) {
        isActivate = activate
    }

    fun setShowIndicatorEnable(show: Boolean) {
        isShowIndicator = show
    }

    fun materialRestore() {
        material = 0f
    }

    fun setIndicatorTextDecimalFormat(formatter: (Float) -> String) {
        decimalFormat = formatter
        notifyText()
    }

    fun setIndicatorTextStringFormat(formatter: ((String, Float) -> String)?) {
        indicatorTextStringFormat = formatter
        notifyText()
    }

    /** The value at the thumb (through the decimal format, given the percent), then the string format. */
    fun calculateText(): String {
        val text = decimalFormat?.invoke(currentPercent)
                ?: "%.0f".format(rangeSeekBar.minProgress + (rangeSeekBar.maxProgress - rangeSeekBar.minProgress) * currentPercent)
        val result = indicatorTextStringFormat?.invoke(text, currentPercent) ?: text
        paint.textSize = indicatorTextSize
        paint.getTextBounds(result, 0, result.length, indicatorTextRect)
        val width = indicatorTextRect.width()
        val textLeft = (thumbSize / 2f - width / 2f).toInt()
        indicatorTextRect.set(textLeft, 0, textLeft + width, indicatorTextRect.height())
        return result
    }

    /** The touch is on the thumb. */
    fun collide(event: MotionEvent): Boolean =
            isEnabled && abs(event.x - centerX) <= thumbSize / 2f && event.y >= top - indicatorHeight && event.y <= top + thumbSize * 2

    /** How far the touch is from the thumb's centre, along the line. */
    fun distanceBeforeCollide(event: MotionEvent): Float = abs(event.x - centerX)

    fun onDraw(canvas: Canvas, text: String, translateX: Float, @Suppress("UNUSED_PARAMETER") index: Int) {
        if (!isEnabled) return
        val x = left + lineWidth * currentPercent
        paint.style = Paint.Style.FILL
        paint.color = if (isActivate) context.colorAccent else context.color(R.color.silver)
        canvas.drawCircle(x + thumbSize / 2f, top + thumbSize / 2f, thumbSize / 2f, paint)
        if (isShowIndicator || indicatorShowMode == IndicatorMode.ALWAYS_SHOW) {
            paint.color = context.color(R.color.black)
            paint.textSize = indicatorTextSize
            canvas.drawText(text, x + indicatorTextRect.left + translateX, top - (indicatorHeight - indicatorTextSize), paint)
        }
    }

    /**
     * The text follows on the main loop, once the caller has set the range, the percent and both
     * formats: a new range comes before its formats, and the old ones can't read it.
     */
    private fun notifyText() {
        rangeSeekBar.post {
            val text = calculateText()
            if (text != lastText) {
                lastText = text
                when (position) {
                    RangeSeekBar.Position.LEFT -> listener.onRangeChanged(text)
                    RangeSeekBar.Position.RIGHT -> listener.onRangeRightChanged(text)
                }
            }
        }
    }
}
