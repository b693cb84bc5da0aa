/*
 * Pairs the item of a Single with the result of a second Single built from that item.
 */
package com.zenratec.fatzoo.extension;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class RXKt {
    /**
     * For a Single emitting 5 and a zipper returning a Single of "five", the result emits Pair(5,
     * "five"). zipper runs only after the first item arrives, and an error from either source
     * fails the result.
     */
    public static final <T, V> Single<Pair<T, V>> zipWith(Single<T> single, Function1<? super T, ? extends Single<V>> zipper) {
        Intrinsics.checkNotNullParameter(single, "$this$zipWith");
        Intrinsics.checkNotNullParameter(zipper, "zipper");
        Single<Pair<T, V>> zipped = single.flatMap(new Function<T, SingleSource<? extends Pair<T, V>>>() {
            @Override
            public final SingleSource<? extends Pair<T, V>> apply(T item) {
                Objects.requireNonNull(item, "item is null");
                return Single.zip(new SingleJust<>(item), zipper.invoke(item), PairZipper.INSTANCE);
            }
        });
        Intrinsics.checkNotNullExpressionValue(zipped, "flatMap {\n            Si\u2026}\n            )\n        }");
        return zipped;
    }
}
