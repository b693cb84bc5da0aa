/*
 * Dismiss callback that calls dismiss on the dialog, doing nothing when it is null.
 */
package com.zenratec.fatzoo.ui.main.search

import android.content.DialogInterface

object EmailAlertDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        dialog?.dismiss()
    }
}
