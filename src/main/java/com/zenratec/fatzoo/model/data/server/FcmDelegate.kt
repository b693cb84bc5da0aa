/*
 * Registers this device's Firebase push token with the server and unregisters it.
 * getAndUpdateToken takes a token from its argument or from Firebase and passes it to updateToken.
 * updateToken deletes the previously registered token through removeToken before adding the new
 * one. Prefs.fcmToken is the shared state: it holds the token the server last accepted, is cleared
 * after deletion and is set after a successful add. Every public chain runs on the io scheduler,
 * delivers on ui, and wraps failures in FDE with an FDEC code.
 */
package com.zenratec.fatzoo.model.data.server

import android.content.Context
import android.os.Build
import com.zenratec.fatzoo.entity.fcm.FcmDeviceRequest
import com.zenratec.fatzoo.entity.fcm.FcmDeviceType
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.exception.FcmTokenNullException
import com.zenratec.fatzoo.extension.getAndroidId
import com.zenratec.fatzoo.model.data.storage.Prefs
import com.zenratec.fatzoo.model.system.SchedulersProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Пока что в реализации нет очереди и ретрая
 */
class FcmDelegate(
    private val context: Context,
    private val prefs: Prefs,
    private val serverApi: ServerApi,
    private val schedulers: SchedulersProvider
) {

    /**
     * Получает актуальный токен и сохраняет его на сервере
     */
    fun getAndUpdateToken(token: String? = null): Completable {
        return Single
            .create<String> { emitter ->
                if (token != null) emitter.onSuccess(token)
                synchronized(FirebaseMessaging::class.java) {
                    FirebaseMessaging.getInstance(FirebaseApp.getInstance())
                }
                    .token
                    .addOnSuccessListener {
                        // A successful task that yields a null token is reported as
                        // FcmTokenNullException.
                        if (it != null) {
                            emitter.onSuccess(it)
                        } else {
                            emitter.onError(FcmTokenNullException())
                        }
                    }
                    .addOnFailureListener { emitter.tryOnError(it) }
            }
            .flatMapCompletable(::updateToken)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext {
                // This also wraps FDE errors from updateToken, so an update failure arrives as
                // UPDATE_TOKEN nested inside GET_AND_UPDATE_TOKEN.
                Completable.error(
                    FDE(
                        FDEC.GET_AND_UPDATE_TOKEN,
                        it
                    )
                )
            }
    }

    fun getVendorToken(): String? {
        return FirebaseInstanceId
            .getInstance(FirebaseApp.getInstance())
            .token
    }

    /**
     * Удаляет девайс из списка отсылки пушей
     */
    fun removeToken(): Completable {
        return Completable
            .defer {
                // The stored token is read at subscription time. With none stored, the chain
                // completes without a request. The stored value is cleared only after the server
                // confirms deletion.
                prefs.fcmToken?.let {
                    serverApi
                        .deleteFcmDevice(it)
                        .doOnComplete { prefs.fcmToken = null }
                } ?: Completable.complete()
            }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext {
                Completable.error(
                    FDE(
                        FDEC.REMOVE_TOKEN,
                        it
                    )
                )
            }
    }

    fun getDeviceID(): String {
        return context.getAndroidId()
    }

    /**
     * Обновляет локальный токен и на сервере
     */
    private fun updateToken(token: String): Completable {
        return Completable.defer {
            when {
                // If the token is unchanged or no auth token is stored, nothing is sent.
                token == prefs.fcmToken -> Completable.complete()
                prefs.token == null -> Completable.complete()
                else ->
                    removeToken()
                        .observeOn(schedulers.io())
                        .andThen(
                            serverApi.addFcmDevice(
                                FcmDeviceRequest(
                                    Build.MODEL,
                                    context.getAndroidId(),
                                    token,
                                    FcmDeviceType.ANDROID,
                                    true
                                )
                            )
                        )
                        .doOnComplete { prefs.fcmToken = token }
                        .onErrorResumeNext {
                            Completable.error(
                                FDE(
                                    FDEC.UPDATE_TOKEN,
                                    it
                                )
                            )
                        }
            }
        }
    }

    class FDE(
        exceptionCode: FDEC,
        override val cause: Throwable,
        override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {
        override fun domainLongName(): String = "FcmDelegate"

        override fun domainShortName(): String = "FD"
    }

    enum class FDEC : BaseExceptionCode {
        GET_AND_UPDATE_TOKEN,
        UPDATE_TOKEN,
        REMOVE_TOKEN;

        /**
         * Codes are ordinals, so reordering the entries changes them; GET_AND_UPDATE_TOKEN is 0.
         */
        override fun getValue(): Int = ordinal
    }
}
