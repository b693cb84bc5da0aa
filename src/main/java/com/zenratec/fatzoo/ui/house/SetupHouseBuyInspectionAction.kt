/*
 * Deferred action that asks outer's fragment for an event URI built from outer's house and this
 * inspection.
 */
package com.zenratec.fatzoo.ui.house

import com.zenratec.fatzoo.entity.Inspection

class SetupHouseBuyInspectionAction(
        private val outer: SetupHouseBuyAction,
        private val inspection: Inspection
) : () -> Unit {

    override fun invoke() {
        outer.fragment.getEventUri(outer.house, inspection)
    }
}
