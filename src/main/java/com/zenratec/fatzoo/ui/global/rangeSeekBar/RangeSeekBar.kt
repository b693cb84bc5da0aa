/*
 * Draws a horizontal progress line with two SeekBar thumbs and turns touches on it into thumb
 * positions stored as percents of the line (0 to 1), in RANGE or SINGLE mode. The init block reads
 * the XML attributes, builds both thumbs with this view as their listener, validates the range and
 * computes the line's vertical bounds; onSizeChanged then fixes its horizontal bounds. onDraw
 * paints the background line, the coloured span between the thumbs, optional tick bitmaps and then
 * the thumbs, pushing their indicator texts apart when they would overlap. Touch handling picks a
 * thumb on down, slides it on move (snapping to tick cells when there is more than one) and hides
 * indicators on up or cancel. Values are percent × (maxProgress − minProgress) + minProgress, and
 * SavedState carries range, tick count and both thumb states across recreation.
 */
package com.zenratec.fatzoo.ui.global.rangeSeekBar

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View

import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.extension.color
import com.zenratec.fatzoo.extension.dipF
import com.zenratec.fatzoo.extension.toBitmap
import com.zenratec.fatzoo.extension.use

import java.util.Objects

import kotlin.math.abs
import kotlin.math.round

@Suppress("unused")
class RangeSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr), OnRangeChangedListener {

    /**
     * Ticks are drawn only in WITH_THUMBS mode and only when tickMarkNumber is not 1; the
     * attribute default index 0 selects WITHOUT_THUMBS.
     */
    enum class TickMode { WITHOUT_THUMBS, WITH_THUMBS }

    enum class Position { LEFT, RIGHT }

    /**
     * In SINGLE mode only the right thumb is picked by touch and written by setValueInPercent; the
     * left thumb keeps its percent and is left disabled.
     */
    enum class SeekBarMode { SINGLE, RANGE }

    /**
     * Upper end of the value range; setRange keeps it strictly greater than minProgress, so the
     * divisions by (maxProgress - minProgress) never divide by zero.
     */
    var maxProgress: Float = 0.toFloat()
        private set
    var minProgress: Float = 0.toFloat()
        private set
    private var progressColor: Int = 0
    private var progressDefaultColor: Int = 0
    var progressHeight: Float = 0.toFloat()
    /**
     * A negative value, the attribute default -1, asks initProgressLine to derive the radius as
     * 0.45 × the line height, e.g. 4 px height gives 1.8 px.
     */
    private var progressRadius: Float = 0.toFloat()
    private var seekBarMode: SeekBarMode = SeekBarMode.RANGE
    private var tickMode: TickMode? = null
    /**
     * Number of equal cells on the line; 1 means free sliding with no snapping and no ticks.
     */
    private var tickMarkNumber: Int = 1
    /**
     * Stays null when its drawable attribute is absent, and drawTicks dereferences whichever
     * bitmap it picks with !!, so tick drawing needs both drawables set.
     */
    private var tickBitmapEnabled: Bitmap? = null
    private var tickBitmapDisabled: Bitmap? = null
    private var tickBitmapSize: Float = 0.toFloat()

    private val paint = Paint()

    /**
     * lineTop and lineBottom come once from initProgressLine; lineLeft and lineRight are
     * recomputed in onSizeChanged, inset by half a thumb plus padding so a thumb centre can reach
     * both ends.
     */
    var lineLeft: Float = 0.toFloat()
    var lineTop: Float = 0.toFloat()
    var lineRight: Float = 0.toFloat()
    var lineBottom: Float = 0.toFloat()
    /**
     * Pixel length that a percent is multiplied by; it stays 0 until the first onSizeChanged.
     */
    private var lineWidth: Float = 0.toFloat()
    /**
     * Width of one tick cell as a percent, 1 / tickMarkNumber; 4 cells give 0.25.
     */
    var cellsPercent: Float = 0.toFloat()

    private val backgroundLineRect = RectF()
    private val foregroundLineRect = RectF()

    private val leftSB: SeekBar
    private val rightSB: SeekBar

    /**
     * Thumb that receives the current gesture; null until the first ACTION_DOWN and it may switch
     * mid-drag when the two thumbs meet.
     */
    private var currTouchSB: SeekBar? = null
    /**
     * Tracks whether the touched thumb is enlarged, so repeated scale or restore calls are applied
     * only once per change.
     */
    private var isScaleThumb: Boolean = false

