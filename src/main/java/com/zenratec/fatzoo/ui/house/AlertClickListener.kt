/*
 * Dismisses the dialog on any button press, whatever the button index is.
 */
package com.zenratec.fatzoo.ui.house

import android.content.DialogInterface

object AlertClickListener : DialogInterface.OnClickListener {

    override fun onClick(
            dialog: DialogInterface,
            which: Int
    ) {
        dialog.dismiss()
    }
}
