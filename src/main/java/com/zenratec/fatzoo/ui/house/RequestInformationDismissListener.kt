/*
 * A dismiss listener whose callback does nothing when the dialog closes.
 */
package com.zenratec.fatzoo.ui.house

import android.content.DialogInterface

object RequestInformationDismissListener : DialogInterface.OnDismissListener {
  override fun onDismiss(di: DialogInterface?) {
  }
}
