/*
 * Handles a failed password reset: it hides the full-screen progress, then passes the throwable to
 * the ErrorDelegate register-error handler with a callback that shows the message.
 */
package com.zenratec.fatzoo.presentation.reset.new_password;

import com.zenratec.fatzoo.model.data.ErrorDelegate;

import io.reactivex.functions.Consumer;

public final class ResetErrorConsumer<T> implements Consumer<Throwable> {
    public final ResetNewPasswordPresenter presenter;

    public ResetErrorConsumer(ResetNewPasswordPresenter resetNewPasswordPresenter) {
        this.presenter = resetNewPasswordPresenter;
    }

    @Override
    public final void accept(Throwable it) {
        // Progress must be hidden here because the reset chain's doFinally action does nothing.
        this.presenter.getViewState().showFullScreenProgress(false);
        ErrorDelegate delegate = this.presenter.errorDelegate;
        delegate.proceedRegisterError(it, new ResetErrorMessageCallback(this));
    }
}
