/*
 * An edit text that regroups a typed whole number with US grouping separators after each change
 * and keeps the parsed value in currentResult. onTextChanged passes non-empty text to formatInput,
 * which strips separators, parses, rewrites the text and moves the cursor. The isFormatting flag
 * keeps formatInput's own setText from starting the process again. prevCommaAmount carries the
 * separator count between edits, so the cursor can be shifted when a separator appears or
 * disappears.
 */
package com.zenratec.fatzoo.ui.global.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.zenratec.fatzoo.R
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

class AutoFormatEditText @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = R.attr.editTextStyle)
    : AppCompatEditText(context, attrs, defStyleAttr) {

    private var isFormatting = false
    private val locale = Locale.US
    private val formatter = NumberFormat.getNumberInstance(locale)
    private val groupSeparator = DecimalFormatSymbols.getInstance(locale).groupingSeparator
    private var prevCommaAmount = 0
    var currentResult: Long? = null

    private fun formatInput(text: CharSequence, start: Int, count: Int) {
        // A lone "." can't be parsed, so it is cleared; that setText comes back through
        // onTextChanged with empty text and sets currentResult to null.
        if (text.toString().length == 1 && text.toString().equals(".", ignoreCase = true)) {
            setText("")
            return
        }
        isFormatting = true
        try {
            val number = StringBuilder()
            // Parsing reads the text only as far as it can, and toLong drops any fraction, so
            // "1234.5" gives 1234.
            currentResult = formatter.parse(text.filterNot { it == groupSeparator }.toString()).toLong()
            val formattedString = formatter.format(currentResult!!.toLong())
            number.append(formattedString)
            // The cursor goes after the typed character when count > 0, or stays at the deletion
            // point when count == 0.
            var newCursorPosition = start + if (count == 0) 0 else 1
            // When the separator count changes, the cursor moves one more place. For example,
            // typing a fourth digit into "123" gives start 3 and count 1, so the cursor moves to
            // 4. The result "1,234" has one separator, up from none, so the cursor ends at 5,
            // after the last digit.
            if (formattedString.groupSeparatorOccurrence() >= 1 && prevCommaAmount != formattedString.groupSeparatorOccurrence()) {
                newCursorPosition += if (count == 0) -1 else 1
                prevCommaAmount = formattedString.groupSeparatorOccurrence()
            }
            if (formattedString.groupSeparatorOccurrence() == 0 && count == 0 && prevCommaAmount != formattedString.groupSeparatorOccurrence()) {
                newCursorPosition -= 1
                prevCommaAmount = formattedString.groupSeparatorOccurrence()
            }
            setText(number.toString())
            setSelection(newCursorPosition.coerceIn(0, number.toString().length))
        } catch (nfe: NumberFormatException) {
            nfe.printStackTrace()
        } catch (iob: IndexOutOfBoundsException) {
            iob.printStackTrace()
        } catch (pe: ParseException) {
            pe.printStackTrace()
        }
        isFormatting = false
    }

    private fun String.groupSeparatorOccurrence(): Int = filter { it == groupSeparator }.length

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        if (isFormatting) return
        if (text.isNotEmpty())
            formatInput(text, start, count)
        else currentResult = null
    }
}
