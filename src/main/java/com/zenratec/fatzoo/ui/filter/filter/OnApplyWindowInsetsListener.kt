/*
 * Insets callback that adds the top and bottom system window insets to the view's initial padding.
 * It returns new insets that keep only the left and right system insets.
 */
package com.zenratec.fatzoo.ui.filter.filter

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import com.zenratec.fatzoo.extension.updatePadding
import com.zenratec.fatzoo.extension.InitialPadding

/**
 * Padding is built from initialPadding rather than the current padding, so repeated inset
 * dispatches don't stack; for example, an initial top of 8 with an inset of 24 gives 32 every
 * time.
 */
internal val onApplyWindowInsetsListener: (View, WindowInsetsCompat, InitialPadding) -> WindowInsetsCompat =
    { view, insets, initialPadding ->
        view.updatePadding(
            top = initialPadding.top + insets.systemWindowInsetTop,
            bottom = initialPadding.bottom + insets.systemWindowInsetBottom
        )

        // Pass on only the horizontal insets; the vertical ones are consumed as padding above
        WindowInsetsCompat.Builder().run {
            setSystemWindowInsets(Insets.of(insets.systemWindowInsetLeft, 0, insets.systemWindowInsetRight, 0))
            build()
        }
    }
