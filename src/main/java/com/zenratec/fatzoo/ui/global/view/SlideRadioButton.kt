/*
 * Wraps one text view whose color can switch between a selectable color scheme and a flat
 * "undefined" color. initiate builds both colors and sets the label. It must run before
 * setUndefined, because both color fields are lateinit and reading them earlier throws
 * UninitializedPropertyAccessException. setUndefined swaps between the two colors, and
 * setRadioText changes only the label.
 */
package com.zenratec.fatzoo.ui.global.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.zenratec.fatzoo.databinding.ViewSlideRadioButtonBinding

class SlideRadioButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = ViewSlideRadioButtonBinding.inflate(LayoutInflater.from(context), this)
    private lateinit var color: ColorStateList
    private lateinit var undefinedColor: ColorStateList

    fun initiate(
            @ColorInt selectedColor: Int? = null,
            @ColorInt normalColor: Int,
            @ColorInt undefined: Int,
            @StringRes textRes: Int = -1,
            text: String? = null,
            textSize: Float? = null
    ) {
        // The enabled-and-selected entry comes first because a ColorStateList uses the first
        // matching state. A selected, enabled view gets selectedColor, and an unselected one falls
        // through to normalColor. Without selectedColor, the list holds only the enabled entry.
        val states = when (selectedColor) {
            null -> arrayOf(ENABLED_STATE_SET)
            else -> arrayOf(ENABLED_SELECTED_STATE_SET, ENABLED_STATE_SET)
        }

        val colors = when (selectedColor) {
            null -> intArrayOf(normalColor)
            else -> intArrayOf(selectedColor, normalColor)
        }
        color = ColorStateList(states, colors)
        undefinedColor = ColorStateList.valueOf(undefined)

        binding.tvText.apply {
            if (textSize != null) {
                this.textSize = textSize
            }
            setTextColor(color)
            // textRes is read only when text is null, so callers must pass at least one of them.
            this.text = text ?: context.getString(textRes)
            // The view starts unselected, so the normal color shows first.
            isSelected = false
        }
    }

    fun setRadioText(text: String) {
        binding.tvText.text = text
    }

    fun setUndefined(undefined: Boolean) {
        binding.tvText.setTextColor(
            when (undefined) {
                true -> undefinedColor
                // Passing false restores the full state list, so selection changes the color
                // again.
                false -> color
            }
        )
    }


}
