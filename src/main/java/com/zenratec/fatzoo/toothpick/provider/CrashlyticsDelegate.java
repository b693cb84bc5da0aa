package com.zenratec.fatzoo.toothpick.provider;

import com.zenratec.fatzoo.model.data.LogDelegate;

import g.a.a;

/**
 * Every get call returns a new delegate that reports errors to Crashlytics.
 */
public final class CrashlyticsDelegate implements a<LogDelegate> {
    @Override
    public LogDelegate get() {
        return new CrashlyticsDelegate$get$1();
    }
}
