/*
 * Supplies the app's RxJava schedulers by returning RxJava's shared computation, io, new-thread
 * and trampoline schedulers, and the Android main-thread scheduler for ui. It holds no state, so
 * each call simply forwards to the library.
 */
package com.zenratec.fatzoo.model.system;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class AppSchedulers implements SchedulersProvider {

	@Override
	public Scheduler computation() {
		Scheduler computation = Schedulers.computation();
		return computation;
	}

	@Override
	public Scheduler io() {
		Scheduler io = Schedulers.io();
		return io;
	}

	@Override
	public Scheduler newThread() {
		Scheduler newThread = Schedulers.newThread();
		return newThread;
	}

	@Override
	public Scheduler trampoline() {
		Scheduler trampoline = Schedulers.trampoline();
		return trampoline;
	}

	@Override
	public Scheduler ui() {
		return AndroidSchedulers.mainThread();
	}
}
