/*
 * Dismiss callback that takes no action when a dialog closes.
 */
package com.zenratec.fatzoo.ui.main.search

import android.content.DialogInterface

object RequestInformationDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
    }
}
