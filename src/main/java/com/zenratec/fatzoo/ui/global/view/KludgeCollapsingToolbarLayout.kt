/*
 * A collapsing toolbar layout that ignores window insets. Its listener returns the insets
 * untouched, so the parent class's own inset handling is replaced and never runs.
 */
package com.zenratec.fatzoo.ui.global.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.CollapsingToolbarLayout

class KludgeCollapsingToolbarLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : CollapsingToolbarLayout(context, attrs, defStyle) {

    init {
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            // Explicitly skip inset
            insets
        }
    }

}
