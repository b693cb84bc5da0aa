package com.zenratec.fatzoo.presentation.reset.new_password;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Message callback given to proceedRegisterError. It shows the error text on the presenter's view.
 */
public final class ResetNewPasswordPresenter$onResetClicked$4$1 extends Lambda implements Function2 {
    public final ResetNewPasswordPresenter$onResetClicked$4 this$0;

    public ResetNewPasswordPresenter$onResetClicked$4$1(ResetNewPasswordPresenter$onResetClicked$4 resetNewPasswordPresenter$onResetClicked$4) {
        super(2);
        this.this$0 = resetNewPasswordPresenter$onResetClicked$4;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the second argument as a Number, so a null or non-Number value throws here
        // before the message is shown.
        invoke((String) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(String error, int i) {
        this.this$0.this$0.getViewState().showMessage(error);
    }
}
