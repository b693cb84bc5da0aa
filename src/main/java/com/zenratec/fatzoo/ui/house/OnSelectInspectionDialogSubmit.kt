package com.zenratec.fatzoo.ui.house

/**
 * Callback whose invoke does nothing, so calling it has no effect.
 */
object OnSelectInspectionDialogSubmit : () -> Unit {

    override fun invoke() {
    }
}
