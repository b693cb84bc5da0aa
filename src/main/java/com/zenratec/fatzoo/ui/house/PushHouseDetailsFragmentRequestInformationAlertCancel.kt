/*
 * Button listener that dismisses the dialog on click, whichever button was pressed.
 */
package com.zenratec.fatzoo.ui.house

import android.content.DialogInterface

@Suppress("ClassName")
object PushHouseDetailsFragmentRequestInformationAlertCancel : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

}