    /**
     * Overwritten on every move, so the direction test in handleMoveAction compares with the
     * previous event rather than with the first touch.
     */
    private var touchDownX: Float = 0.toFloat()

    var onRangeChangedListener: OnRangeChangedListener? = null

    /**
     * Converts each thumb's percent back to a value; with range 0–100 and a left percent of 0.25
     * the left state holds 25.
     */
    val rangeSeekBarState: Pair<SeekBarState, SeekBarState>
        @Suppress("unused")
        get() {
            val finalMinValue = (maxProgress - minProgress) * leftSB.currentPercent + minProgress
            val leftSeekBarState = SeekBarState(finalMinValue, leftSB.currentPercent)
            val finalMaxValue = (maxProgress - minProgress) * rightSB.currentPercent + minProgress
            val rightSeekBarState = SeekBarState(finalMaxValue, rightSB.currentPercent)
            return Pair(leftSeekBarState, rightSeekBarState)
        }

    /**
     * Order matters: attributes must be read before the thumbs and the range check, and
     * initProgressLine needs the thumbs' sizes, so it runs last.
     */
    init {
        seekBarMode = SeekBarMode.RANGE
        val defaultMode = seekBarMode
        tickMarkNumber = 1
        // Throws a NullPointerException with this message when no AttributeSet is given, so the
        // view can be created only with attributes.
        Objects.requireNonNull<AttributeSet>(attrs, "Please provide attribute parameters.")
        initAttrs(attrs)
        initPaint()

        leftSB = SeekBar(this, attrs, Position.LEFT, this)
        // defaultMode was captured before initAttrs overwrote seekBarMode, so it is always RANGE
        // and the left thumb is enabled only in RANGE mode.
        leftSB.isEnabled = seekBarMode == defaultMode
        rightSB = SeekBar(this, attrs, Position.RIGHT, this)

        // Validates the attribute values (throws when max <= min or tickMarkNumber < 1) and sets
        // cellsPercent.
        setRange(minProgress, maxProgress)
        initProgressLine()
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val (first, second) = rangeSeekBarState
        return SavedState(minProgress, maxProgress, tickMarkNumber, first, second, superState)
    }

    /**
     * For a value inside the range, the abs does not change the result; min 10, max 50, value 30
     * gives 20 / 40 = 0.5.
     */
    private fun calculatePercent(value: Float): Float {
        return abs(value - minProgress) / (maxProgress - minProgress)
    }

    /**
     * Rounds a raw percent to the nearest cell, then steps cell by cell until the moved thumb no
     * longer passes the other. Example with 4 cells: the left thumb dragged to 0.6 rounds to cell
     * 2 (0.5), but with the right thumb at 0.25 the limit is cell 1, so the result is 0.25.
     */
    private fun calculatePercentAccordingToTickMarkLogic(percent: Float, bar: SeekBar): Float {
        when (bar) {
            leftSB -> {
                // kotlin.math.round sends halves to the even neighbour, so 2.5 cells snap to cell
                // 2 and 3.5 to cell 4.
                var cellNumber = round(percent / cellsPercent)
                // In SINGLE mode the limit is the last cell, tickMarkNumber, instead of the right
                // thumb's cell.
                val maxCellNum = round(if (seekBarMode == SeekBarMode.RANGE) rightSB.currentPercent / cellsPercent else 1 / cellsPercent)
                var result: Float
                // Step back until the left thumb does not pass the right one
                do {
                    result = cellsPercent * cellNumber
                    if (!(cellNumber > maxCellNum)) {
                        return result
                    }
                    cellNumber -= 1
                } while (!(cellNumber < 0))
                return result
            }
            rightSB -> {
                // Mirror of the left case: with the left thumb at 0.5 (cell 2), a right drag to
                // 0.1 rounds to cell 0 and is stepped up to cell 2, giving 0.5.
                var cellNumber = round(percent / cellsPercent)
                val minCellNum = round(leftSB.currentPercent / cellsPercent)
                var result: Float
                // Step forward until the right thumb does not pass the left one
                do {
                    result = cellsPercent * cellNumber
                    if (!(cellNumber < minCellNum)) {
                        return result
                    }
                    cellNumber += 1
                } while (!(cellNumber > tickMarkNumber))
                return result
            }
            else -> throw IllegalArgumentException("$bar must be equal to $leftSB or $rightSB.")
        }
    }

