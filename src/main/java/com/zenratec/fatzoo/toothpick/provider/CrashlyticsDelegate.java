/*
 * Supplies Toothpick with a LogDelegate that records errors in Firebase Crashlytics; get() builds
 * a new one each call.
 */
package com.zenratec.fatzoo.toothpick.provider;

import com.zenratec.fatzoo.model.data.LogDelegate;

import javax.inject.Provider;

public final class CrashlyticsDelegate implements Provider<LogDelegate> {
    @Override
    public LogDelegate get() {
        return new CrashlyticsLogDelegate();
    }
}
