/*
 * Parameterless callback whose invoke performs no action at all.
 */
package com.zenratec.fatzoo.ui.house

@Suppress("ClassName")
object PushHouseDetailsFragmentAdapter6 : () -> Unit {
    override fun invoke() {
    }

}
