/*
 * Provides a shared base for screens that ask about notifications. A subclass supplies its allow
 * button and receives the answer. This class wires the button's click in onViewCreated and shows a
 * Material alert dialog. The dialog's positive button reports true and its negative button reports
 * false. Closing the dialog any other way calls nothing, so the subclass hears no answer.
 */
package com.zenratec.fatzoo.ui.notification

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.extension.addSystemTopAndBottomPadding
import com.zenratec.fatzoo.ui.global.BaseFragment

/**
 * A screen that asks whether the agency may send notifications: its allow button opens the
 * system-style question, whose Allow answers true and Don't allow false.
 */
abstract class NotificationQuestionFragment<T : ViewBinding> : BaseFragment<T>() {

    /**
     * Read only in onViewCreated, once the view exists, so a subclass can back it with a getter
     * over its binding.
     */
    abstract val allowButton: View

    /**
     * Called once per button press in the dialog, from the dialog's click listener.
     */
    abstract fun onNotificationsAnswered(enabled: Boolean)

    override fun onApplyWindowInsets(view: View) {
        super.onApplyWindowInsets(view)
        view.addSystemTopAndBottomPadding()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        allowButton.setOnClickListener { showQuestion() }
    }

    /**
     * Each click builds and shows a new dialog; the title puts the app_name string in front of the
     * fixed question.
     */
    private fun showQuestion() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.app_name) + " would like to send you notifications")
            .setMessage("Notifications may include alerts, sounds and icon badges. These can be configured in settings.")
            .setPositiveButton("Allow") { _, _ -> onNotificationsAnswered(true) }
            .setNegativeButton("Don't allow") { _, _ -> onNotificationsAnswered(false) }
            .show()
    }
}
