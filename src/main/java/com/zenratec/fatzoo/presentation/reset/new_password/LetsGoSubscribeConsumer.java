/*
 * Shared do-nothing subscribe callback, reached through its INSTANCE, that serves as the
 * doOnSubscribe step of the presenter's login request.
 */
package com.zenratec.fatzoo.presentation.reset.new_password;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class LetsGoSubscribeConsumer<T> implements Consumer<Disposable> {
    public static final LetsGoSubscribeConsumer INSTANCE = new LetsGoSubscribeConsumer<>();

    // Nothing to do on subscribe
    @Override
    public final void accept(Disposable disposable) {
    }
}
