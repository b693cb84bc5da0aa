/*
 * A callback with nothing to do; invoking it has no effect.
 */
package com.zenratec.fatzoo.ui.house

object InspectionSubmitCallback : () -> Unit {
  override fun invoke() {
  }
}
