/*
 * Keeps the last known Google and Outlook calendar connection flags in two relays and wraps the
 * sync repository's calls so that failures arrive as SIE with an SIEC step code.
 * syncCalendarSyncStatus is the only writer: it fetches the status and pushes both flags, so
 * observers see nothing until it has succeeded once. The URL getters are pass-throughs that touch
 * no state.
 */
package com.zenratec.fatzoo.model.interactor.sync

import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.repository.sync.SyncRepository
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class SyncInteractor(
    private val syncRepository: SyncRepository
) {

    class SIE(
        exceptionCode: SIEC,
        override val cause: Throwable,
        override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {
        override fun domainLongName(): String = "SyncInteractor"

        override fun domainShortName(): String = "SI"
    }

    enum class SIEC : BaseExceptionCode {
        GET_CALENDAR_SYNC_STATUS,
        GET_GOOGLE_CALENDAR_SYNC_URL,
        GET_OUTLOOK_CALENDAR_SYNC_URL;

        // Numeric code is the constant's position in the enum
        override fun getValue(): Int = ordinal
    }

    /**
     * BehaviorRelay replays the latest value to new subscribers and never terminates, so a failed
     * sync leaves the previous flags in place instead of ending observers' streams.
     */
    private val googleCalendarSyncSubject = BehaviorRelay.create<Boolean>()
    private val outlookCalendarSyncSubject = BehaviorRelay.create<Boolean>()

    /**
     * Each new subscriber first receives the last flag pushed, if there is one.
     */
    fun observeGoogleCalendarSyncStatus(): Observable<Boolean> = googleCalendarSyncSubject

    fun observeOutlookCalendarSyncStatus(): Observable<Boolean> = outlookCalendarSyncSubject

    fun syncCalendarSyncStatus(): Completable =
        syncRepository.getCalendarSyncStatus()
            .doOnSuccess { calendarStatus ->
                googleCalendarSyncSubject.accept(calendarStatus.googleConnected)
                // Both flags are pushed inside doOnSuccess, before ignoreElement drops the status
                // object, so relays change only when the fetch succeeds.
                outlookCalendarSyncSubject.accept(calendarStatus.outlookConnected)
            }
            .ignoreElement()
            .onErrorResumeNext {
                Completable.error(
                    SIE(
                        SIEC.GET_CALENDAR_SYNC_STATUS,
                        it
                    )
                )
            }

    fun getGoogleCalendarSyncUrl(): Single<String> =
        syncRepository.getGoogleCalendarSyncUrl()
            .onErrorResumeNext {
                Single.error(
                    SIE(
                        SIEC.GET_GOOGLE_CALENDAR_SYNC_URL,
                        it
                    )
                )
            }

    fun getOutlookCalendarSyncUrl(): Single<String> =
        syncRepository.getOutlookCalendarSyncUrl()
            .onErrorResumeNext {
                Single.error(
                    SIE(
                        SIEC.GET_OUTLOOK_CALENDAR_SYNC_URL,
                        it
                    )
                )
            }

}
