/*
 * Renders an edit text as six rounded-rectangle cells holding one character each, in place of the
 * normal text line. onMeasure splits the available width into square cells, shrinks the text size
 * until it fits a cell and forces the height to the cell size. onDraw then uses the measured
 * charSize to draw each cell outline and centre the typed character in it. The cell where the next
 * character will go is outlined in the theme accent colour.
 */
package com.zenratec.fatzoo.ui.global.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatEditText
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.extension.color
import com.zenratec.fatzoo.extension.dipF
import com.zenratec.fatzoo.extension.getColorAccent
import com.zenratec.fatzoo.extension.spF

class VerifyCodeEditText(context: Context, attrs: AttributeSet? = null, defStyle: Int = R.attr.editTextStyle) : AppCompatEditText(context, attrs, defStyle) {

    /**
     * Cell count: onMeasure and onDraw both iterate over it, and textWidths is sized from it.
     */
    private val numChars = 6

    private var charSize = 0f
    private val space = context.dipF(8f)

    private val linesPaint: Paint
    private val focusedLinesPaint: Paint
    private val textPaint: Paint
    private val textWidths: FloatArray

    private val textSizeTranslate = context.spF(2f)

    /**
     * Text size in pixels, compared with the cell size in onMeasure and used to place the baseline
     * in onDraw.
     */
    private var textHeight = textSize

    init {
        linesPaint = Paint(paint).apply {
            strokeWidth = context.dipF(1f)
            color = context.color(R.color.silver)
            style = Paint.Style.STROKE
        }

        @ColorInt
        val lightAccent = context.getColorAccent()
        focusedLinesPaint = Paint(paint).apply {
            strokeWidth = context.dipF(1f)
            color = lightAccent
            style = Paint.Style.STROKE
        }

        textPaint = Paint(paint).apply {
            color = context.color(android.R.color.black)
        }

        textWidths = FloatArray(numChars)

        // Removing the default edit text background leaves only the drawn cells visible.
        background = null
        setOnClickListener {
            // Any tap puts the cursor at the end, so input always continues after the last typed
            // character.
            setSelection(text!!.length)
        }
    }

    /**
     * super.onDraw is not called, so the standard text and cursor are not drawn and only the cells
     * and characters below appear.
     */
    override fun onDraw(canvas: Canvas) {
        // This is the vertical centre of the view, and the baseline is set half a text height
        // below it.
        val bottom = (height + scrollY) / 2f
        var startX = 0f
        val endY = height + scrollY.toFloat()

        val text = text!!

        // Per-character widths let each glyph be centred in its own cell.
        textPaint.getTextWidths(text, 0, text.length, textWidths)

        for (i in 0 until numChars) {

            // The outline is inset 1px on every side, and the highlight goes to the cell at index
            // text.length, so with three characters typed it is cell 3.
            canvas.drawRoundRect(
                    startX + 1f,
                    scrollY + 1f,
                    startX + charSize - 1f,
                    endY - 1f,
                    10f,
                    10f,
                    if (text.length == i) focusedLinesPaint else linesPaint
            )

            val middle = startX + charSize / 2f

            if (text.length > i) {
                canvas.drawText(
                        text,
                        i,
                        i + 1,
                        middle - textWidths[i] / 2f,
                        bottom + textHeight / 2f,
                        textPaint
                )
            }

            startX += charSize + space
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = View.MeasureSpec.getSize(widthMeasureSpec).toFloat()
        // With a width of 600 px and a space of 24 px: (600 - 5 * 24) / 6 = 80 px per cell.
        charSize = (widthSize - space * (numChars - 1)) / numChars.toFloat()

        var newTextSize = textHeight

        // Shrink the text until it fits into a single cell
        while (newTextSize >= (charSize - 2)) {
            // With charSize 80, a starting size of 90 px and a 6 px step, the size goes 90, 84, 78
            // and stops at 72.
            newTextSize -= textSizeTranslate
        }

        if (newTextSize != textHeight) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize)

            textHeight = textSize
            textPaint.textSize = newTextSize
        }

        // The height is forced to charSize, which makes each cell square whatever height spec the
        // parent passes.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(charSize.toInt(), View.MeasureSpec.EXACTLY))
    }
}
