/*
 * Reads the calendar sync status from the server and builds calendar-provider authorization URLs
 * from its token and the injected server host. Both URL methods go through getCalendarSyncStatus,
 * so each subscription makes one server request, runs on io, delivers on ui, and reports failures
 * as SRE with an SREC code.
 */
package com.zenratec.fatzoo.model.repository.sync

import com.zenratec.fatzoo.entity.CalendarStatus
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.server.ServerApi
import com.zenratec.fatzoo.model.system.SchedulersProvider
import com.zenratec.fatzoo.toothpick.qualifier.ServerHost

import io.reactivex.Single

class SyncRepository(@ServerHost private val serverHost: String,
                     private val serverApi: ServerApi,
                     private val schedulers: SchedulersProvider) {

    fun getCalendarSyncStatus(): Single<CalendarStatus> {
        return serverApi.getCalendarSyncStatus()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext { Single.error(SRE(SREC.GET_CALENDAR_SYNC_STATUSES, it)) }
    }

    fun getGoogleCalendarSyncUrl(): Single<String> {
        return getCalendarSyncStatus()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .map<String> { generateCalendarSyncUrl(it.googleCalendarToken, "google") }
            .onErrorResumeNext { Single.error(SRE(SREC.GET_GOOGLE_CALENDAR_SYNC_URL, it)) }
    }

    fun getOutlookCalendarSyncUrl(): Single<String> {
        return getCalendarSyncStatus()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .map<String> { generateCalendarSyncUrl(it.googleCalendarToken, "microsoft") }
            .onErrorResumeNext { Single.error(SRE(SREC.GET_OUTLOOK_CALENDAR_SYNC_URL, it)) }
    }

    // Auth URL for the given calendar provider that redirects back to the calendar-sync page
    private fun generateCalendarSyncUrl(token: String, provider: String): String {
        return "https://$serverHost/calendar/$provider/auth/$token/" +
            "?next=https://agency.${serverHost.substringAfter("api.")}/calendar-sync"
    }

    class SRE(exceptionCode: SREC,
              override val cause: Throwable,
              override val message: String? = null) : BaseException(exceptionCode, cause, message) {
        override fun domainShortName() = "SR"
        override fun domainLongName() = "SyncRepository"
    }

    enum class SREC : BaseExceptionCode {
        GET_CALENDAR_SYNC_STATUSES,
        GET_GOOGLE_CALENDAR_SYNC_URL,
        GET_OUTLOOK_CALENDAR_SYNC_URL;

        /**
         * The code is the ordinal, so GET_CALENDAR_SYNC_STATUSES is 0 and
         * GET_OUTLOOK_CALENDAR_SYNC_URL is 2.
         */
        override fun getValue(): Int = ordinal
    }
}
