/*
 * Tracks which flow fragments are open as one slash-separated string held in a BehaviorRelay, so
 * callers can observe or query whether a house, chat or new-password screen is on top.
 * onScreenCreated and onScreenDestroyed are the only writers outside state restore: creation
 * appends a segment made from a type-specific key plus the fragment's flowInfo, or resets the
 * chain for the auth and main flows, and destruction cuts that same segment out. The observe and
 * check methods read only the last segment, so they report the topmost screen. The chain is kept
 * across recreation only when the host passes its Bundle to onSaveInstanceState and
 * onRestoreInstanceState.
 */
package com.zenratec.fatzoo.model.data

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.jakewharton.rxrelay2.BehaviorRelay

import com.zenratec.fatzoo.ui.agency.AgencyFlowFragment
import com.zenratec.fatzoo.ui.appointment.AppointmentFlowFragment
import com.zenratec.fatzoo.ui.auth.AuthFlowFragment
import com.zenratec.fatzoo.ui.chat.ChatFlowFragment
import com.zenratec.fatzoo.ui.filter.FilterFlowFragment
import com.zenratec.fatzoo.ui.filters.FiltersFlowFragment
import com.zenratec.fatzoo.ui.global.FlowFragment
import com.zenratec.fatzoo.ui.house.HouseFlowFragment
import com.zenratec.fatzoo.ui.house.MapFlowFragment
import com.zenratec.fatzoo.ui.main.MainFlowFragment
import com.zenratec.fatzoo.ui.main.search.WebFlowFragment
import com.zenratec.fatzoo.ui.new_password.NewPasswordFlowFragment
import com.zenratec.fatzoo.ui.other.OtherProfileFlowFragment
import com.zenratec.fatzoo.ui.profile_edit.AgentProfileEditFlowFragment
import com.zenratec.fatzoo.ui.profile_edit.ProfileEditFlowFragment

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Destroy calls whose segment is not in the chain are reported through logDelegate instead of
 * being thrown.
 */
class ScreenDelegate(private val logDelegate: LogDelegate) {

    /**
     * Each key starts a segment, and whatever follows the key in that segment is the fragment's
     * flowInfo, which the observers hand back as the pair's second value.
     */
    companion object {
        private const val CHAT_SCREEN_KEY = "chat_"
        private const val NEW_PASSWORD_SCREEN_KEY = "new_password_"
        private const val OTHER_PROFILE_SCREEN_KEY = "other_profile_"
        private const val MAP_SCREEN_KEY = "map_"
        private const val HOUSE_SCREEN_KEY = "house_"
        private const val WEB_SCREEN_KEY = "web_"
        private const val FILTER_SCREEN_KEY = "filter_"
        private const val PROFILE_EDIT_SCREEN_KEY = "profile_edit"
        private const val PROFILE_AGENT_EDIT_SCREEN_KEY = "Agent_profile_edit_"
        private const val AGENCY_SCREEN_KEY = "agency"
        private const val APPOINTMENT_SCREEN_KEY = "appointment_"
        private const val FILTERS_SCREEN_KEY = "filters"

        /**
         * Bundle key under which the whole chain string is saved and restored.
         */
        private const val ARG_SCREEN_STATE_KEY = "arg screen state key"
    }

    // Chain of open flow screens, each one appended as "/<key><flow info>"
    private val screensChain = BehaviorRelay.createDefault("")

    /**
     * Auth and main flows replace the chain, while other flow types append to it; for example,
     * creating AuthFlowFragment over "/main/chat_7" leaves just "/auth".
     */
    fun onScreenCreated(screen: Fragment) {
        screensChain.accept(toScreenCode(screen))
    }