    /**
     * Marks the touched thumb active and the other inactive; the left thumb is touched only in
     * RANGE mode, and a null currTouchSB deactivates both.
     */
    private fun changeThumbActivateState(isActivate: Boolean) {
        val touchSB = currTouchSB
        if (isActivate && touchSB != null) {
            val isLeftTouch = touchSB == leftSB
            if (seekBarMode == SeekBarMode.RANGE) leftSB.setActivate(isLeftTouch)
            rightSB.setActivate(!isLeftTouch)
        } else {
            if (seekBarMode == SeekBarMode.RANGE) leftSB.setActivate(false)
            rightSB.setActivate(false)
        }
    }

    /**
     * Draws both thumbs, moving their indicator texts apart when they would overlap.
     */
    private fun drawSB(canvas: Canvas) {
        val isLeftStrBeyond: Boolean
        val leftStr = leftSB.calculateText()

        val rightStr = rightSB.calculateText()
        // Right edge of the left indicator text in line pixels; rightSBLeft below is the left edge
        // of the right text.
        val totalWidth = leftSB.indicatorTextRect.right + getOffset(leftSB.currentPercent)
        val rightSBLeft = rightSB.indicatorTextRect.left + getOffset(rightSB.currentPercent)
        // The texts count as overlapping when they are closer than 10 px, 5 px on each side.
        isLeftStrBeyond = totalWidth + 5 > rightSBLeft - 5


        val leftTranX = when {
            // Equals (rightSBLeft - totalWidth) / 2 - 5, a shift to the left by half the overlap
            // plus 5 px; totalWidth 120 and rightSBLeft 110 give -10, and the right text gets +10.
            isLeftStrBeyond && seekBarMode != SeekBarMode.SINGLE -> rightSBLeft / 2f - leftSB.indicatorTextRect.right / 2 - getOffset(leftSB.currentPercent) / 2f - 5
            else -> leftSB.defaultTextTranslate
        }

        var rightTranX = when {
            isLeftStrBeyond && seekBarMode != SeekBarMode.SINGLE -> totalWidth / 2f - rightSB.indicatorTextRect.left / 2 - getOffset(rightSB.currentPercent) / 2f + 5
            else -> rightSB.defaultTextTranslate
        }
        var finalRightTransX = rightTranX
        var finalLeftTransX = leftTranX
        // At the far end the right text is pinned to its default shift, and the left text's shift
        // is recomputed from the view width instead.
        if (rightSB.currentPercent == 1f && rightTranX > rightSB.defaultTextTranslate) {
            finalRightTransX = rightSB.defaultTextTranslate
            finalLeftTransX = width - leftSB.left - getOffset(leftSB.currentPercent) - finalRightTransX - rightSB.indicatorTextRect.width().toFloat() - leftSB.indicatorTextRect.width().toFloat() - paddingEnd
        }

        // Mirror case at the start: the left text is pinned to its default shift and the right
        // text's shift is derived from it.
        if (leftSB.currentPercent == 0f && finalLeftTransX < leftSB.defaultTextTranslate) {
            finalLeftTransX = leftSB.defaultTextTranslate
            finalRightTransX = finalLeftTransX - rightSB.left - getOffset(rightSB.currentPercent) + leftSB.indicatorTextRect.width() + paddingStart + 10
        }

        leftSB.onDraw(canvas, leftStr, finalLeftTransX, 0)
        rightSB.onDraw(canvas, rightStr, finalRightTransX, 1)
    }

    /**
     * Draws one bitmap per cell boundary from cell 1 to tickMarkNumber; cell 0 gets none. With 4
     * cells, lineLeft 20 and lineWidth 200, the ticks centre on x = 70, 120, 170 and 220. Only the
     * right thumb decides which bitmap is used: cells below its percent get the enabled bitmap.
     */
    private fun drawTicks(canvas: Canvas) {
        var cellNum = 1
        if (cellNum > tickMarkNumber) return
        while (true) {
            val cellPercent = cellNum * cellsPercent
            val xLocation = lineLeft + lineWidth * cellPercent

            val centerX = xLocation - tickBitmapSize / 2f
            val centerY = lineTop + (progressHeight - tickBitmapSize) / 2f
            val bitmap = if (rightSB.currentPercent > cellPercent) tickBitmapEnabled else tickBitmapDisabled
            canvas.drawBitmap(bitmap!!, centerX, centerY, null)

            if (cellNum == tickMarkNumber) break
            cellNum++
        }
    }

