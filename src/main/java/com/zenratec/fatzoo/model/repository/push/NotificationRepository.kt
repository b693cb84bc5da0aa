/*
 * Wraps push-notification work: reading and flipping a notifications flag kept in Prefs,
 * registering or deleting this device's FCM entry on the server, and fetching or resetting event
 * counters. Every public method returns an Rx stream that subscribes on the io scheduler, delivers
 * on the ui scheduler and rewraps any error as NRE tagged with an NREC code for the failed
 * operation.
 */
package com.zenratec.fatzoo.model.repository.push

import android.os.Build

import com.zenratec.fatzoo.entity.EventCounter
import com.zenratec.fatzoo.entity.EventType
import com.zenratec.fatzoo.entity.fcm.FcmDeviceRequest
import com.zenratec.fatzoo.entity.fcm.FcmDeviceType
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.server.FcmDelegate
import com.zenratec.fatzoo.model.data.server.ServerApi
import com.zenratec.fatzoo.model.data.storage.Prefs
import com.zenratec.fatzoo.model.system.NotificationDelegate
import com.zenratec.fatzoo.model.system.SchedulersProvider

import io.reactivex.Completable
import io.reactivex.Single

class NotificationRepository(
        private val serverApi: ServerApi,
        private val notificationDelegate: NotificationDelegate,
        private val fcmDelegate: FcmDelegate,
        private val prefs: Prefs,
        private val schedulers: SchedulersProvider
) {

    fun getNotificationsEnabled(): Single<Boolean> {
        // fromCallable defers the prefs read until subscription, so it runs on the io scheduler
        // rather than the caller's thread.
        return Single.fromCallable {
            prefs.notificationsEnabled
        }
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .onErrorResumeNext {
                    Single.error(NRE(NREC.GET_NOTIFICATIONS_ENABLED, it))
                }
    }

    /**
     * Null arguments fall back to fcmDelegate's device ID and vendor token. If the vendor token is
     * also null, an empty string is sent.
     */
    fun addFcmToken(token: String? = null, deviceID: String? = null): Completable {
        return serverApi.addFcmDevice(FcmDeviceRequest(
                        Build.MODEL,
                        deviceID ?: fcmDelegate.getDeviceID(),
                        token ?: fcmDelegate.getVendorToken() ?: "",
                        FcmDeviceType.ANDROID,
                        true
                ))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .onErrorResumeNext {
                    // Failures here share the SET_NOTIFICATIONS_ENABLED code with removeFcmToken
                    // and updateNotificationsEnabled.
                    Completable.error(NRE(NREC.SET_NOTIFICATIONS_ENABLED, it))
                }
    }

    /**
     * Return type is inferred. It emits only the eventCounter part of the server response.
     */
    fun getEventsCount() = serverApi.getEventsCount()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .map { it.eventCounter }
            .onErrorResumeNext {
                Single.error(NRE(NREC.UPDATE_EVENTS_COUNT, it))
            }

    fun removeFcmToken(): Completable {
        // The token comes from prefs, not fcmDelegate, and is an empty string when none is stored.
        return serverApi.deleteFcmDevice(prefs.fcmToken ?: "")
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .onErrorResumeNext {
                    Completable.error(NRE(NREC.SET_NOTIFICATIONS_ENABLED, it))
                }
    }

    /**
     * Passes the event type and the optional variable and synchronousId straight to the server,
     * then emits the updated counter.
     */
    fun resetEventsCount(eventType: EventType, variable: String?, synchronousId: Int?): Single<EventCounter> {
        return serverApi.resetEvents(eventType, variable, synchronousId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .map { it.eventCounter }
                .onErrorResumeNext {
                    Single.error(NRE(NREC.RESET_EVENTS_COUNT, it))
                }
    }

    /**
     * Local toggle only, with no server call: a stored true is read, inverted, saved as false and
     * emitted. A read failure already wrapped with GET_NOTIFICATIONS_ENABLED becomes the cause of
     * a new NRE with SET_NOTIFICATIONS_ENABLED.
     */
    fun updateNotificationsEnabled(): Single<Boolean> {
        return getNotificationsEnabled()
                .map { !it }
                .doOnSuccess {
                    prefs.notificationsEnabled = it
                }
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .onErrorResumeNext {
                    Single.error(NRE(NREC.SET_NOTIFICATIONS_ENABLED, it))
                }
    }

    /**
     * Exception
     */
    class NRE(
            exceptionCode: NREC,
            override val cause: Throwable,
            override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {
        /**
         * These names tag errors raised by this repository within BaseException.
         */
        override fun domainShortName() = "NR"
        override fun domainLongName() = "NotificationRepository"
    }

    /**
     * Exception code
     */
    enum class NREC : BaseExceptionCode {
        GET_NOTIFICATIONS_ENABLED,
        SET_NOTIFICATIONS_ENABLED,
        UPDATE_EVENTS_COUNT,
        RESET_EVENTS_COUNT;

        /**
         * The code is the ordinal, GET_NOTIFICATIONS_ENABLED being 0 through RESET_EVENTS_COUNT
         * being 3, so reordering the constants changes every reported code.
         */
        override fun getValue(): Int = ordinal
    }
}
