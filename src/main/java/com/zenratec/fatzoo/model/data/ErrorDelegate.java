/*
 * Wraps ErrorHandler so that each kind of failure is first offered to the matching handler method:
 * login, registration, phone, SMS code, password or a generic error. When that method returns
 * false, the error is also written to LogDelegate. Every public method follows the same shape:
 * delegate, log if unhandled, then return the handler's answer unchanged, so callers see exactly
 * what ErrorHandler decided.
 */
package com.zenratec.fatzoo.model.data;

import com.zenratec.fatzoo.presentation.global.ErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ErrorDelegate {
    /**
     * Receives the errors that ErrorHandler did not take care of.
     */
    private final LogDelegate logDelegate;
    /**
     * Decides for each error whether it was handled; the listeners passed in are forwarded to it
     * untouched.
     */
    private final ErrorHandler errorHandler;

    public ErrorDelegate(LogDelegate logDelegate, ErrorHandler errorHandler) {
        this.logDelegate = logDelegate;
        this.errorHandler = errorHandler;
    }

    /**
     * Example: if the handler returns true, nothing is logged and true is returned; if it returns
     * false, logError runs with the same Throwable and false comes back. The two-argument listener
     * takes a String and an Integer.
     */
    public final boolean proceedCheckSetPasswordError(Throwable error, Function2<? super String, ? super Integer, Unit> messageListener) {
        boolean proceedCheckSetPasswordError;
        proceedCheckSetPasswordError = this.errorHandler.proceedCheckSetPasswordError(error, messageListener);
        if (!proceedCheckSetPasswordError) {
            this.logDelegate.logError(error);
        }
        return proceedCheckSetPasswordError;
    }

    public final boolean proceedCheckVerificationCodeError(Throwable error, Function1<? super String, Unit> messageListener) {
        boolean proceedCheckVerificationCodeError;
        proceedCheckVerificationCodeError = this.errorHandler.proceedCheckVerificationCodeError(error, messageListener);
        if (!proceedCheckVerificationCodeError) {
            this.logDelegate.logError(error);
        }
        return proceedCheckVerificationCodeError;
    }

    /**
     * Generic variant: the handler gets only the error, with no listener.
     */
    public final boolean proceedError(Throwable error) {
        boolean proceed;
        proceed = this.errorHandler.proceed(error);
        // Logging comes after the handler call, so the handler always sees the error first and a
        // handled error is never logged.
        if (!proceed) {
            this.logDelegate.logError(error);
        }
        return proceed;
    }

    public final boolean proceedLoginError(Throwable error, Function2<? super String, ? super Integer, Unit> messageListener) {
        boolean proceedLogin;
        proceedLogin = this.errorHandler.proceedLogin(error, messageListener);
        if (!proceedLogin) {
            this.logDelegate.logError(error);
        }
        return proceedLogin;
    }

    /**
     * One-argument listener variant: the listener receives only a String.
     */
    public final boolean proceedNewPasswordError(Throwable error, Function1<? super String, Unit> messageListener) {
        boolean proceedNewPasswordError;
        proceedNewPasswordError = this.errorHandler.proceedNewPasswordError(error, messageListener);
        if (!proceedNewPasswordError) {
            this.logDelegate.logError(error);
        }
        return proceedNewPasswordError;
    }

    public final boolean proceedPhoneError(Throwable error, Function1<? super String, Unit> messageListener) {
        boolean proceedPhone;
        proceedPhone = this.errorHandler.proceedPhone(error, messageListener);
        if (!proceedPhone) {
            this.logDelegate.logError(error);
        }
        return proceedPhone;
    }

    /**
     * Shares the Function2 listener type with the login, set-password and vendor-login variants.
     */
    public final boolean proceedRegisterError(Throwable error, Function2<? super String, ? super Integer, Unit> messageListener) {
        boolean proceedRegister;
        proceedRegister = this.errorHandler.proceedRegister(error, messageListener);
        if (!proceedRegister) {
            this.logDelegate.logError(error);
        }
        return proceedRegister;
    }

    public final boolean proceedResetError(Throwable error, Function1<? super String, Unit> messageListener) {
        boolean proceedReset;
        proceedReset = this.errorHandler.proceedReset(error, messageListener);
        if (!proceedReset) {
            this.logDelegate.logError(error);
        }
        return proceedReset;
    }

    public final boolean proceedSendSmsCode(Throwable error, Function1<? super String, Unit> messageListener) {
        boolean proceedSendSmsCode;
        proceedSendSmsCode = this.errorHandler.proceedSendSmsCode(error, messageListener);
        if (!proceedSendSmsCode) {
            this.logDelegate.logError(error);
        }
        return proceedSendSmsCode;
    }

    /**
     * Last of the two-argument listener variants; like the others, its result is the handler's
     * boolean as is.
     */
    public final boolean proceedVendorLoginError(Throwable error, Function2<? super String, ? super Integer, Unit> messageListener) {
        boolean proceedVendorLogin;
        proceedVendorLogin = this.errorHandler.proceedVendorLogin(error, messageListener);
        if (!proceedVendorLogin) {
            this.logDelegate.logError(error);
        }
        return proceedVendorLogin;
    }
}
