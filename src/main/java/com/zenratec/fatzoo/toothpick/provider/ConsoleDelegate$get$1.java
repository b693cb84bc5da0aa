package com.zenratec.fatzoo.toothpick.provider;

import com.zenratec.fatzoo.extension.ExceptionKt;
import com.zenratec.fatzoo.model.data.LogDelegate;

import h.r.c.h_2;

import o.a.a;

public final class ConsoleDelegate$get$1 implements LogDelegate {
    @Override
    public void logError(Throwable error) {
        h_2.e(error, "error");
        // tag every planted tree for the next log call
        a.c_2[] trees = a.c;
        for (a.c_2 tree : trees) {
            tree.a_4.set("DEBUG_ERROR");
        }
        // This call must follow the tagging loop, or the message goes out untagged.
        a.d.a(ExceptionKt.getExceptionString(error));
    }
}
