package com.zenratec.fatzoo.presentation.reset.new_password;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Message callback given to proceedLoginError. It shows the message on the presenter's view.
 */
public final class ResetNewPasswordPresenter$onLetsGoClicked$4$1 extends Lambda implements Function2 {
    public final ResetNewPasswordPresenter$onLetsGoClicked$4 this$0;

    public ResetNewPasswordPresenter$onLetsGoClicked$4$1(ResetNewPasswordPresenter$onLetsGoClicked$4 resetNewPasswordPresenter$onLetsGoClicked$4) {
        super(2);
        this.this$0 = resetNewPasswordPresenter$onLetsGoClicked$4;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the second argument as a Number, so a null or non-Number value throws here
        // before the message is shown.
        invoke((String) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(String message, int i) {
        this.this$0.this$0.getViewState().showMessage(message);
    }
}
