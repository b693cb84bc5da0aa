/*
 * Handles a failed login from ResetNewPasswordPresenter by passing the throwable to the
 * presenter's ErrorDelegate login handler, along with a callback that shows the resulting message
 * on the presenter's view.
 */
package com.zenratec.fatzoo.presentation.reset.new_password;

import com.zenratec.fatzoo.model.data.ErrorDelegate;

import io.reactivex.functions.Consumer;

public final class LoginErrorConsumer<T> implements Consumer<Throwable> {
    public final ResetNewPasswordPresenter presenter;

    public LoginErrorConsumer(ResetNewPasswordPresenter resetNewPasswordPresenter) {
        this.presenter = resetNewPasswordPresenter;
    }

    @Override
    public final void accept(Throwable it) {
        ErrorDelegate delegate = this.presenter.errorDelegate;
        delegate.proceedLoginError(it, new LoginErrorMessageCallback(this));
    }
}
