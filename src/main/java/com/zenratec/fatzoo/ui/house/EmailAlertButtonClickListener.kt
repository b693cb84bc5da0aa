/*
 * Dismisses the dialog when any of its buttons is clicked.
 */
package com.zenratec.fatzoo.ui.house

import android.content.DialogInterface

object EmailAlertButtonClickListener : DialogInterface.OnClickListener {
  override fun onClick(di: DialogInterface, i: Int) {
    di.dismiss()
  }
}
