/*
 * Handles Firebase Cloud Messaging pushes and token refreshes by passing them to the app's
 * interactors and delegates. The delegated fields can only be read after onCreate has opened the
 * server scope and injected this service. Each incoming message updates the event counters, shows
 * a notification only when notifications are enabled, and refreshes houses for new-listing pushes.
 * All Rx subscriptions share one CompositeDisposable, which is disposed in onDestroy.
 */
package com.zenratec.fatzoo.model.system

import android.app.PendingIntent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zenratec.fatzoo.entity.EventCounter
import com.zenratec.fatzoo.exception.FcmTokenNullException
import com.zenratec.fatzoo.model.data.server.FcmDelegate
import com.zenratec.fatzoo.model.interactor.house.HouseInteractor
import com.zenratec.fatzoo.model.interactor.push.NotificationInteractor
import com.zenratec.fatzoo.presentation.AppLauncher
import com.zenratec.fatzoo.toothpick.DI
import com.zenratec.fatzoo.toothpick.module.LauncherModule
import com.zenratec.fatzoo.ui.AppActivity
import com.zenratec.fatzoo.ui.global.entity.PushType
import com.squareup.moshi.Moshi
import io.reactivex.disposables.CompositeDisposable
import toothpick.ktp.KTP
import toothpick.ktp.delegate.inject

class FatzooFirebaseMessagingService : FirebaseMessagingService() {

    private val moshi: Moshi by inject<Moshi>()
    private val notificationDelegate: NotificationDelegate by inject<NotificationDelegate>()
    private val notificationInteractor: NotificationInteractor by inject<NotificationInteractor>()
    private val houseInteractor: HouseInteractor by inject<HouseInteractor>()
    private val fcmDelegate: FcmDelegate by inject<FcmDelegate>()

    private val compositeDisposable = CompositeDisposable()
    /**
     * Each notification takes the next value (0, 1, 2, …), so every PendingIntent gets its own
     * request code. With FLAG_UPDATE_CURRENT, reusing a code would overwrite the extras of an
     * earlier notification's intent.
     */
    private var requestCode = 0

    //region MAIN

    private fun initServerScope() {
        // If the launcher scope is not open yet, it is opened under the app scope, LauncherModule
        // is installed and AppLauncher.onLaunch runs once. This happens before the server scope is
        // opened and injected.
        if (!KTP.isScopeOpen(DI.LAUNCHER_SCOPE)) {
            KTP.openScopes(DI.APP_SCOPE, DI.LAUNCHER_SCOPE).apply {
                installModules(LauncherModule())
                getInstance(AppLauncher::class.java).onLaunch()
            }
        }
        KTP.openScope(DI.SERVER_SCOPE).inject(this)
    }

    //endregion

    //region PUSH HANDLERS

    private fun sendNotification(remoteMessage: RemoteMessage) {
        // push_type is required: a message without it throws here. The other keys may be null and
        // are passed on as null.
        val pushType = remoteMessage.data[KEY_PUSH_TYPE]!!
        val houseAddress = remoteMessage.data[KEY_PUSH_HOUSE_ADDRESS]
        val chatId = remoteMessage.data[KEY_PUSH_CHAT_ID]
        val houseId = remoteMessage.data[KEY_PUSH_HOUSE_ID]
        // Only the exact string "true" counts; anything else, or a missing key, gives false.
        val isNewInterest = remoteMessage.data[KEY_PUSH_NEW_INTEREST] == "true"
        val title = remoteMessage.notification?.title ?: "Title"
        val body = remoteMessage.notification?.body ?: "Body"

        val pendingIntent =
            PendingIntent.getActivity(
                this,
                requestCode++,
                AppActivity.getStartIntent(this, pushType, houseAddress, chatId, houseId, isNewInterest),
                PendingIntent.FLAG_UPDATE_CURRENT
            )

        notificationDelegate.showNotification(title, pushType, chatId, houseId, body, pendingIntent)
    }

    /**
     * firstOrError reads only the current enabled flag, so each message is checked once. An error
     * is printed and no notification is shown.
     */
    private fun sendNotificationIfNeeded(remoteMessage: RemoteMessage) {
        compositeDisposable.add(
            notificationInteractor.observeNotificationsEnabled()
                .firstOrError()
                .subscribe({
                    if (it) {
                        sendNotification(remoteMessage)
                    }
                }, {
                    it.printStackTrace()
                })
        )
    }

    private fun updateEvensCounter(remoteMessage: RemoteMessage) {
        if (!remoteMessage.data.containsKey(KEY_EVENTS_COUNT_BY_TYPE)) return
        // The JSON value is parsed with Moshi; a literal null result fails on !!.
        notificationInteractor.updateEventsCount(moshi.adapter(EventCounter::class.java).fromJson(remoteMessage.data[KEY_EVENTS_COUNT_BY_TYPE]!!)!!)
    }

    private fun updateHousesIfNeeded(remoteMessage: RemoteMessage) {
        if (remoteMessage.data[KEY_PUSH_TYPE] == PushType.NEW_LISTING.value) {
            houseInteractor.updateHouses()
        }
    }

    //endregion

    //region FCM TOKEN

    private fun updateToken(token: String? = null) {
        compositeDisposable.add(
            fcmDelegate.getAndUpdateToken(token)
                .subscribe({

                }, {
                    it.printStackTrace()
                    when (it) {
                        is FcmTokenNullException -> {
                        }
                        else -> {}
                    }
                })
        )
    }

    //endregion

    //region LIFECYCLE

    override fun onCreate() {
        super.onCreate()
        initServerScope()
        updateToken()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing cancels pending subscriptions, so an enabled-flag check still in flight will
        // not show its notification.
        compositeDisposable.dispose()
    }

    //endregion

    //region OVERRIDE

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The counter update runs synchronously first, so a parse failure there throws before the
        // notification and house steps start.
        updateEvensCounter(remoteMessage)
        sendNotificationIfNeeded(remoteMessage)
        updateHousesIfNeeded(remoteMessage)
    }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        updateToken(newToken)
    }

    //endregion

    companion object {
        /**
         * Keys of the push data payload, which must match the sender's field names.
         */
        private const val KEY_PUSH_TYPE = "push_type"
        private const val KEY_PUSH_HOUSE_ID = "house_id"
        private const val KEY_PUSH_HOUSE_ADDRESS = "house_address"
        private const val KEY_PUSH_CHAT_ID = "chat_id"
        private const val KEY_PUSH_NEW_INTEREST = "new_interest"
        private const val KEY_EVENTS_COUNT_BY_TYPE = "events_amount_by_type"
    }

}
