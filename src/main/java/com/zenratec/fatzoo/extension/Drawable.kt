/*
 * Context helpers that build tinted, state-based and ripple drawables, resolve the theme accent
 * colour and a half-transparent variant, and render drawables to bitmaps. The accent is read once
 * from a theme attribute into a file-level cache shared by colorAccent, getColorAccent and
 * getTransparentColor, so the first Context to ask fixes the value for the process.
 */
package com.zenratec.fatzoo.extension

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.zenratec.fatzoo.R

/**
 * Int.MIN_VALUE marks the cache as unresolved; a theme colour equal to it is re-resolved on every
 * call.
 */
private var accent = Int.MIN_VALUE

fun Context.color(res: Int) = ContextCompat.getColor(this, res)

fun Context.drawable(res: Int) = ContextCompat.getDrawable(this, res)

fun Context.getTintDrawable(drawableRes: Int, colorRes: Int = -1, color: Int? = null): Drawable {
    // mutate() gives this drawable its own state so the tint does not spread to others loaded from
    // the same resource; an explicit color overrides colorRes.
    return ContextCompat.getDrawable(this, drawableRes)!!.mutate().apply {
        setTint(color ?: this@getTintDrawable.color(colorRes))
    }
}

fun Context.getTintDrawable(drawableRes: Int, colorsRes: IntArray, states: Array<IntArray>): Drawable {
    val drawable = ContextCompat.getDrawable(this, drawableRes)!!.mutate()
    // Resource ids become colour ints, and states[i] pairs with colors[i] in the ColorStateList.
    val colors = colorsRes.map { color(it) }.toIntArray()

    drawable.setTintList(ColorStateList(states, colors))
    return drawable
}

/** The theme's accent colour, as the callers that import getColorAccent read it. */
@JvmName("colorAccentOf")
fun Context.getColorAccent(): Int = colorAccent

val Context.colorAccent: Int get() {
    if (accent == Int.MIN_VALUE) initAccentColors(this)
    return accent
}

fun Context.getRippleDrawable(color: ColorStateList = ColorStateList.valueOf(color(R.color.rippleColorDark)),
                              content: Drawable? = null,
                              mask: Drawable? = null): RippleDrawable {

    return RippleDrawable(color, content, mask)
}

fun Context.getStateDrawable(states: Array<IntArray>, drawables: Array<Drawable>): Drawable {
    if (states.size != drawables.size)
        throw IllegalArgumentException("States size must be equal to drawables size")

    val stateDrawable = StateListDrawable()

    states.forEachIndexed { i, it ->
        stateDrawable.addState(it, drawables[i])
    }

    return stateDrawable
}

fun Context.getTransparentColor(): Int {
    if (accent == Int.MIN_VALUE) initAccentColors(this)

    // Scales alpha by 125/255 with integer division, e.g. an opaque accent (255) gives 125 and
    // alpha 200 gives 98.
    return Color.argb(Color.alpha(accent) * 125 / 255,
        Color.red(accent), Color.green(accent), Color.blue(accent))
}

private fun initAccentColors(context: Context) {
    val value = TypedValue()
    context.theme.resolveAttribute(R.attr.colorAccent, value, true)

    accent = value.data
}

fun Drawable.toBitmap(size: Float = -1f): Bitmap {
    // A size of -1 keeps the source dimensions; any other value gives a square bitmap truncated to
    // Int, e.g. 48.7f yields 48x48. Bitmap drawables are rescaled without filtering, and others
    // are drawn onto a new ARGB_8888 canvas.
    if (this is BitmapDrawable && this.bitmap != null && this.bitmap.height > 0) {
        return Bitmap.createScaledBitmap(this.bitmap,
            if (size != -1f) size.toInt() else this.bitmap.width,
            if (size != -1f) size.toInt() else this.bitmap.height, false)
    }

    val bitmap = Bitmap.createBitmap(if (size != -1f) size.toInt() else this.intrinsicWidth,
        if (size != -1f) size.toInt() else this.intrinsicHeight, Bitmap.Config.ARGB_8888)

    with(Canvas(bitmap)) {
        this@toBitmap.setBounds(0, 0, width, height)
        this@toBitmap.draw(this)
    }

    return bitmap
}
