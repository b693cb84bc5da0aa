/*
 * Supplies Toothpick with a LogDelegate that logs errors through Timber, building a new one per
 * call.
 */
package com.zenratec.fatzoo.toothpick.provider;

import com.zenratec.fatzoo.model.data.LogDelegate;

import javax.inject.Provider;

public final class ConsoleDelegate implements Provider<LogDelegate> {
    @Override
    public LogDelegate get() {
        return new ConsoleLogDelegate();
    }
}
