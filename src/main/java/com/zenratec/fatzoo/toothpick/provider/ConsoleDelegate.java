package com.zenratec.fatzoo.toothpick.provider;

import com.zenratec.fatzoo.model.data.LogDelegate;

import g.a.a;

/**
 * Every get call returns a new console delegate; nothing is cached.
 */
public final class ConsoleDelegate implements a<LogDelegate> {
    @Override
    public LogDelegate get() {
        return new ConsoleDelegate$get$1();
    }
}
