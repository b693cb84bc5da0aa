/*
 * Dismiss listener that calls dismiss on the received dialog, and does nothing when the dialog is
 * null.
 */
package com.zenratec.fatzoo.ui.house

import android.content.DialogInterface

@Suppress("ClassName")
object PushHouseDetailsFragmentSetEmailAlertDismiss : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        dialog?.dismiss()
    }

}
