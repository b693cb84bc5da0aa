/*
 * Builds and drives the settings screen as a Moxy-style presenter over SettingsView. On first
 * attach it shows a fixed list of action rows, then merges calendar sync, notification and user
 * streams into a single state. It rebuilds that list for each new state: agents get calendar sync
 * rows, other users get filter rows. Row clicks arrive as Action values and lead to navigation,
 * browser or mail launches, or interactor calls. Every failure is wrapped in SPE with an SPEC code
 * and passed to errorDelegate.
 */
package com.zenratec.fatzoo.presentation.main.settings

import android.net.Uri

import com.zenratec.fatzoo.Flow
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.entity.Action
import com.zenratec.fatzoo.entity.UserInfo
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.data.LaunchActivityDelegate
import com.zenratec.fatzoo.model.interactor.agency.AgencyInteractor
import com.zenratec.fatzoo.model.interactor.auth.AuthInteractor
import com.zenratec.fatzoo.model.interactor.push.NotificationInteractor
import com.zenratec.fatzoo.model.interactor.sync.SyncInteractor
import com.zenratec.fatzoo.model.interactor.user.UserInteractor
import com.zenratec.fatzoo.model.system.ResourceManager
import com.zenratec.fatzoo.model.system.SchedulersProvider
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.presentation.main.settings.SettingsPresenter.SPEC.*
import com.zenratec.fatzoo.toothpick.qualifier.MailAddress
import com.zenratec.fatzoo.toothpick.qualifier.TermsAndPrivacy
import com.zenratec.fatzoo.ui.global.list.actions.ActionItem
import com.zenratec.fatzoo.ui.global.list.actions.CalendarSyncActionItem
import com.zenratec.fatzoo.ui.global.list.actions.CheckActionItem
import com.zenratec.fatzoo.ui.global.list.actions.ProfileActionItem
import com.zenratec.fatzoo.ui.global.list.actions.TextActionItem
import com.zenratec.fatzoo.ui.global.list.actions.VersionActionItem

import io.reactivex.Observable
import io.reactivex.functions.Function6

