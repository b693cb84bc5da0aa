/*
 * Handles the activity's lifecycle events and incoming pushes. onFirstLaunch logs the chat in,
 * onNewIntent resyncs event counts, and onNewPushIntent dispatches on the push type string. The
 * interest dialogs form a chain: cancelling interest records a dislike and opens the send-info
 * dialog with the house id stored in a Bundle, and submitting that dialog records a second dislike
 * that carries the comment. Every Rx call is held by BasePresenter's connect, and each failure
 * goes to ErrorDelegate wrapped in an APE with its APEC code.
 */
package com.zenratec.fatzoo.presentation.app

import android.os.Bundle
import com.github.terrakok.cicerone.Router
import com.zenratec.fatzoo.Flow
import com.zenratec.fatzoo.entity.InterestLevel
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.data.ScreenDelegate
import com.zenratec.fatzoo.model.data.storage.Prefs
import com.zenratec.fatzoo.model.interactor.chat.ChatInteractor
import com.zenratec.fatzoo.model.interactor.house.HouseInteractor
import com.zenratec.fatzoo.model.interactor.launch.LaunchInteractor
import com.zenratec.fatzoo.model.interactor.push.NotificationInteractor
import com.zenratec.fatzoo.model.system.NotificationDelegate
import com.zenratec.fatzoo.model.system.ResourceManager
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.ui.global.entity.HouseInfo
import com.zenratec.fatzoo.ui.global.entity.HouseMode
import com.zenratec.fatzoo.ui.global.entity.PushType
import com.zenratec.fatzoo.ui.global.entity.SendInfoMode
import moxy.InjectViewState

/**
 * The activity's presenter: the start of the app and the pushes it is opened with. A message push
 * opens its chat, a new-listing push the house, and a past-appointment push asks whether the user
 * is still interested in the house, or how the appointment with its agent went.
 */