    @SuppressWarnings("unused")
    fun getOffset(percent: Float): Float {
        return lineWidth * percent
    }

    /**
     * Hides the indicators, undoes the touch enlargement and deactivates the thumbs without moving
     * either one.
     */
    private fun handleCancelAction(event: MotionEvent) {
        rightSB.setShowIndicatorEnable(false)
        if (seekBarMode == SeekBarMode.RANGE) leftSB.setShowIndicatorEnable(false)
        if (currTouchSB == leftSB || currTouchSB == rightSB) {
            scaleCurrentSeekBarThumb(false)
        }
        parent?.requestDisallowInterceptTouchEvent(true)
        changeThumbActivateState(false)
    }

    private fun handleDownAction(event: MotionEvent) {
        touchDownX = event.x
        // In RANGE mode the left thumb wins when collide reports a hit on it, or when the right
        // thumb is not hit and the left one is nearer; when both are hit, the left wins. SINGLE
        // mode always takes the right thumb.
        currTouchSB = if (seekBarMode == SeekBarMode.RANGE && (leftSB.collide(event)
                        || !rightSB.collide(event) && leftSB.distanceBeforeCollide(event) < rightSB.distanceBeforeCollide(event))) leftSB
        else rightSB

        scaleCurrentSeekBarThumb()
        parent?.requestDisallowInterceptTouchEvent(true)
        changeThumbActivateState(true)
    }

    private fun handleMoveAction(event: MotionEvent) {
        // When the thumbs touch or cross, the one to drag is chosen by direction: rightward takes
        // the right thumb and leftward the left, so stacked thumbs can be pulled apart; the
        // enlargement moves to the newly chosen thumb.
        if (seekBarMode == SeekBarMode.RANGE) {
            if (leftSB.currentPercent >= rightSB.currentPercent) {

                currTouchSB?.materialRestore()

                if (event.x - touchDownX > 0) { //->
                    if (currTouchSB == rightSB) {
                        currTouchSB = rightSB
                    } else {
                        scaleCurrentSeekBarThumb(false)
                        currTouchSB = rightSB
                        scaleCurrentSeekBarThumb()
                    }
                } else { //<-
                    if (currTouchSB == leftSB) {
                        currTouchSB = leftSB
                    } else {
                        scaleCurrentSeekBarThumb(false)
                        currTouchSB = leftSB
                        scaleCurrentSeekBarThumb()
                    }
                }
            }
        }


        touchDownX = event.x
        currTouchSB?.let {
            // material rises by 0.1 per move event and is reset to exactly 1 on the event after it
            // reaches 1 or more.
            it.material = if (it.material >= 1) 1f else currTouchSB!!.material + 0.1f
        }

        // Only the outer side is clamped here: the left thumb is clamped below at 0 and the right
        // thumb above at 1. With lineLeft 20, lineWidth 200 and x 70 the percent is 0.25.
        val percent = when (currTouchSB) {
            leftSB -> {
                if (event.x < lineLeft) 0f else 1f * (event.x - lineLeft) / lineWidth
            }
            rightSB -> {
                if (event.x > lineRight) 1f else 1f * (event.x - lineLeft) / lineWidth
            }
            else -> {
                throw IllegalArgumentException("${currTouchSB} must be equal to $leftSB or ${rightSB}.")
            }
        }

        currTouchSB!!.run {
            // Snapping to cells applies only when there is more than one cell.
            val targetPercent = if (tickMarkNumber == 1) percent else calculatePercentAccordingToTickMarkLogic(percent, currTouchSB!!)
            slide(targetPercent)
            setShowIndicatorEnable(true)
        }

        invalidate()
        parent?.requestDisallowInterceptTouchEvent(true)
        changeThumbActivateState(true)
    }

    /**
     * Runs a final move first, so the release point becomes the thumb's position before the
     * indicators are hidden and the thumb is restored.
     */
    private fun handleUpAction(event: MotionEvent) {
        handleMoveAction(event)


        if (seekBarMode == SeekBarMode.RANGE) leftSB.setShowIndicatorEnable(false)
        rightSB.setShowIndicatorEnable(false)
        currTouchSB?.materialRestore()

        scaleCurrentSeekBarThumb(false)
        parent?.requestDisallowInterceptTouchEvent(true)

        changeThumbActivateState(false)
    }

