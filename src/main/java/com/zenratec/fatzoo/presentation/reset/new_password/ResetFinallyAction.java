/*
 * Shared do-nothing action, reached through INSTANCE, that runs as the doFinally step of the
 * password reset request.
 */
package com.zenratec.fatzoo.presentation.reset.new_password;

import io.reactivex.functions.Action;

public final class ResetFinallyAction implements Action {
    public static final ResetFinallyAction INSTANCE = new ResetFinallyAction();

    @Override
    public final void run() {
    }
}
