/*
 * Closes the dialog when any of its buttons is pressed, whichever one it is.
 */
package com.zenratec.fatzoo.ui.house

import android.content.DialogInterface

object EmailAlertClickListener : DialogInterface.OnClickListener {

    override fun onClick(
            dialog: DialogInterface,
            which: Int
    ) {
        dialog.dismiss()
    }
}
