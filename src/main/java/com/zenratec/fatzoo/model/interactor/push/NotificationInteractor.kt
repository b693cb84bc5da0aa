/*
 * Caches two pieces of notification state in relays: whether notifications are enabled, and an
 * event counter. Repository calls fill both, and callers read them as observables. At construction
 * the interactor asks the repository once for the enabled flag. Reset and sync fetch a counter,
 * publish it to the counter relay, and then report only completion. Their failures become an NIE
 * tagged with an NIEC code.
 */
package com.zenratec.fatzoo.model.interactor.push

import com.zenratec.fatzoo.entity.EventCounter
import com.zenratec.fatzoo.entity.EventType
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.repository.push.NotificationRepository
import com.zenratec.fatzoo.model.system.SchedulersProvider
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.internal.functions.Functions

class NotificationInteractor(
    private val notificationRepository: NotificationRepository,
    private val schedulers: SchedulersProvider
) {

    /**
     * This relay has no initial value, so observers get nothing until the startup fetch, an update
     * or a logout supplies a flag.
     */
    private val notificationsEnabledSubject = BehaviorRelay.create<Boolean>()

    /**
     * Starts at zero counts, so observers always receive a counter immediately.
     */
    private val eventsSubject = BehaviorRelay.createDefault(
        EventCounter(0, 0)
    )

    init {
        // The subscription is not kept or disposed, and the empty consumer drops errors. If the
        // fetch fails, the flag stays unset.
        getNotificationsEnabled().subscribe(
            { notificationsEnabledSubject.accept(it) },
            Functions.emptyConsumer<Throwable>()
        )
    }

    fun logout(): Completable =
        Completable.fromAction {
            // Logout only sets the flag back to true and leaves the event counter unchanged.
            notificationsEnabledSubject.accept(true)
        }

    fun resetEventsCount(
        eventType: EventType,
        id: String? = null,
        lastId: Int? = null
    ): Completable =
        notificationRepository.resetEventsCount(eventType, id, lastId)
            .doOnSuccess { updateEventsCount(it) }
            .ignoreElement()
            .onErrorResumeNext {
                Completable.error(
                    NIE(
                        cause = it,
                        exceptionCode = NIEC.RESET_EVENTS_COUNT
                    )
                )
            }

    fun syncEventsCount(): Completable =
        notificationRepository.getEventsCount()
            .doOnSuccess { updateEventsCount(it) }
            .ignoreElement()
            .onErrorResumeNext {
                Completable.error(
                    NIE(
                        cause = it,
                        exceptionCode = NIEC.UPDATE_EVENTS_COUNT
                    )
                )
            }

    /**
     * Unlike the other repository calls, errors here are not wrapped and reach the caller
     * unchanged.
     */
    fun updateNotificationsEnabled(): Completable =
        notificationRepository.updateNotificationsEnabled()
            .doOnSuccess { notificationsEnabledSubject.accept(it) }
            .ignoreElement()

    fun observeEventsCount(): Observable<EventCounter> =
        eventsSubject.observeOn(schedulers.ui())

    fun observeNotificationsEnabled(): Observable<Boolean> = notificationsEnabledSubject

    fun updateEventsCount(eventCounter: EventCounter) {
        eventsSubject.accept(eventCounter)
    }

    private fun getNotificationsEnabled(): Single<Boolean> =
        notificationRepository.getNotificationsEnabled()

    class NIE(
        exceptionCode: NIEC,
        override val cause: Throwable,
        override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {

        override fun domainLongName(): String = "NotificationInteractor"

        override fun domainShortName(): String = "NI"
    }

    enum class NIEC : BaseExceptionCode {
        UPDATE_EVENTS_COUNT,
        RESET_EVENTS_COUNT;

        /**
         * UPDATE_EVENTS_COUNT is 0, and it is the code that syncEventsCount uses.
         * RESET_EVENTS_COUNT is 1.
         */
        override fun getValue(): Int = this.ordinal
    }
}
