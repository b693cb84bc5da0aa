/*
 * Argument-free action whose invocation does nothing, for places that require a callback.
 */
package com.zenratec.fatzoo.ui.main.search

object OnSelectInspectionDialogSubmitAction : () -> Unit {
    override fun invoke() { }
}
