package com.zenratec.fatzoo.presentation.reset.new_password;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * A stateless consumer passed to the login chain, so one shared INSTANCE serves every call.
 */
public final class ResetNewPasswordPresenter$onLetsGoClicked$1<T> implements Consumer<Disposable> {
    public static final ResetNewPasswordPresenter$onLetsGoClicked$1 INSTANCE = new ResetNewPasswordPresenter$onLetsGoClicked$1<>();

    // Nothing to do on subscribe
    @Override
    public final void accept(Disposable disposable) {
    }
}
