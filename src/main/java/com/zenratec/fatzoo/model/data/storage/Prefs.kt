/*
 * Stores session and app flags in one private SharedPreferences file, with one key per property.
 * Every getter reads its key with its own default. Every setter writes through its own edit and
 * apply, so a new value is seen at once in memory and reaches disk in the background. The user
 * object is kept as a JSON string through a Moshi adapter. clear writes defaults back to only some
 * of the keys and leaves the rest as stored.
 */
package com.zenratec.fatzoo.model.data.storage

import android.content.Context
import android.content.SharedPreferences
import com.zenratec.fatzoo.entity.UserInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

class Prefs(
    private val context: Context,
    moshi: Moshi
) {

    /**
     * nullSafe lets a null user be written as JSON "null" and read back as null instead of
     * failing.
     */
    private val userAdapter: JsonAdapter<UserInfo> = moshi.adapter(UserInfo::class.java).nullSafe()
    /**
     * The file is opened on first property access, so building a Prefs does not touch storage.
     */
    private val appPrefs: SharedPreferences by lazy {
        context.getSharedPreferences(APP_DATA, Context.MODE_PRIVATE)
    }

    var isLoggedIn: Boolean
        get() = appPrefs.getBoolean(IS_LOGGED_IN, false)
        set(value) {
            // apply reports no result, and a failed disk write is not surfaced to callers.
            appPrefs.edit().putBoolean(IS_LOGGED_IN, value).apply()
        }

    var isLoggedInNo: String?
        get() = appPrefs.getString(IS_LOGGED_IN_NO, null)
        set(value) {
            appPrefs.edit().putString(IS_LOGGED_IN_NO, value).apply()
        }

    var token: String?
        get() = appPrefs.getString(KEY_TOKEN, null)
        set(value) {
            appPrefs.edit().putString(KEY_TOKEN, value).apply()
        }

    /**
     * Reads true until it is first written, so a fresh install counts as a guest.
     */
    var isGuest: Boolean
        get() = appPrefs.getBoolean(IS_GUEST, true)
        set(value) {
            appPrefs.edit().putBoolean(IS_GUEST, value).apply()
        }

    var isLoginWelcomeBack: Boolean
        get() = appPrefs.getBoolean(IS_WELCOME, false)
        set(value) {
            appPrefs.edit().putBoolean(IS_WELCOME, value).apply()
        }

    /**
     * Setting null stores the JSON text "null", which the null-safe adapter reads back as null.
     */
    var user: UserInfo?
        get() = userAdapter.fromJson(appPrefs.getString(USER, "")!!)
        set(value) {
            appPrefs.edit().putString(USER, userAdapter.toJson(value)).apply()
        }

    /**
     * isRegistering and chatLogout both read true until they are first written.
     */
    var isRegistering: Boolean
        get() = appPrefs.getBoolean(IS_REGISTERING, true)
        set(value) {
            appPrefs.edit().putBoolean(IS_REGISTERING, value).apply()
        }

    var chatLogout: Boolean
        get() = appPrefs.getBoolean(CHAT_LOGOUT, true)
        set(value) {
            appPrefs.edit().putBoolean(CHAT_LOGOUT, value).apply()
        }

    var fcmToken: String?
        get() = appPrefs.getString(KEY_FCM_TOKEN, null)
        set(value) {
            appPrefs.edit().putString(KEY_FCM_TOKEN, value).apply()
        }

    var agency: String?
        get() = appPrefs.getString(AGENCY, null)
        set(value) {
            appPrefs.edit().putString(AGENCY, value).apply()
        }

    var notificationsEnabled: Boolean
        get() = appPrefs.getBoolean(KEY_NOTIFICATIONS, true)
        set(value) {
            appPrefs.edit().putBoolean(KEY_NOTIFICATIONS, value).apply()
        }

    var isRentalAllowed: Boolean
        get() = appPrefs.getBoolean(IS_RENTAL_ALLOWED, true)
        set(value) {
            appPrefs.edit().putBoolean(IS_RENTAL_ALLOWED, value).apply()
        }

    /**
     * Defaults to "0", the same value clear writes, so an unset value and a cleared value read
     * alike.
     */
    var vendorHouseID: String?
        get() = appPrefs.getString(VENDOR_HOUSE_ID, "0")
        set(value) {
            appPrefs.edit().putString(VENDOR_HOUSE_ID, value).apply()
        }

    var invitedLogInNumber: String?
        get() = appPrefs.getString(INVITED_NUMBER, null)
        set(value) {
            appPrefs.edit().putString(INVITED_NUMBER, value).apply()
        }

    /**
     * Resets nine properties, each with its own apply. isGuest, isLoggedInNo, isLoginWelcomeBack,
     * isRegistering, invitedLogInNumber, isRatingAllowed and isAddedToCalender keep their stored
     * values. chatLogout, notificationsEnabled and isRentalAllowed are written as true, which
     * matches their read defaults.
     */
    fun clear() {
        isLoggedIn = false
        token = null
        user = null
        chatLogout = true
        agency = null
        fcmToken = null
        notificationsEnabled = true
        isRentalAllowed = true
        vendorHouseID = "0"
    }

    /**
     * Reads true until it is first written.
     */
    var isRatingAllowed: Boolean
        get() = appPrefs.getBoolean(IS_RATING_ALLOWED, true)
        set(value) {
            appPrefs.edit().putBoolean(IS_RATING_ALLOWED, value).apply()
        }

    /**
     * Stored as a string and null until it is first written.
     */
    var isAddedToCalender: String?
        get() = appPrefs.getString(IS_ADDED_TO_CALENDER, null)
        set(value) {
            appPrefs.edit().putString(IS_ADDED_TO_CALENDER, value).apply()
        }



    companion object {

        /**
         * Names the preferences file. Renaming it, or any key below, leaves values stored under
         * the old name unreadable through these properties.
         */
        private const val APP_DATA = "app data"
        private const val IS_LOGGED_IN = "is logged in"
        private const val IS_LOGGED_IN_NO = "is logged in no"
        private const val KEY_TOKEN = "key token"
        private const val IS_GUEST = "is guest login"
        private const val IS_REGISTERING = "is registering"
        private const val IS_WELCOME = "is welcome"
        private const val USER = "user"
        private const val KEY_FCM_TOKEN = "key fcm token"
        private const val AGENCY = "agency"
        private const val CHAT_LOGOUT = "chat logout"
        private const val KEY_NOTIFICATIONS = "key notifications"
        private const val IS_RENTAL_ALLOWED = "is rental allowed"
        private const val VENDOR_HOUSE_ID = "vendor house Id"
        private const val IS_ADDED_TO_CALENDER = "is add calender"
        private const val INVITED_NUMBER = "invited number"
        private const val IS_FILTER_APPLIED = "is filter applied"
        private const val IS_TUTORIAL_SKIP = "is tutorial skipped"
        private const val IS_TUTORIAL_SWIPED = "is tutorial swiped"
        private const val TUTORIAL_CONFIRMED = "tutorial confirmed"
        private const val IS_RATING_ALLOWED = "is rating allowed"
    }

}
