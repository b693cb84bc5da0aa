/*
 * Exposes the fragment's CardStackLayoutManager as a get and set pair that reads and writes the
 * fragment's manager property.
 */
package com.zenratec.fatzoo.ui.house

import com.yuyakaido.android.cardstackview.CardStackLayoutManager

class PushHouseDetailsFragmentManagerReference(private val fragment: PushHouseDetailsFragment) {
    fun get(): CardStackLayoutManager {
        return fragment.manager
    }

    fun set(value: CardStackLayoutManager) {
        fragment.manager = value
    }
}
