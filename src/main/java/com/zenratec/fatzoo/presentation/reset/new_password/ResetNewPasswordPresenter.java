/*
 * Sets a new password for the reset named by the injected id, then either finishes the flow or
 * logs in straight away with the new password. onResetClicked checks the password locally, then
 * calls the reset interactor under a full-screen progress. On success it records in prefs whether
 * a welcome-back login follows. In the login branch, onLetsGoClicked runs the auth request, and
 * its success marks the user as logged in and no longer registering. Errors from both requests go
 * through helper consumers that read the package-visible errorDelegate and show messages on the
 * view. Each subscription is passed to connect.
 */
package com.zenratec.fatzoo.presentation.reset.new_password;

import com.zenratec.fatzoo.Flow;
import com.zenratec.fatzoo.R;
import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.data.storage.Prefs;
import com.zenratec.fatzoo.model.interactor.auth.AuthInteractor;
import com.zenratec.fatzoo.model.interactor.reset.ResetInteractor;
import com.zenratec.fatzoo.model.system.ResourceManager;
import com.zenratec.fatzoo.model.system.flow.FlowRouter;
import com.zenratec.fatzoo.presentation.global.BasePresenter;
import com.zenratec.fatzoo.toothpick.qualifier.ResetPasswordId;

import io.reactivex.disposables.Disposable;

import kotlin.text.StringsKt;

public final class ResetNewPasswordPresenter extends BasePresenter<ResetNewPasswordView> {

    private final String resetPasswordId;
    private final ResetInteractor resetInteractor;
    private final ResourceManager resourceManager;
    private final AuthInteractor authInteractor;
    private final FlowRouter flowRouter;
    /**
     * Package-private so that LoginErrorConsumer and ResetErrorConsumer can read it.
     */
    final ErrorDelegate errorDelegate;
    private final Prefs prefs;

    public ResetNewPasswordPresenter(@ResetPasswordId String resetPasswordId,
                                     ResetInteractor resetInteractor,
                                     ResourceManager resourceManager,
                                     AuthInteractor authInteractor,
                                     FlowRouter flowRouter,
                                     ErrorDelegate errorDelegate,
                                     Prefs prefs) {
        this.resetPasswordId = resetPasswordId;
        this.resetInteractor = resetInteractor;
        this.resourceManager = resourceManager;
        this.authInteractor = authInteractor;
        this.errorDelegate = errorDelegate;
        this.flowRouter = flowRouter;
        this.prefs = prefs;
    }

    /**
     * Shows at most one password error, and clears it with null once the password passes; for
     * example, "   " fails as blank, "abc1234" (7 chars) fails the length check and "abcd1234"
     * passes.
     */
    private boolean isDataValid(String password) {
        if (StringsKt.isBlank(password)) {
            getViewState().showPasswordError(resourceManager.getString(R.string.register_password_empty));
            return false;
        }

        // Length counts every character as typed, spaces included, because the blank check only
        // rejects input that is entirely whitespace.
        if (password.length() < 8) {
            getViewState().showPasswordError(resourceManager.getString(R.string.register_password_length));
            return false;
        }

        getViewState().showPasswordError(null);

        return true;
    }

    private void onLetsGoClicked(String phone, String password) {
        // Full-screen progress is still on from the reset chain when this runs; the doFinally here
        // hides it once the login ends, on success or on error.
        Disposable subscribe = authInteractor
                .login(phone, password)
                .doOnSubscribe((io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>) LetsGoSubscribeConsumer.INSTANCE)
                .doFinally(() -> getViewState().showFullScreenProgress(false))
                .subscribe(userInfo -> {
                    getViewState().hideKeyboard();
                    getViewState().logInSucessful(userInfo.isAgent());
                    // Prefs change only after the view has been told, and only when login
                    // succeeds; a login error leaves them untouched.
                    prefs.setLoggedIn(true);
                    prefs.setRegistering(false);
                }, new LoginErrorConsumer<>(this));
        connect(subscribe);
    }

    public final void onResetClicked(String password, boolean isResetPassword, String mobile) {
        if (!isDataValid(password)) {
            return;
        }

        // The keyboard is hidden only after validation passes, so an invalid password leaves it
        // open with the field error shown.
        getViewState().hideKeyboard();
        Disposable subscribe = resetInteractor
                .resetPasswordWithPhone(password, resetPasswordId)
                .doOnSubscribe(disposable -> getViewState().showFullScreenProgress(true))
                .doFinally(ResetFinallyAction.INSTANCE)
                .subscribe(() -> {
                    getViewState().showMessage("Your password has been changed");
                    // Welcome-back is set true exactly when a login follows, that is, when
                    // isResetPassword is false.
                    prefs.setLoginWelcomeBack(!isResetPassword);
                    if (isResetPassword) {
                        flowRouter.finishFlow();
                        // Progress is hidden here because this branch starts no further request
                        // and the doFinally action does nothing.
                        getViewState().showFullScreenProgress(false);
                    } else {
                        // Log in right away with the new password
                        onLetsGoClicked(mobile, password);
                    }
                }, new ResetErrorConsumer<>(this));
        connect(subscribe);
    }

    public final void launchMainScreen() {
        flowRouter.newRootFlow(Flow.INSTANCE.Main(false));
    }

    public final void onBackClicked() {
        getViewState().hideKeyboard();
        flowRouter.exit();
    }

    public final void launchNotificationScreen(boolean isFromLogin) {
        flowRouter.startFlow(Flow.INSTANCE.Notification(isFromLogin));
    }

    public final String getResetPasswordId() {
        return resetPasswordId;
    }
}
