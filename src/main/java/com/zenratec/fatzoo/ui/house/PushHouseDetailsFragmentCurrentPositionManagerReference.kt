/*
 * Gives get and set access to the fragment's CardStackLayoutManager by reading and writing its
 * manager property directly.
 */
package com.zenratec.fatzoo.ui.house

import com.yuyakaido.android.cardstackview.CardStackLayoutManager

class PushHouseDetailsFragmentCurrentPositionManagerReference(private val fragment:
PushHouseDetailsFragment) {
    fun get(): CardStackLayoutManager {
        return fragment.manager
    }

    fun set(value: CardStackLayoutManager) {
        fragment.manager = value
    }
}
