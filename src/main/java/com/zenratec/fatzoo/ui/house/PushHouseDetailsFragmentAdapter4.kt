/*
 * Callback taking a House that performs no action when invoked.
 */
package com.zenratec.fatzoo.ui.house

import com.zenratec.fatzoo.entity.House

@Suppress("ClassName")
object PushHouseDetailsFragmentAdapter4 : (House) -> Unit {
    override fun invoke(it: House) {
    }

}
