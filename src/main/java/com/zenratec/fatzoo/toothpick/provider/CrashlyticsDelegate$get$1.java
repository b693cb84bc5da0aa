package com.zenratec.fatzoo.toothpick.provider;

import b.h.b.q.e_2;
import b.h.b.q.f.b_2;
import b.h.b.q.f.g.f_2;
import b.h.b.q.f.g.g_2;
import b.h.b.q.f.g.r;
import b.h.b.q.f.g.t;

import com.zenratec.fatzoo.extension.ExceptionKt;
import com.zenratec.fatzoo.model.data.LogDelegate;

import h.r.c.h_2;

import java.util.Date;
import java.util.Objects;

public final class CrashlyticsDelegate$get$1 implements LogDelegate {
    @Override
    public void logError(Throwable error) {
        h_2.e(error, "error");
        e_2 crashlytics = e_2.a();

        // The stack trace is changed before recording; if that yields null, a message is logged
        // and nothing is recorded.
        Throwable throwable = ExceptionKt.changeStackTrace(error);
        if (throwable == null) {
            b_2.a.f("Crashlytics is ignoring a request to log a null exception.");

        } else {
            r controller = crashlytics.a.f;
            Thread currentThread = Thread.currentThread();

            Objects.requireNonNull(controller);
            // Date and thread are both taken here on the calling thread, before the work is
            // queued.
            Date date = new Date();

            // record the exception on the controller's executor
            f_2 executor = controller.e;
            t task = new t(controller, date, throwable, currentThread);
            executor.b(new g_2(executor, task));

        }
    }
}