    private fun initAttrs(attrs: AttributeSet?) {

        context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar).use { ta ->

            seekBarMode = SeekBarMode.values()[ta.getInt(R.styleable.RangeSeekBar_seekBarMode, SeekBarMode.RANGE.ordinal)]

            minProgress = ta.getFloat(R.styleable.RangeSeekBar_minProgress, 0f)
            maxProgress = ta.getFloat(R.styleable.RangeSeekBar_maxProgress, 100f)
            progressColor = ta.getColor(R.styleable.RangeSeekBar_progressColor, color(context, android.R.color.holo_blue_light))
            progressDefaultColor = ta.getColor(R.styleable.RangeSeekBar_progressDefaultColor, color(context, android.R.color.holo_blue_light))
            progressHeight = ta.getDimension(R.styleable.RangeSeekBar_progressHeight, context.dipF(4f))
            // -1 is the marker that initProgressLine replaces with a derived radius.
            progressRadius = ta.getDimension(R.styleable.RangeSeekBar_progressRadius, -1f)

            tickMode = TickMode.values()[ta.getInt(R.styleable.RangeSeekBar_tickMode, 0)]
            tickMarkNumber = ta.getInt(R.styleable.RangeSeekBar_tickMarkNumber, 1)
            tickBitmapSize = ta.getDimension(R.styleable.RangeSeekBar_tickBitmapWidth, context.dipF(10f))
            // Each drawable is converted with tickBitmapSize; an absent attribute leaves the
            // bitmap null.
            tickBitmapEnabled  = ta.getDrawable(R.styleable.RangeSeekBar_tickMarkDrawable)?.toBitmap(tickBitmapSize)
            tickBitmapDisabled = ta.getDrawable(R.styleable.RangeSeekBar_tickMarkDisabledDrawable)?.toBitmap(tickBitmapSize)
        }
    }

    private fun initPaint() = paint.apply {
        style = Paint.Style.FILL
        color = progressDefaultColor
    }

    /**
     * Sets the line's vertical centre at the thumb centre below the indicator; RANGE uses the
     * taller of the two thumbs. Indicator height 30, thumb 20 with ratio 1.2 and line height 4
     * give 30 + 12 - 2 = 40.
     */
    private fun initProgressLine() {
        lineTop = when (seekBarMode) {
            SeekBarMode.SINGLE -> leftSB.indicatorHeight + ((leftSB.thumbSize * leftSB.thumbScaleRatio) / 2f) - progressHeight / 2f
            else -> maxOf(leftSB.indicatorHeight + (leftSB.thumbSize * leftSB.thumbScaleRatio) / 2f, rightSB.indicatorHeight + rightSB.thumbSize / 2f) - progressHeight / 2f
        }
        lineBottom = lineTop + progressHeight
        if (progressRadius < 0) {
            progressRadius = (lineBottom - lineTop) * 0.45f
        }
    }

    /**
     * @param isScale whether to enlarge the touched thumb; false restores its size
     */
    private fun scaleCurrentSeekBarThumb(isScale: Boolean = true) {
        // Acts only for thumbs with a scale ratio above 1 and only when the state flips;
        // multiplying then dividing by the ratio brings back the original size, and onSizeChanged
        // refreshes the thumb's geometry.
        if ((currTouchSB?.thumbScaleRatio ?: 0f) > 1 && isScaleThumb != isScale) {
            isScaleThumb = isScale
            currTouchSB?.let {
                it.thumbSize = it.thumbSize * if (isScale) it.thumbScaleRatio else 1 / it.thumbScaleRatio
                it.onSizeChanged(lineLeft, lineBottom)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)


        // Drawing order is background line, coloured span, ticks, thumbs, so thumbs and texts sit
        // on top.
        paint.color = progressDefaultColor
        canvas.drawRoundRect(backgroundLineRect, progressRadius, progressRadius, paint)


        paint.color = progressColor
        foregroundLineRect.top = lineTop
        foregroundLineRect.bottom = lineBottom
        // The span runs between the two thumb centres; in SINGLE mode it starts at the left
        // thumb's base position and ignores that thumb's percent.
        foregroundLineRect.left = if (seekBarMode == SeekBarMode.RANGE)
            leftSB.left.toFloat() + leftSB.thumbSize / 2f + lineWidth * leftSB.currentPercent
        else
            leftSB.left.toFloat() + leftSB.thumbSize / 2f
        foregroundLineRect.right = rightSB.left.toFloat() + rightSB.thumbSize / 2f + lineWidth * rightSB.currentPercent
        canvas.drawRoundRect(foregroundLineRect, progressRadius, progressRadius, paint)

        // ALWAYS_SHOW re-enables the indicator on every draw, overriding the hide done on release
        // or cancel.
        if (leftSB.indicatorShowMode === SeekBar.IndicatorMode.ALWAYS_SHOW) {
            leftSB.setShowIndicatorEnable(true)
        }
        if (rightSB.indicatorShowMode === SeekBar.IndicatorMode.ALWAYS_SHOW) {
            rightSB.setShowIndicatorEnable(true)
        }
        if (tickMarkNumber != 1 && tickMode === TickMode.WITH_THUMBS) {
            drawTicks(canvas)
        }
        drawSB(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Despite the name, this is the height size from the height spec; the width spec is passed
        // through unchanged.
        val widthResize = View.MeasureSpec.getSize(heightMeasureSpec)
        val specHeight = View.MeasureSpec.getMode(heightMeasureSpec)
        val spec = (progressHeight + lineTop * 2).toInt()

        // AT_MOST becomes AT_MOST of the content height, EXACTLY keeps the given height and
        // UNSPECIFIED becomes exactly the content height; lineTop 40 and line height 4 give 84.
        val measureSpec =
                if (specHeight == View.MeasureSpec.AT_MOST) View.MeasureSpec.makeMeasureSpec(spec, View.MeasureSpec.AT_MOST)
                else if (specHeight == View.MeasureSpec.EXACTLY) View.MeasureSpec.makeMeasureSpec(widthResize, View.MeasureSpec.EXACTLY)
                else View.MeasureSpec.makeMeasureSpec(spec, View.MeasureSpec.EXACTLY)

        super.onMeasure(widthMeasureSpec, measureSpec)
    }

    /**
     * Intentionally empty; the four-argument callback is delivered by setValue straight to
     * onRangeChangedListener.
     */
    override fun onRangeChanged(view: RangeSeekBar, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
    }

    /**
     * Passes text changes reported by the thumbs on to the external listener, if one is set.
     */
    override fun onRangeChanged(left: String) {
        onRangeChangedListener?.onRangeChanged(left)
    }

    override fun onRangeRightChanged(right: String) {
        onRangeChangedListener?.onRangeRightChanged(right)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Any state that is not a SavedState makes this cast throw a ClassCastException.
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)

        // The range is restored before the values because setValue checks them against it; notify
        // true sends the listener onRangeChanged with isFromUser false.
        setRange(savedState.minProgress, savedState.maxProgress, savedState.tickMarkNumber)
        setValue(savedState.currSelectedMin.value, savedState.currSelectedMax.value, true)
    }

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)

        // A width of 300 with thumbs of 20 and padding of 10 gives lineLeft 20, lineRight 280 and
        // lineWidth 260.
        lineLeft = leftSB.thumbSize / 2f + paddingStart
        lineRight = w - rightSB.thumbSize / 2f - paddingEnd
        lineWidth = lineRight - lineLeft
        backgroundLineRect.set(lineLeft, lineTop, lineRight, lineBottom)

        rightSB.onSizeChanged(lineLeft, lineBottom)
        leftSB.onSizeChanged(lineLeft, lineBottom)
    }

    override fun onStartTrackingTouch(view: RangeSeekBar) {}

    override fun onStopTrackingTouch(view: RangeSeekBar) {}

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> handleDownAction(event)

            MotionEvent.ACTION_MOVE -> handleMoveAction(event)

            MotionEvent.ACTION_UP -> handleUpAction(event)

            MotionEvent.ACTION_CANCEL -> handleCancelAction(event)

            else -> {
            }
        }
        // Claiming ACTION_DOWN is what makes the later move, up and cancel events arrive here.
        return if (event.action == MotionEvent.ACTION_DOWN) true else super.onTouchEvent(event)
    }

    /**
     * The same formatter goes to both thumbs so their indicator texts match.
     */
    fun setIndicatorTextDecimalFormat(formatPattern: (Float) -> String) {
        leftSB.setIndicatorTextDecimalFormat(formatPattern)
        rightSB.setIndicatorTextDecimalFormat(formatPattern)
    }

    fun setIndicatorTextStringFormat(formatter: ((String, Float) -> String)?) {
        leftSB.setIndicatorTextStringFormat(formatter)
        rightSB.setIndicatorTextStringFormat(formatter)
    }

    @SuppressWarnings("unused")
    fun setListener(onRangeChangedListenerr: OnRangeChangedListener) {
        onRangeChangedListener = onRangeChangedListenerr
    }

    /**
     * Checks max > min and at least one cell, then recomputes cellsPercent. Thumb percents are
     * kept, so values scale with the range: 0.5 of 0–100 is 50, and after setRange(0, 200) it
     * reads as 100. In RANGE mode a left thumb past the right one pulls the right thumb up to it.
     */
    fun setRange(minProgress: Float, maxProgress: Float, tickMarkNumber: Int = this.tickMarkNumber) {
        if (!(maxProgress > minProgress)) {
            throw IllegalArgumentException("setRange() max must be greater than min ! #max:$maxProgress #min:$minProgress")
        }
        if (tickMarkNumber < 1) {
            throw IllegalArgumentException("setRange() tickMarkNumber must be greater than 1 ! #tickMarkNumber:$tickMarkNumber")
        }
        this.maxProgress = maxProgress
        this.minProgress = minProgress
        this.tickMarkNumber = tickMarkNumber
        this.cellsPercent = 1f / tickMarkNumber

        if (seekBarMode == SeekBarMode.RANGE) {
            when {
                leftSB.currentPercent <= 1 && leftSB.currentPercent > rightSB.currentPercent -> rightSB.currentPercent = leftSB.currentPercent
                rightSB.currentPercent >= 0 && rightSB.currentPercent < leftSB.currentPercent -> leftSB.currentPercent = rightSB.currentPercent
            }
        }

        Log.d("TAG", "setRange: ${leftSB.currentPercent} , ${rightSB.indicatorTextStringFormat}")
        invalidate()
    }

    @SuppressWarnings("unused")
    fun setValue(min: Float, max: Float, notifyListener: Boolean = false) {
        val minProgress = if (min > max) max else min
        val maxProgress = if (min < max) max else min
        if (!(minProgress >= this@RangeSeekBar.minProgress)) {
            throw IllegalArgumentException("setValue() min < (preset min - offsetValue) . #min:${this@RangeSeekBar.minProgress} #preset min:$maxProgress")
        }
        if (!(maxProgress <= this@RangeSeekBar.maxProgress)) {
            throw IllegalArgumentException("setValue() max > (preset max - offsetValue) . #max:${this@RangeSeekBar.maxProgress} #preset max:$maxProgress")
        }
        setValueInPercent(calculatePercent(minProgress), calculatePercent(maxProgress))
        if (notifyListener) onRangeChangedListener?.onRangeChanged(this, minProgress, maxProgress, false)
    }

    @SuppressWarnings("unused")
    fun setValue(value: Float, notifyListener: Boolean = false) = when (seekBarMode) {
        SeekBarMode.SINGLE -> setValue(minProgress, value, notifyListener)
        else -> {
        }
    }

    /**
     * Percents are not checked or ordered here; callers must keep them within 0..1 with left <=
     * right.
     */
    fun setValueInPercent(leftPercent: Float, rightPercent: Float) {
        if (seekBarMode == SeekBarMode.RANGE) {
            leftSB.currentPercent = leftPercent
        }
        rightSB.currentPercent = rightPercent
        invalidate()
    }

    /**
     * writeToParcel and createFromParcel must keep the same field order: min, max, tick count, the
     * two thumb states, then the parent state.
     */
    class SavedState(
            val minProgress: Float = 0f,
            val maxProgress: Float = 0f,
            val tickMarkNumber: Int = 1,
            val currSelectedMin: SeekBarState,
            val currSelectedMax: SeekBarState,
            val superState: Parcelable?
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeFloat(minProgress)
            dest.writeFloat(maxProgress)
            dest.writeInt(tickMarkNumber)
            currSelectedMin.writeToParcel(dest, 0)
            currSelectedMax.writeToParcel(dest, 0)
            dest.writeParcelable(superState, flags)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {

                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(
                            source.readFloat(),
                            source.readFloat(),
                            source.readInt(),
                            SeekBarState.CREATOR.createFromParcel(source),
                            SeekBarState.CREATOR.createFromParcel(source),
                            source.readParcelable(SavedState::class.java.classLoader)
                    )
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