    /**
     * Must follow an onScreenCreated for the same fragment with the same flowInfo, or the rebuilt
     * segment will not be found.
     */
    fun onScreenDestroyed(screen: Fragment) {
        // This must rebuild exactly the segment appended in toScreenCode. Unknown fragments give
        // "", and removing an empty range leaves the chain unchanged.
        val currentScreen = when (screen) {
            is NewPasswordFlowFragment -> screen.getScreenInfo(NEW_PASSWORD_SCREEN_KEY)
            is ChatFlowFragment -> screen.getScreenInfo(CHAT_SCREEN_KEY)
            is HouseFlowFragment -> screen.getScreenInfo(HOUSE_SCREEN_KEY)
            is MapFlowFragment -> screen.getScreenInfo(MAP_SCREEN_KEY)
            is WebFlowFragment -> screen.getScreenInfo(WEB_SCREEN_KEY)
            is OtherProfileFlowFragment -> screen.getScreenInfo(OTHER_PROFILE_SCREEN_KEY)
            is FilterFlowFragment -> screen.getScreenInfo(FILTER_SCREEN_KEY)
            is ProfileEditFlowFragment -> screen.getScreenInfo(PROFILE_EDIT_SCREEN_KEY)
            is AgentProfileEditFlowFragment -> screen.getScreenInfo(PROFILE_AGENT_EDIT_SCREEN_KEY)
            is AppointmentFlowFragment -> screen.getScreenInfo(APPOINTMENT_SCREEN_KEY)
            is AgencyFlowFragment -> screen.getScreenInfo(AGENCY_SCREEN_KEY)
            is FiltersFlowFragment -> screen.getScreenInfo(FILTERS_SCREEN_KEY)
            else -> ""
        }
        // Only a whole segment matches: "/house_4" must be followed by the next "/" or the end, so
        // it is not found inside "/house_42". If the same screen code appears twice, the earlier
        // segment is removed. Only that segment's characters go; segments after it stay in place.
        val currentCurrentScreenIndex = "${getCurrentScreensChain()}/".indexOf("$currentScreen/")
        // The index is -1 when the segment is absent, for example destroying a house screen after
        // an auth reset turned the chain into "/auth"; the chain is then left untouched.
        if (currentCurrentScreenIndex == -1) {
            logDelegate.logError(IllegalArgumentException("Current screen have incorrect index $currentScreen ${getCurrentScreensChain()}"))
            return
        }

        // For the chain "/main/house_4/chat_7" and the screen "/house_4", the index is 5 and the
        // length is 8, so characters 5 to 13 go and "/main/chat_7" remains.
        screensChain.accept(
            getCurrentScreensChain()
                .removeRange(currentCurrentScreenIndex, currentCurrentScreenIndex + currentScreen.length)
        )
    }

    /**
     * Emits for every chain change; "/main/house_42" gives (true, "42"), while
     * "/main/house_42/chat_7" gives (false, "") because only the last segment is checked.
     */
    fun observerCurrentScreenIsHouse(): Observable<Pair<Boolean, String>> {
        return observeCurrentScreensChain().map {
            if (it.contains(HOUSE_SCREEN_KEY)) {
                return@map true to it.substringAfter(HOUSE_SCREEN_KEY)
            }
            false to ""
        }
    }

    /**
     * Same rule as the house check, using the chat key on the top segment.
     */
    fun observeCurrentScreenIsChat(): Observable<Pair<Boolean, String>> {
        return observeCurrentScreensChain().map {
            if (it.contains(CHAT_SCREEN_KEY)) {
                return@map true to it.substringAfter(CHAT_SCREEN_KEY)
            }
            false to ""
        }
    }

    /**
     * Because the relay is created with a default value, this Single takes the current state at
     * once instead of waiting for a change.
     */
    fun checkCurrentScreenIsChat(): Single<Pair<Boolean, String>> {
        return observeCurrentScreenIsChat().firstOrError()
    }