class SettingsPresenter(
    private val flowRouter: FlowRouter,
    private val authInteractor: AuthInteractor,
    private val userInteractor: UserInteractor,
    private val agencyInteractor: AgencyInteractor,
    private val pushInteractor: NotificationInteractor,
    private val syncInteractor: SyncInteractor,
    @TermsAndPrivacy private val termsAndPrivacy: String,
    @MailAddress private val mailAddress: String,
    private val schedulers: SchedulersProvider,
    private val launchActivityDelegate: LaunchActivityDelegate,
    private val resourceManager: ResourceManager,
    private val errorDelegate: ErrorDelegate
) : BasePresenter<SettingsView>() {

    /**
     * Template rows in a fixed order: profile 0, notifications header 1, notification toggle 2,
     * other header 3, privacy 4, contact 5, logout 6, version 7. The map step in onFirstViewAttach
     * inserts rows by these positions, so adding or moving a row here shifts where filter or
     * calendar rows land. The version row fills its string resource with two fixed arguments.
     */
    private val defaultActions: List<ActionItem> = listOf(
        ProfileActionItem(),
        TextActionItem(
            text = resourceManager.getString(R.string.settings_notifications),
            style = R.style.TextAppearance_Semibold_14_ColorAccent,
            action = Action.NOTHING
        ),
        CheckActionItem(
            text = resourceManager.getString(R.string.settings_notifications_enable),
            checked = false,
            action = Action.NOTIFICATION
        ),
        TextActionItem(
            text = resourceManager.getString(R.string.settings_other),
            style = R.style.TextAppearance_Semibold_14_ColorAccent,
            action = Action.NOTHING
        ),
        TextActionItem(
            text = resourceManager.getString(R.string.settings_privacy_policy),
            action = Action.PRIVACY_POLICY
        ),
        TextActionItem(
            text = resourceManager.getString(R.string.settings_contact_us),
            action = Action.CONTACT_US
        ),
        TextActionItem(
            text = resourceManager.getString(R.string.settings_logout),
            style = R.style.TextAppearance_Semibold_14_Watermelon,
            action = Action.LOGOUT
        ),
        VersionActionItem(
            resourceManager.getString(
                R.string.settings_version,
                "1.1.78",
                104
            )
        )
    )

    /**
     * Rows for non-agent users only; they are spliced in at index 3, just before the "other"
     * header.
     */
    private val filterAction: List<ActionItem> = listOf(
        TextActionItem(
            text = resourceManager.getString(R.string.settings_filters),
            style = R.style.TextAppearance_Semibold_14_ColorAccent,
            action = Action.NOTHING
        ),
        TextActionItem(
            text = resourceManager.getString(R.string.settings_my_filters),
            action = Action.FILTERS
        )
    )

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Shows the template at once, because combineLatest emits nothing until every source has
        // emitted at least once.
        viewState.setActions(defaultActions)

        // webhooksEnabledFlowable carries the Outlook status and subscriptionFlowable the Google
        // status; the lambda parameter names below show which is which.
        val webhooksEnabledFlowable = syncInteractor.observeOutlookCalendarSyncStatus()
        val subscriptionFlowable = syncInteractor.observeGoogleCalendarSyncStatus()
        val notificationFlowable = pushInteractor.observeNotificationsEnabled()
        val userInfoFlowable = userInteractor.observeUserUpdates()
        // Observable.just emits its list once; combineLatest keeps that last value and pairs it
        // with every later emission of the live streams.
        val actionsFlowable = Observable.just(defaultActions)
        val filterFlowable = Observable.just(filterAction)

        // Produces a new SettingsState whenever any of the four live streams emits. The six
        // sources map positionally onto the Function6 parameters, so the order of the arguments
        // matters.
        Observable.combineLatest(
            webhooksEnabledFlowable,
            subscriptionFlowable,
            notificationFlowable,
            userInfoFlowable,
            actionsFlowable,
            filterFlowable,
            Function6<Boolean, Boolean, Boolean, UserInfo, List<ActionItem>, List<ActionItem>, SettingsState> { outlook, google, notifications, user, actions, filter ->
                SettingsState(
                    outlookCalendarConnected = outlook,
                    googleCalendarConnected = google,
                    notificationEnabled = notifications,
                    user = user,
                    actions = actions,
                    filterAction = filter
                )
            }
        ).observeOn(schedulers.computation())
            .map {
                // Destructuring follows the property order of SettingsState, so reordering that
                // class would silently swap values here.
                val (outlook, google, notifications, user, actions, filter) = it
                // toMutableList copies the list, so defaultActions stays unchanged and each
                // emission starts again from the eight template rows.
                val data = actions.toMutableList()
                // indexOfFirst returns -1 when there is no match, and assigning at -1 throws. This
                // works only because the template always holds exactly one profile row and one
                // check row.
                data[data.indexOfFirst { item -> item is ProfileActionItem }] = ProfileActionItem(user)
                data[data.indexOfFirst { item -> item is CheckActionItem }] = CheckActionItem(
                    text = resourceManager.getString(R.string.settings_notifications_enable),
                    checked = notifications,
                    action = Action.NOTIFICATION
                )
                // With eight template rows, size - 2 = 6, so for an agent the Google and then
                // Outlook sync rows go after "contact us" and before logout and version. The
                // insert index is always counted from the current size at this point.
                if (user.isAgent) {
                    data.addAll(
                        data.size - 2, listOf(
                            CalendarSyncActionItem(
                                Action.GOOGLE_CALENDAR_SYNC,
                                google
                            ),
                            CalendarSyncActionItem(
                                Action.OUTLOOK_CALENDAR_SYNC,
                                outlook
                            )
                        )
                    )
                } else {
                    // Inserts the filter header and "my filters" after the notification toggle,
                    // pushing the "other" header to index 5.
                    data.addAll(3, filter)
                }
                data
            }
            .observeOn(schedulers.ui())
            .subscribe({ viewState.setActions(it) }, { errorDelegate.proceedError(SPE(USER_UPDATES, it)) })
            .connect()

        // Agency info is loaded separately from the action list and goes straight to the view
        // without a scheduler switch.
        agencyInteractor.agency
            .subscribe(
                { viewState.setAgencyInfo(it) },
                { errorDelegate.proceedError(SPE(AGENCY, it)) }
            )
            .connect()
    }

    fun onBackClicked() {
        flowRouter.exit()
    }

    /**
     * Header rows carry Action.NOTHING and fall through to the else branch, as does any action not
     * listed here.
     */
    fun onActionClicked(action: Action) {
        when (action) {
            Action.PROFILE -> flowRouter.startFlow(Flow.ProfileEdit)
            Action.FILTERS -> flowRouter.startFlow(Flow.Filters)
            Action.PRIVACY_POLICY -> launchActivityDelegate.launchBrowserActivity(Uri.parse(termsAndPrivacy))
            Action.CONTACT_US -> launchActivityDelegate.launchMailActivity(mailAddress)
            Action.NOTIFICATION -> updateNotificationsEnabled()
            Action.GOOGLE_CALENDAR_SYNC -> openGoogleCalendarSync()
            Action.OUTLOOK_CALENDAR_SYNC -> openOutlookCalendarSync()
            Action.LOGOUT -> logout()
            else -> Unit
        }
    }

    fun launchEditProfileAgent() {
        flowRouter.startFlow(Flow.ProfileEditAgent)
    }

    /**
     * doOnSubscribe shows the full-screen progress, and doFinally hides it after success, error or
     * disposal.
     */
    private fun logout() {
        authInteractor.logout()
            .doOnSubscribe { viewState.showFullScreenProgress(true) }
            .doFinally { viewState.showFullScreenProgress(false) }
            .subscribe(
                {
                    // newRootFlow replaces the navigation root with the auth flow before the view
                    // is told to log out.
                    flowRouter.newRootFlow(Flow.Auth)
                    viewState.logout()
                },
                { errorDelegate.proceedError(SPE(LOGOUT, it)) }
            )
            .connect()
    }

    /**
     * The interactor supplies the URL, which opens in a browser; a failed URL request is reported
     * under GET_GOOGLE_CALENDAR_SYNC_URL.
     */
    private fun openGoogleCalendarSync() {
        syncInteractor.getGoogleCalendarSyncUrl()
            .subscribe(
                { launchActivityDelegate.launchBrowserActivity(Uri.parse(it)) },
                { errorDelegate.proceedError(SPE(GET_GOOGLE_CALENDAR_SYNC_URL, it)) }
            )
            .connect()
    }

    /**
     * Same as the Google path but for Outlook, with its own error code.
     */
    private fun openOutlookCalendarSync() {
        syncInteractor.getOutlookCalendarSyncUrl()
            .subscribe(
                { launchActivityDelegate.launchBrowserActivity(Uri.parse(it)) },
                { errorDelegate.proceedError(SPE(GET_OUTLOOK_CALENDAR_SYNC_URL, it)) }
            )
            .connect()
    }

    /**
     * The request takes no argument; the new toggle state reaches the list only through
     * observeNotificationsEnabled feeding combineLatest.
     */
    private fun updateNotificationsEnabled() {
        pushInteractor.updateNotificationsEnabled()
            .subscribe(
                {},
                { errorDelegate.proceedError(SPE(UPDATE_NOTIFICATION_ENABLED, it)) }
            )
            .connect()
    }

    /**
     * Unlike onFirstViewAttach, this runs on every attach, so the calendar sync status is
     * refreshed again each time the view returns. The success callback is empty; the list changes
     * only through the sync status streams.
     */
    override fun attachView(view: SettingsView) {
        super.attachView(view)

        syncInteractor.syncCalendarSyncStatus()
            .subscribe(
                {},
                { errorDelegate.proceedError(SPE(SYNC_CALENDAR_SYNC_STATUS, it)) }
            )
            .connect()
    }

    /**
     * Holds one combined emission; components are read by position in the map step of
     * onFirstViewAttach.
     */
    data class SettingsState(
        val outlookCalendarConnected: Boolean,
        val googleCalendarConnected: Boolean,
        val notificationEnabled: Boolean,
        val user: UserInfo,
        val actions: List<ActionItem>,
        val filterAction: List<ActionItem>
    )

    /**
     * getValue returns the ordinal, so each code is its position in this list. Inserting or
     * reordering entries changes the numbers reported for existing errors; appending keeps them.
     */
    enum class SPEC : BaseExceptionCode {
        SYNC_CALENDAR_SYNC_STATUS,
        USER_UPDATES,
        AGENCY,
        UPDATE_NOTIFICATION_ENABLED,
        GET_GOOGLE_CALENDAR_SYNC_URL,
        GET_OUTLOOK_CALENDAR_SYNC_URL,
        LOGOUT,
        DELETE_ACCOUNT;

        override fun getValue(): Int = ordinal
    }

    /**
     * Wraps a failure with an SPEC code so the error delegate can tell which settings operation
     * failed; the domain names below tag it as coming from this presenter.
     */
    class SPE(
        exceptionCode: SPEC,
        override val cause: Throwable,
        override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {

        override fun domainShortName(): String = "SP"

        override fun domainLongName(): String = "SettingsPresenter"
    }

    /**
     * Opens the delete confirmation; it is closed later through cancelYesNoAlertDialog, which
     * deleteAccount calls on both success and failure.
     */
    fun onDeleteMyAccountClicked() {
        viewState.showYesNoAlertDialog(
            true,
            "",
            resourceManager.getString(R.string.settings_description_delete_acc),
            resourceManager.getString(R.string.settings_yes),
            resourceManager.getString(R.string.settings_no_i_changed_mind)
        )
    }

    /**
     * Uses the same show-and-hide progress pattern as logout.
     */
    fun deleteAccount() {
        authInteractor.deleteAccount()
            .doOnSubscribe { viewState.showFullScreenProgress(true) }
            .doFinally { viewState.showFullScreenProgress(false) }
            .subscribe(
                {
                    // On success it reuses logout, which makes a second server call with its own
                    // progress and then moves to the auth flow; the dialog is closed after that.
                    logout()
                    cancelYesNoAlertDialog()
                },
                {
                    // On failure the dialog is still dismissed, so the user is not left with a
                    // stale confirmation.
                    errorDelegate.proceedError(SPE(DELETE_ACCOUNT, it))
                    cancelYesNoAlertDialog()
                }
            )
            .connect()
    }

    /**
     * The same dialog call with false and all texts null is the way the dialog is hidden.
     */
    fun cancelYesNoAlertDialog() {
        viewState.showYesNoAlertDialog(
            false,
            null,
            null,
            null,
            null
        )
    }

    fun onMoreInfoClicked() {
        flowRouter.startFlow(Flow.Agency)
    }
}
