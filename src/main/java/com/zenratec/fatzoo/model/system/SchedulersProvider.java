/*
 * Names the five RxJava schedulers the app asks for; AppSchedulers maps them to the library's.
 */
package com.zenratec.fatzoo.model.system;

import io.reactivex.Scheduler;

public interface SchedulersProvider {

	Scheduler computation();

	Scheduler io();

	Scheduler newThread();

	Scheduler trampoline();

	Scheduler ui();

}
