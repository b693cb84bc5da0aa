package com.zenratec.fatzoo.extension;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless, so one shared INSTANCE is passed to flatMap in authenticateWithUser.
 */
@Metadata
public final class UserWrapperOnceLoader<T, R> implements Function<CustomUserWrapper, SingleSource<? extends CustomUserWrapper>> {
    public static final UserWrapperOnceLoader INSTANCE = new UserWrapperOnceLoader();

    /**
     * The returned source comes from once() on the wrapper, which then yields that same wrapper.
     */
    @Override
    public final SingleSource<? extends CustomUserWrapper> apply(CustomUserWrapper customUserWrapper) {
        Intrinsics.checkNotNullParameter(customUserWrapper, "userWrapper");
        return customUserWrapper.once().toSingleDefault(customUserWrapper);
    }
}
