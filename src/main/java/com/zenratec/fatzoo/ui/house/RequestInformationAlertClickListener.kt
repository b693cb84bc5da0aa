/*
 * Closes the dialog when any of its buttons is pressed, whatever the button index.
 */
package com.zenratec.fatzoo.ui.house

import android.content.DialogInterface

object RequestInformationAlertClickListener : DialogInterface.OnClickListener {

    override fun onClick(
            dialog: DialogInterface,
            which: Int
    ) {
        dialog.dismiss()
    }
}
