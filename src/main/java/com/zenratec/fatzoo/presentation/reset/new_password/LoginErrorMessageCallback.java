/*
 * Kotlin two-argument function given to proceedLoginError; it receives a message and a number,
 * shows the message on the presenter's view and ignores the number.
 */
package com.zenratec.fatzoo.presentation.reset.new_password;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LoginErrorMessageCallback extends Lambda implements Function2 {
    public final LoginErrorConsumer errorConsumer;

    public LoginErrorMessageCallback(LoginErrorConsumer errorConsumer) {
        super(2);
        this.errorConsumer = errorConsumer;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The generic entry casts the arguments to String and Number, so other argument types
        // throw ClassCastException.
        invoke((String) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(String message, int i) {
        this.errorConsumer.presenter.getViewState().showMessage(message);
    }
}
