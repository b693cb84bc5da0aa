package com.zenratec.fatzoo.presentation.reset.new_password;

import com.zenratec.fatzoo.model.data.ErrorDelegate;

import io.reactivex.functions.Consumer;

/**
 * Reset error handler. It uses the register error rules, not the login ones.
 */
public final class ResetNewPasswordPresenter$onResetClicked$4<T> implements Consumer<Throwable> {
    public final ResetNewPasswordPresenter this$0;

    public ResetNewPasswordPresenter$onResetClicked$4(ResetNewPasswordPresenter resetNewPasswordPresenter) {
        this.this$0 = resetNewPasswordPresenter;
    }

    @Override
    public final void accept(Throwable it) {
        // The progress is hidden first because nothing else in the reset chain hides it when the
        // request fails.
        this.this$0.getViewState().showFullScreenProgress(false);
        ErrorDelegate delegate = this.this$0.errorDelegate;
        delegate.proceedRegisterError(it, new ResetNewPasswordPresenter$onResetClicked$4$1(this));
    }
}
