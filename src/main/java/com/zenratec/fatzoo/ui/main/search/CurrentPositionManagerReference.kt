/*
 * Mutable property reference bound to one SearchFragment that reads and writes its manager
 * property, casting the receiver back on each access.
 */
package com.zenratec.fatzoo.ui.main.search

import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import kotlin.jvm.internal.MutablePropertyReference0

class CurrentPositionManagerReference(recv: SearchFragment) : MutablePropertyReference0(recv, SearchFragment::class.java, "manager", "getManager()Lcom/yuyakaido/android/cardstackview/CardStackLayoutManager;", 0) {
    override fun get() = (receiver as SearchFragment).manager

    /**
     * A value that is not a CardStackLayoutManager, including null, makes the cast throw.
     */
    override fun set(value: Any?) { (receiver as SearchFragment).manager = value as CardStackLayoutManager }
}
