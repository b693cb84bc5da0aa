/*
 * A clickable text span that runs a callback when tapped and, when drawn, can recolour, underline
 * or embolden its text.
 */
package com.zenratec.fatzoo.ui.global.spans

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ColorClickableSpan(private val color: Int = Color.WHITE,
                         private val underLine: Boolean = false,
                         private val bold: Boolean = false,
                         private val listener: () -> Unit) : ClickableSpan() {

    /** The form the chat's text delegates use: an underlined link in the text's own colour. */
    constructor(isUnderlineText: Boolean, onClickListener: () -> Unit) :
            this(underLine = isUnderlineText, listener = onClickListener)

    override fun onClick(widget: View) {
        listener.invoke()
    }

    /**
     * Super is not called, so the default link colour and underline are never applied; only the
     * changes made here reach the paint.
     */
    override fun updateDrawState(ds: TextPaint) {
        // Color.WHITE means no colour was given: a white span keeps the paint's current colour and
        // is not painted white.
        if (color != Color.WHITE) ds.color = color
        ds.isUnderlineText = underLine
        if (bold) ds.typeface = Typeface.create(ds.typeface, Typeface.BOLD)
    }
}
