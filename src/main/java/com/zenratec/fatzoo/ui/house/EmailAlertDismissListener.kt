/*
 * On dismissal, calls dismiss on the dialog if one is passed; null is skipped.
 */
package com.zenratec.fatzoo.ui.house

import android.content.DialogInterface

object EmailAlertDismissListener : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        dialog?.dismiss()
    }
}
