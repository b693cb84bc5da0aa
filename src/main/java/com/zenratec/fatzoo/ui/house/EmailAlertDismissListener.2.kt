/*
 * On the dismiss callback, calls dismiss on the dialog if non-null.
 */
package com.zenratec.fatzoo.ui.house

import android.content.DialogInterface

object EmailAlertDismissListener : DialogInterface.OnDismissListener {
  override fun onDismiss(di: DialogInterface?) {
    di?.dismiss()
  }
}
