/*
 * Drives the screen where a user sets a new password for a known phone number and is then logged
 * in. The view calls onResetClicked with the typed password. The presenter checks it locally and,
 * only if it passes, asks AuthInteractor to set the password and log in, showing full-screen
 * progress while the request runs. Success replaces the navigation stack with the main flow,
 * failure is turned into a message by ErrorDelegate, and onBackClicked leaves the flow. All view
 * calls go through getViewState(), so they are queued when no view is attached.
 */
package com.zenratec.fatzoo.presentation.new_password.new_password;

import com.zenratec.fatzoo.Flow;
import com.zenratec.fatzoo.R;
import com.zenratec.fatzoo.entity.UserInfo;
import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.interactor.auth.AuthInteractor;
import com.zenratec.fatzoo.model.system.ResourceManager;
import com.zenratec.fatzoo.model.system.flow.FlowRouter;
import com.zenratec.fatzoo.presentation.global.BasePresenter;
import com.zenratec.fatzoo.toothpick.qualifier.Phone;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NewPasswordPresenter extends BasePresenter<NewPasswordView> {

    /**
     * Phone number injected under the Phone qualifier; it is the number sent with the password
     * reset request.
     */
    private final String phone;
    private final AuthInteractor authInteractor;
    private final ResourceManager resourceManager;
    private final FlowRouter flowRouter;
    final ErrorDelegate errorDelegate;

    public NewPasswordPresenter(@Phone String phone, AuthInteractor authInteractor, ResourceManager resourceManager,
                          FlowRouter flowRouter, ErrorDelegate errorDelegate) {
        super();
        // Each check throws if its argument is null, so a presenter cannot be built with a missing
        // dependency.
        Intrinsics.checkParameterIsNotNull(phone, "phone");
        Intrinsics.checkParameterIsNotNull(authInteractor, "authInteractor");
        Intrinsics.checkParameterIsNotNull(resourceManager, "resourceManager");
        Intrinsics.checkParameterIsNotNull(flowRouter, "flowRouter");
        Intrinsics.checkParameterIsNotNull(errorDelegate, "errorDelegate");
        this.phone = phone;
        this.authInteractor = authInteractor;
        this.resourceManager = resourceManager;
        this.flowRouter = flowRouter;
        this.errorDelegate = errorDelegate;
    }

    public final String getPhone() {
        return this.phone;
    }

    /**
     * Returns true only for a non-blank password of at least 8 characters, and updates the inline
     * error on every call. Blank is checked first, so eight spaces show the empty-password
     * message, "abc" shows the length message, and "abcdefgh" passes and clears the error with
     * null.
     */
    private boolean isDataValid(String password) {
        if (StringsKt.isBlank(password)) {
            getViewState().showPasswordError(this.resourceManager.getString(R.string.register_password_empty));
            return false;
        } else if (password.length() < 8) {
            getViewState().showPasswordError(this.resourceManager.getString(R.string.register_password_length));
            return false;
        } else {
            getViewState().showPasswordError(null);
            return true;
        }
    }

    /**
     * Hides the keyboard first, then leaves the current flow; nothing else is done here.
     */
    public final void onBackClicked() {
        getViewState().hideKeyboard();
        flowRouter.exit();
    }


    /**
     * When validation fails this only shows the inline error. Otherwise it hides the keyboard and
     * starts a set-password-and-login request for the stored phone.
     */
    public final void onResetClicked(String password) {
        Intrinsics.checkParameterIsNotNull(password, "password");
        if (isDataValid(password)) {
            getViewState().hideKeyboard();
            final Disposable disposable = authInteractor
                    .setNewPasswordAndLogin(phone, password)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        public final void accept(Disposable d) {
                            getViewState().showFullScreenProgress(true);
                        }
                    })
                    .doFinally(new Action() {
                        public final void run() {
                            getViewState().showFullScreenProgress(false);
                        }
                    })
                    .subscribe(new Consumer<UserInfo>() {
                        public final void accept(UserInfo info) {
                            flowRouter.newRootFlow(Flow.INSTANCE.Main(true));
                        }
                    }, new Consumer<Throwable>() {
                        public final void accept(Throwable throwable) {
                            Throwable it = throwable;
                            Intrinsics.checkExpressionValueIsNotNull(it, "it");
                            // ErrorDelegate decides how to present the error and calls back with
                            // text, which is shown once through showMessage.
                            errorDelegate.proceedNewPasswordError(it, new Function1<String, Unit>() {
                                public Unit invoke(String text) {
                                    Intrinsics.checkParameterIsNotNull(text, "it");
                                    getViewState().showMessage(text);
                                    return Unit.INSTANCE;
                                }
                            });
                        }
                    });
            // Throws if subscribe returned null; the message text only labels that failure.
            Intrinsics.checkExpressionValueIsNotNull(disposable, "authInteractor\n         … }\n                    })");
            connect(disposable);
        }
    }
}
