/*
 * Click callback that closes the dialog regardless of which button was pressed.
 */
package com.zenratec.fatzoo.ui.main.search

import android.content.DialogInterface

object EmailAlertOkClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
