/*
 * Remembers whether the keyboard was open and which registered view had focus, and restores both
 * on the first resume. The host fragment forwards its lifecycle calls and must call setViews
 * before onResume. The focused view's id is written to saved state only while the keyboard was
 * open. Saving or stopping empties the view list.
 */
package com.zenratec.fatzoo.ui.global

import android.os.Bundle
import android.view.View
import com.zenratec.fatzoo.extension.keyboard

class FocusDelegate(private val fragment: BaseFragment<*>, private val defaultOpen: Boolean = false) {

    companion object {
        private const val KEY_KEYBOARD = "key keyboard"
        private const val KEY_FOCUS = "key focus"
    }

    private var keyboardWasOpen = false
    private var focus = View.NO_ID
    private val views = mutableListOf<View>()

    private var firstLaunch = true

    fun onCreate(savedInstanceState: Bundle?) {
        // Saved state wins; with none, defaultOpen decides.
        keyboardWasOpen = savedInstanceState?.getBoolean(KEY_KEYBOARD, false) ?: defaultOpen
        focus = savedInstanceState?.getInt(KEY_FOCUS, focus) ?: focus
    }

    fun onPause() {
        // The result of keyboard(false) becomes the new flag; with no activity the old value
        // stays.
        keyboardWasOpen = fragment.activity?.keyboard(false) ?: keyboardWasOpen
    }

    fun onResume() {
        // Restores only once per delegate instance.
        if (!firstLaunch) {
            return
        }
        // Prefers the view whose id was saved, otherwise the last registered view.
        if (keyboardWasOpen) {
            (views.firstOrNull { it.id == focus } ?: views.last()).requestFocus()
        }
        fragment.activity?.keyboard(keyboardWasOpen)
        firstLaunch = false
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(KEY_KEYBOARD, keyboardWasOpen)
        val focusId = if (keyboardWasOpen) views.firstOrNull { it.hasFocus() }?.id
            ?: View.NO_ID
        else
            View.NO_ID
        outState.putInt(KEY_FOCUS, focusId)
        // The list is emptied, so setViews must be called again with the new views.
        views.clear()
    }

    fun onStop() {
        views.clear()
    }

    fun setViews(viewList: List<View>) {
        views.clear()
        views.addAll(viewList)
    }
}
