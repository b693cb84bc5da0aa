/*
 * Draws a horizontal progress bar as a row of equal-width child views, one per step up to max. The
 * first step segments are tinted with the done colour and the rest with the undone colour. Every
 * property setter rebuilds the row through makeStepView, but building is suppressed until the
 * first onMeasure has worked out a width and height. Values set from XML in init therefore take
 * effect only at that point. Saved state carries max and step, and restoring them rebuilds the row
 * again.
 */
package com.zenratec.fatzoo.ui.global.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.extension.use

class StepProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    companion object {

        private const val DEFAULT_STEP = 0

        private const val DEFAULT_MAX = 10
    }

    /**
     * Height used when the parent does not impose an exact height; see getDefaultHeight.
     */
    private val defaultHeight = resources.getDimensionPixelSize(R.dimen.step_progressbar_default_height)

    /**
     * Stays true until the first onMeasure, making makeStepView return early so the setters called
     * from init add no children before a size is known.
     */
    private var needInitial = true

    /**
     * Width and height from the latest measure pass; makeStepView's default arguments read them
     * when a setter rebuilds the row.
     */
    private var calcWidth = 0

    private var calcHeight = 0

    var max: Int = DEFAULT_MAX
        set(value) {
            field = value
            makeStepView()
        }

    /**
     * Count of leading segments drawn as done: with step 3, segments 0, 1 and 2 get stepDoneColor.
     */
    var step: Int = DEFAULT_STEP
        set(value) {
            field = value
            makeStepView()
        }

    var stepMargin: Int = resources.getDimensionPixelSize(R.dimen.step_progressbar_default_margin)
        set(value) {
            field = value
            makeStepView()
        }

    @ColorInt
    var stepDoneColor: Int = Color.BLUE
        set(value) {
            field = value
            makeStepView()
        }

    @ColorInt
    var stepUndoneColor: Int = Color.LTGRAY
        set(value) {
            field = value
            makeStepView()
        }

    @DrawableRes
    var stepBackground: Int = R.drawable.bg_rectangle_solid_corners_2
        set(value) {
            field = value
            makeStepView()
        }

    init {
        orientation = HORIZONTAL

        // Each attribute falls back to the property's current value when it is absent from the XML
        // or style.
        context.obtainStyledAttributes(attrs, R.styleable.StepProgressBar, defStyleAttr, 0).use { tA ->
            max = tA.getInt(R.styleable.StepProgressBar_spb_max, max)
            step = tA.getInt(R.styleable.StepProgressBar_spb_step, step)
            stepDoneColor = tA.getColor(R.styleable.StepProgressBar_spb_stepDoneColor, stepDoneColor)
            stepUndoneColor = tA.getColor(R.styleable.StepProgressBar_spb_stepUndoneColor, stepUndoneColor)
            stepMargin = tA.getDimensionPixelSize(R.styleable.StepProgressBar_spb_stepMargin, stepMargin)
            stepBackground = tA.getResourceId(R.styleable.StepProgressBar_spb_stepBackground, stepBackground)
        }
    }

    private fun addInternalView(
            width: Int,
            height: Int,
            hasMargin: Boolean,
            isDone: Boolean
    ) {
        addView(View(context).apply {
            layoutParams = LayoutParams(width, height).apply {
                // Every segment except the last gets the right margin, so the gaps add up to
                // stepMargin times (max - 1).
                if (hasMargin) rightMargin = stepMargin
            }

            // All segments share one background resource, tinted per segment with the done or
            // undone colour.
            background = context.getTintDrawable(stepBackground, color = if (isDone) stepDoneColor else stepUndoneColor)
        })
    }

    /**
     * Builds the height spec handed to LinearLayout: an exact parent height is kept, while AT_MOST
     * and UNSPECIFIED both become EXACTLY defaultHeight.
     */
    private fun getDefaultHeight(defaultSize: Int, measureSpec: Int): Int {
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)

        val mode = when (specMode) {
            MeasureSpec.EXACTLY -> MeasureSpec.EXACTLY
            else -> MeasureSpec.EXACTLY
        }

        val size = when (specMode) {
            MeasureSpec.EXACTLY -> specSize
            else -> defaultSize
        }

        return MeasureSpec.makeMeasureSpec(size, mode)
    }

    private fun makeStepView(
            width: Int = calcWidth,
            height: Int = calcHeight
    ) {
        // Steps are only built once the first measure pass has provided a size
        if (needInitial) return

        // Clears the previous segments so a rebuild does not stack a second set of children.
        removeAllViewsInLayout()

        // Splits what is left after the gaps evenly, and integer division drops the remainder:
        // width 1000, margin 8 and max 10 give (1000 - 72) / 10 = 92 px, leaving 8 px unfilled.
        val stepWidth = (width - (stepMargin * (max - 1))) / max

        (0 until max).forEach {
            addInternalView(stepWidth, height, it != max - 1, it < step)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // getDefaultSize takes the spec size for EXACTLY and AT_MOST, and suggestedMinimumWidth
        // only for UNSPECIFIED.
        calcWidth = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val heightSpec = getDefaultHeight(defaultHeight, heightMeasureSpec)
        calcHeight = MeasureSpec.getSize(heightSpec)

        // LinearLayout sees the adjusted height spec, so the children are measured against an
        // exact height.
        super.onMeasure(widthMeasureSpec, heightSpec)

        // Only the first pass builds the row; later passes just refresh calcWidth and calcHeight
        // for the next rebuild triggered by a setter.
        if (needInitial) {
            needInitial = false
            makeStepView(calcWidth, calcHeight)
        }
    }

    @SuppressLint("ParcelClassLoader")
    class SavedState(val max: Int, val step: Int, val superState: Parcelable?) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                writeInt(max)
                writeInt(step)
                writeParcelable(superState, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {

                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source.readInt(), source.readInt(), source.readParcelable(SavedState::class.java.classLoader))
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Expects the SavedState made by onSaveInstanceState, since the cast throws on any other
        // Parcelable.
        val data = state as SavedState
        super.onRestoreInstanceState(data.superState)
        // Restores max before step, and each setter rebuilds the row if the view has already been
        // measured.
        max = data.max
        step = data.step
    }

    override fun onSaveInstanceState(): Parcelable {
        return SavedState(max, step, super.onSaveInstanceState())
    }

}
