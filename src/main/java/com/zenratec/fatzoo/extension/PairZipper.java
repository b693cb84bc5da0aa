/*
 * Combines two values into a kotlin Pair for RxJava zip; the raw INSTANCE is shared across all
 * type arguments because it holds no state.
 */
package com.zenratec.fatzoo.extension;

import io.reactivex.functions.BiFunction;

import kotlin.Metadata;
import kotlin.Pair;

@Metadata
public final class PairZipper<T, V> implements BiFunction<T, V, Pair<? extends T, ? extends V>> {
    public static final PairZipper INSTANCE = new PairZipper();

    @Override
    public final Pair<? extends T, ? extends V> apply(T t, V v) {
        return new Pair<>(t, v);
    }
}
