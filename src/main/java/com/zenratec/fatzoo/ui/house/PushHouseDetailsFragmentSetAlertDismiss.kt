/*
 * Dismiss listener that takes no action when the dialog closes.
 */
package com.zenratec.fatzoo.ui.house

import android.content.DialogInterface

@Suppress("ClassName")
object PushHouseDetailsFragmentSetAlertDismiss : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
    }

}
