/*
 * Deferred call that asks the fragment for an event URI for the stored house and inspection.
 */
package com.zenratec.fatzoo.ui.main.search

import com.zenratec.fatzoo.entity.Inspection

class BuyInspectionAction(private val outer: BuyInspectionSubmitAction, val inspection: Inspection) : () -> Unit {
    override operator fun invoke() = outer.fragment.getEventUri(outer.house, inspection)
}
