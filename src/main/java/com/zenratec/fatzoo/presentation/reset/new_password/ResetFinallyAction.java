package com.zenratec.fatzoo.presentation.reset.new_password;

import io.reactivex.functions.Action;

/**
 * A stateless action with one shared instance used by every reset call.
 */
public final class ResetNewPasswordPresenter$onResetClicked$2 implements Action {
    public static final ResetNewPasswordPresenter$onResetClicked$2 INSTANCE = new ResetNewPasswordPresenter$onResetClicked$2();

    @Override
    public final void run() {
    }
}
