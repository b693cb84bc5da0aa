/*
 * Dismiss listener whose callback does nothing when the dialog closes.
 */
package com.zenratec.fatzoo.ui.house

import android.content.DialogInterface

object RequestInformationAlertDismissListener : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
    }
}
