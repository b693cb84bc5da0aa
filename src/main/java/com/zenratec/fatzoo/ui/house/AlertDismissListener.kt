/*
 * Reacts to a dialog closing by calling dismiss on it; a null dialog is skipped.
 */
package com.zenratec.fatzoo.ui.house

import android.content.DialogInterface

object AlertDismissListener : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        dialog?.dismiss()
    }
}