    /**
     * Unknown fragment types return the chain unchanged, so accepting the result is a no-op for
     * them.
     */
    private fun toScreenCode(screen: Fragment): String {
        return when (screen) {
            is AuthFlowFragment -> "/auth"
            is MainFlowFragment -> "/main"
            is NewPasswordFlowFragment -> "${getCurrentScreensChain()}${screen.getScreenInfo(NEW_PASSWORD_SCREEN_KEY)}"
            is ChatFlowFragment -> "${getCurrentScreensChain()}${screen.getScreenInfo(CHAT_SCREEN_KEY)}"
            is HouseFlowFragment -> "${getCurrentScreensChain()}${screen.getScreenInfo(HOUSE_SCREEN_KEY)}"
            is MapFlowFragment -> "${getCurrentScreensChain()}${screen.getScreenInfo(MAP_SCREEN_KEY)}"
            is WebFlowFragment -> "${getCurrentScreensChain()}${screen.getScreenInfo(WEB_SCREEN_KEY)}"
            is OtherProfileFlowFragment -> "${getCurrentScreensChain()}${screen.getScreenInfo(OTHER_PROFILE_SCREEN_KEY)}"
            is FilterFlowFragment -> "${getCurrentScreensChain()}${screen.getScreenInfo(FILTER_SCREEN_KEY)}"
            is ProfileEditFlowFragment -> "${getCurrentScreensChain()}${screen.getScreenInfo(PROFILE_EDIT_SCREEN_KEY)}"
            is AgentProfileEditFlowFragment -> "${getCurrentScreensChain()}${screen.getScreenInfo(PROFILE_AGENT_EDIT_SCREEN_KEY)}"
            is AppointmentFlowFragment -> "${getCurrentScreensChain()}${screen.getScreenInfo(APPOINTMENT_SCREEN_KEY)}"
            is AgencyFlowFragment -> "${getCurrentScreensChain()}${screen.getScreenInfo(AGENCY_SCREEN_KEY)}"
            is FiltersFlowFragment -> "${getCurrentScreensChain()}${screen.getScreenInfo(FILTERS_SCREEN_KEY)}"
            else -> getCurrentScreensChain()
        }
    }

    /**
     * Same top-segment check as for house and chat, kept private behind the Single below.
     */
    private fun observeCurrentScreenIsNewPassword(): Observable<Pair<Boolean, String>> {
        return observeCurrentScreensChain().map {
            if (it.contains(NEW_PASSWORD_SCREEN_KEY)) {
                return@map true to it.substringAfter(NEW_PASSWORD_SCREEN_KEY)
            }
            false to ""
        }
    }

    /**
     * One-shot read of the current top segment against the new-password key.
     */
    fun checkCurrentScreenIsNewPassword(): Single<Pair<Boolean, String>> {
        return observeCurrentScreenIsNewPassword().firstOrError()
    }

    /**
     * Saves the raw chain, including every open segment, not just the top one.
     */
    fun onSaveInstanceState(outState: Bundle) {
        outState.putString(ARG_SCREEN_STATE_KEY, getCurrentScreensChain())
    }

    /**
     * A null Bundle means a fresh start and keeps the current chain; a Bundle without the key also
     * keeps it, through the getString default.
     */
    fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) return
        screensChain.accept(
            savedInstanceState.getString(
                ARG_SCREEN_STATE_KEY,
                getCurrentScreensChain()
            )
        )
    }

    /**
     * A chain with no "/" comes back whole, so the initial "" maps to "" and every observer
     * reports false.
     */
    private fun observeCurrentScreensChain(): Observable<String> {
        return screensChain
            .map { it.substringAfterLast("/") }
    }

    /**
     * Cannot be null because the relay is created with a default and relays do not accept null.
     */
    private fun getCurrentScreensChain() = screensChain.value!!

    /**
     * For the key "house_" and a flowInfo of "42", this gives "/house_42"; the creating and
     * destroying paths both build segments here, so they stay identical.
     */
    private fun FlowFragment<*>.getScreenInfo(screenKey: String) = "/$screenKey$flowInfo"
}
