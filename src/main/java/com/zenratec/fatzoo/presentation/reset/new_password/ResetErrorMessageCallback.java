/*
 * Kotlin two-argument function given to proceedRegisterError; it shows the received error text on
 * the presenter's view and ignores the second, numeric argument.
 */
package com.zenratec.fatzoo.presentation.reset.new_password;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ResetErrorMessageCallback extends Lambda implements Function2 {
    public final ResetErrorConsumer errorConsumer;

    public ResetErrorMessageCallback(ResetErrorConsumer errorConsumer) {
        super(2);
        this.errorConsumer = errorConsumer;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument is cast to String and the second to Number, and Unit is returned as
        // Kotlin expects.
        invoke((String) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(String error, int i) {
        this.errorConsumer.presenter.getViewState().showMessage(error);
    }
}
