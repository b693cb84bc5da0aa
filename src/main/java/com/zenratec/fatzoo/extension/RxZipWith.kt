package com.zenratec.fatzoo.extension

import io.reactivex.Single

/**
 * The Kotlin form of RXKt.zipWith, which callers use as an extension: this Single's item paired
 * with the item of the Single that zipper builds from it.
 */
fun <T, V> Single<T>.zipWith(zipper: (T) -> Single<V>): Single<Pair<T, V>> = RXKt.zipWith(this, zipper)
