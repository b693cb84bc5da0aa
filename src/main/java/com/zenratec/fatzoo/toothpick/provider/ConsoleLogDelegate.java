/*
 * Implements LogDelegate by turning the throwable into text with getExceptionString and writing it
 * at error level through Timber.
 */
package com.zenratec.fatzoo.toothpick.provider;

import com.zenratec.fatzoo.extension.ExceptionKt;
import com.zenratec.fatzoo.model.data.LogDelegate;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class ConsoleLogDelegate implements LogDelegate {
    @Override
    public void logError(Throwable error) {
        // A null error throws here, before anything is tagged or logged.
        Intrinsics.checkNotNullParameter(error, "error");
        // tag every planted tree for the next log call
        Timber.tag("DEBUG_ERROR");
        Timber.e(ExceptionKt.getExceptionString(error));
    }
}
