/*
 * A pull-to-refresh layout whose spinner is tinted once, at construction, with the accent colour
 * from the context's theme.
 */
package com.zenratec.fatzoo.ui.global.view

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenratec.fatzoo.extension.getColorAccent

class AccentSwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        SwipeRefreshLayout(context, attrs) {

    init {
        setColorSchemeColors(context.getColorAccent())
    }
}
