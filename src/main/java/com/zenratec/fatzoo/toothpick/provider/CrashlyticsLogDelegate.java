package com.zenratec.fatzoo.toothpick.provider;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.zenratec.fatzoo.extension.ExceptionKt;
import com.zenratec.fatzoo.model.data.LogDelegate;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.Objects;

public final class CrashlyticsLogDelegate implements LogDelegate {
    @Override
    public void logError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

        // The stack trace is changed before recording; if that yields null, Crashlytics logs a
        // message and records nothing.
        Throwable throwable = ExceptionKt.changeStackTrace(error);
        crashlytics.recordException(throwable);
    }
}
