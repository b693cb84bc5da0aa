package com.zenratec.fatzoo.presentation.reset.new_password;

import com.zenratec.fatzoo.model.data.ErrorDelegate;

import io.reactivex.functions.Consumer;

/**
 * Login error handler. It passes the throwable to proceedLoginError, together with a callback that
 * shows messages on this presenter's view.
 */
public final class ResetNewPasswordPresenter$onLetsGoClicked$4<T> implements Consumer<Throwable> {
    public final ResetNewPasswordPresenter this$0;

    public ResetNewPasswordPresenter$onLetsGoClicked$4(ResetNewPasswordPresenter resetNewPasswordPresenter) {
        this.this$0 = resetNewPasswordPresenter;
    }

    @Override
    public final void accept(Throwable it) {
        ErrorDelegate delegate = this.this$0.errorDelegate;
        delegate.proceedLoginError(it, new ResetNewPasswordPresenter$onLetsGoClicked$4$1(this));
    }
}
