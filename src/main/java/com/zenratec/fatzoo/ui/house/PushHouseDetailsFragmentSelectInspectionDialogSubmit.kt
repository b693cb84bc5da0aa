/*
 * Parameterless callback for a dialog submit whose invoke performs no action.
 */
package com.zenratec.fatzoo.ui.house

@Suppress("ClassName")
object PushHouseDetailsFragmentSelectInspectionDialogSubmit : () -> Unit {
    override fun invoke() {
    }

}