@InjectViewState
class AppPresenter(
        private val screenDelegate: ScreenDelegate,
        private val notificationInteractor: NotificationInteractor,
        private val launchInteractor: LaunchInteractor,
        private val houseInteractor: HouseInteractor,
        private val chatInteractor: ChatInteractor,
        resourceManager: ResourceManager,
        private val notificationDelegate: NotificationDelegate,
        private val router: Router,
        private val prefs: Prefs,
        private val errorDelegate: ErrorDelegate
) : BasePresenter<AppView>() {

    /**
     * The notification channel step runs on every first launch, logged in or not; only the chat
     * login depends on isAuthorized, and its failure is reported without stopping anything else.
     */
    fun onFirstLaunch() {
        notificationDelegate.createDefaultChannelIfNeeded()
        if (launchInteractor.isAuthorized()) {
            connect(chatInteractor.login()
                    .subscribe({}) { errorDelegate.proceedError(APE(APEC.CHAT_LOGIN, it)) })
        }
    }

    /**
     * Every intent, push or not, refreshes the badge counts of a logged-in user.
     */
    fun onNewIntent() {
        if (launchInteractor.isAuthorized()) {
            connect(notificationInteractor.syncEventsCount()
                    .subscribe({}) { errorDelegate.proceedError(APE(APEC.EVENTS_COUNT, it)) })
        }
    }

    /**
     * An unknown pushType, or a known one without the id it needs, does nothing. For a past
     * appointment, the interest dialog needs both newInterest and an address. For example,
     * newInterest true with houseAddress null falls through to the rating branch, which runs only
     * while prefs.isRatingAllowed.
     */
    fun onNewPushIntent(pushType: String, houseAddress: String?, chatId: String?, houseId: Int?, newInterest: Boolean) {
        when (pushType) {
            PushType.NEW_MESSAGE.value, PushType.CUSTOM_MESSAGE.value -> if (chatId != null) openChat(chatId)
            PushType.NEW_LISTING.value -> if (houseId != null) showHouse(houseId)
            PushType.PAST_APPOINTMENT.value -> if (houseId != null) {
                if (newInterest && houseAddress != null) {
                    viewState.showInterestDialog(true, houseAddress, houseId)
                } else if (prefs.isRatingAllowed) {
                    askForRating(houseId)
                }
            }
        }
    }

    /**
     * A chat that is open already stays as it is.
     */
    private fun openChat(chatId: String) {
        // The current screen is checked first, and the pair is destructured as (isChat, entityId).
        // For example, with chat "a" open, a push for "b" navigates to "b", while a push for "a"
        // leaves the screen alone.
        connect(screenDelegate.checkCurrentScreenIsChat()
                .subscribe({ (isChat, entityId) ->
                    if (!isChat || entityId != chatId) router.navigateTo(Flow.Chat(chatId))
                }) { errorDelegate.proceedError(APE(APEC.OPEN_CHAT, it)) })
    }

    private fun showHouse(houseId: Int) {
        // isAgent() is compared with true, so a false or null result opens the house in PUSH mode.
        val houseMode = if (launchInteractor.isAgent() == true) HouseMode.AGENT else HouseMode.PUSH
        // The detail fragment is shown only after the house loads; a load failure is reported
        // under HOUSE and nothing opens.
        connect(houseInteractor.getHouse(houseId)
                .subscribe({ house ->
                    viewState.showHouseDetailFragment(true, houseId, houseMode, HouseInfo(house))
                }) { errorDelegate.proceedError(APE(APEC.HOUSE, it)) })
    }

    private fun askForRating(houseId: Int) {
        // The house is loaded only so the rating dialog can show the full name of its user.
        connect(houseInteractor.getHouse(houseId)
                .subscribe({ house -> viewState.showRatingAlertDialog(true, house.user.fullName) }) {
                    errorDelegate.proceedError(APE(APEC.HOUSE, it))
                })
    }

    /**
     * Closing the detail fragment passes nulls for the id, mode and info that showing it needs.
     */
    fun hideHousingDetails() {
        viewState.showHouseDetailFragment(false, null, null, null)
    }

    /**
     * Still interested: the dialog closes and the house is recorded as LIKE with no comment.
     */
    fun onInterestDialogSubmitClicked(houseId: Int) {
        viewState.showInterestDialog(false, null, null)
        createHouseInterest(houseId, InterestLevel.LIKE)
    }

    /**
     * Not interested any more: the house is disliked, and the user may tell why.
     */
    fun onInterestDialogCancelClicked(houseId: Int) {
        viewState.showInterestDialog(false, null, null)
        createHouseInterest(houseId, InterestLevel.DISLIKE)
        // The house id travels in the dialog's Bundle under ARG_HOUSE_ID so
        // onSendInfoDialogSubmitClicked can read it back. The DISLIKE is sent before any comment
        // is written, so a submit sends a second DISLIKE that carries the comment.
        viewState.showSendInfoDialog(true, Bundle().apply { putInt(ARG_HOUSE_ID, houseId) }, SendInfoMode.APPOINTMENT)
    }

    fun onSendInfoDialogSubmitClicked(data: Bundle, comment: String) {
        viewState.showSendInfoDialog(false, null, null)
        // Bundle.getInt returns 0 when the key is absent, so this Bundle must be the one built in
        // onInterestDialogCancelClicked.
        createHouseInterest(data.getInt(ARG_HOUSE_ID), InterestLevel.DISLIKE, comment)
    }

    fun onSendInfoDialogCancelClicked(data: Bundle) {
        // Cancelling only closes the dialog; the DISLIKE already sent stands.
        viewState.showSendInfoDialog(false, null, null)
    }

    /**
     * The question is asked once: both answers close it for good.
     */
    fun cancelRatingDialog() {
        viewState.showRatingAlertDialog(false, null)
        // Once isRatingAllowed is false, later past-appointment pushes without new interest skip
        // the rating branch in onNewPushIntent.
        prefs.isRatingAllowed = false
    }

    private fun createHouseInterest(houseId: Int, interestLevel: InterestLevel, comment: String? = null) {
        // Every interest change here passes needUpdate = true; a failure is reported under
        // HOUSE_INTEREST and the dialogs stay closed.
        connect(houseInteractor.createHouseInterest(houseId, interestLevel, comment, needUpdate = true)
                .subscribe({}) { errorDelegate.proceedError(APE(APEC.HOUSE_INTEREST, it)) })
    }

    /**
     * Marks an error as belonging to this presenter through the names AppPresenter and AP plus an
     * APEC code.
     */
    class APE(exceptionCode: APEC, override val cause: Throwable, override val message: String? = null)
        : BaseException(exceptionCode, cause, message) {

        override fun domainLongName() = "AppPresenter"

        override fun domainShortName() = "AP"
    }

    enum class APEC : BaseExceptionCode {
        CHAT_LOGIN,
        EVENTS_COUNT,
        OPEN_CHAT,
        HOUSE,
        HOUSE_INTEREST;

        /**
         * The value is the ordinal, so inserting or reordering entries changes the reported
         * numbers; for example, HOUSE is 3 and HOUSE_INTEREST is 4.
         */
        override fun getValue(): Int = ordinal
    }

    companion object {
        /**
         * Key for the house id in the send-info dialog's Bundle; this presenter both writes it and
         * reads it back.
         */
        private const val ARG_HOUSE_ID = "arg house id"
    }
}
