/*
 * Drives a screen that lists houses the user liked or disliked, or, in SCHEDULED mode, the user's
 * upcoming appointments. The constructor's mode picks the paginator and the action offered per row
 * for the presenter's whole life. On first attach the presenter reads the current user once,
 * stores its id and agent flag, sets up the list and only then subscribes to tab and
 * interest-change streams. Picking an action posts a new interest level, and each interest-change
 * event refreshes the paginator. Every failure is wrapped in LPE with an LPEC code and handed to
 * errorDelegate.
 */
package com.zenratec.fatzoo.presentation.main.liked.liked

import com.zenratec.fatzoo.Flow
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.entity.Action
import com.zenratec.fatzoo.entity.Appointment
import com.zenratec.fatzoo.entity.AppointmentHouse
import com.zenratec.fatzoo.entity.AppointmentState
import com.zenratec.fatzoo.entity.House
import com.zenratec.fatzoo.entity.InterestLevel
import com.zenratec.fatzoo.entity.OrderType
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.data.SelectedTabDelegate
import com.zenratec.fatzoo.model.interactor.apointments.AppointmentsInteractor
import com.zenratec.fatzoo.model.interactor.house.HouseInteractor
import com.zenratec.fatzoo.model.interactor.user.UserInteractor
import com.zenratec.fatzoo.model.system.ResourceManager
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.presentation.global.LikePaginator
import com.zenratec.fatzoo.presentation.global.Paginator
import com.zenratec.fatzoo.ui.global.entity.HouseInfo
import com.zenratec.fatzoo.ui.global.entity.HouseMode
import moxy.InjectViewState

@InjectViewState
class LikedPresenter(
    private val mode: InterestLevel,
    private val selectedTabDelegate: SelectedTabDelegate,
    private val userInteractor: UserInteractor,
    private val appointmentsInteractor: AppointmentsInteractor,
    private val resourceManager: ResourceManager,
    private val houseInteractor: HouseInteractor,
    private val flowRouter: FlowRouter,
    private val errorDelegate: ErrorDelegate
) : BasePresenter<LikedView>() {
    /**
     * Assigned only in the success branch of onFirstViewAttach; the paginator lambdas read it when
     * a page is requested, so a load before that point throws because the property is lateinit.
     */
    private lateinit var currentUserId: String
    private var currentUserIsAgent = false

    /**
     * Stored by showAmazeProperty and read by onOkAlertDialog, so the pending profile target
     * survives while the alert is open.
     */
    private var userId: String? = null

    private var isAgentPictureClick: Boolean? = false

    // The action offered for a house is the opposite of the list it is shown in
    private val actions: List<Action> = when (mode) {
        InterestLevel.LIKE -> listOf(Action.NOT_INTERESTED)
        InterestLevel.DISLIKE -> listOf(Action.INTERESTED)
        InterestLevel.SCHEDULED -> listOf(Action.INTERESTED)
    }

    /**
     * SCHEDULED pages appointments in the UPCOMING state; other modes page house interests ordered
     * by last activity and unwrap each interest to its house. args[0] is the page cursor, and the
     * safe cast turns anything that is not a String into null.
     */
    private val paginator: Paginator<*, String, Int> = if (mode == InterestLevel.SCHEDULED) {
        Paginator(
            null,
            { args ->
                appointmentsInteractor.getCursorAppointments(
                    args[0] as? String,
                    currentUserId,
                    currentUserIsAgent,
                    AppointmentState.UPCOMING
                )
                    .map { Pair(it.data, it.page) }
            },
            object : Paginator.ViewController<Appointment> {
                // The house list is replaced by an empty one with scroll-to-top set, and the
                // appointments are sent through their own view call.
                override fun showData(show: Boolean, data: List<Appointment>) {
                    viewState.showData(show, emptyList(), true)
                    viewState.AppointmentData(data)
                }

                // A null error means only a visibility change, so nothing is reported then; the
                // show flag is not used.
                override fun showEmptyError(show: Boolean, error: Throwable?) {
                    error?.let {
                        errorDelegate.proceedError(LPE(LPEC.HISTORY_HOUSES, it))
                    }
                }

                override fun showEmptyProgress(show: Boolean) {
                    viewState.showEmptyProgress(show)
                }

                override fun showEmptyView(show: Boolean) {
                    viewState.showEmptyView(show, mode)
                }

                override fun showErrorMessage(error: Throwable) {
                    errorDelegate.proceedError(LPE(LPEC.HISTORY_HOUSES, error))
                }

                override fun showPageProgress(show: Boolean) {
                    viewState.showPageProgress(show)
                }

                override fun showRefreshProgress(show: Boolean) {
                    viewState.showRefreshProgress(show)
                }
            },
            object : Paginator.DataController<Appointment, Int> {
                // An item matches when its id equals the Int key passed in.
                override fun removeItem(data: Appointment, index: Int): Boolean =
                    data.id == index
            }
        )
    } else
        LikePaginator(
            null,
            { args ->
                houseInteractor.getCursorHouseInterests(
                    args[0] as? String,
                    currentUserId,
                    mode,
                    OrderType.LAST_ACTIVITY
                )
                    .map { cursor ->
                        Pair(
                            cursor.data.map { it.house },
                            cursor.page
                        )
                    }
            },
            object : LikePaginator.ViewController<House>() {
                override fun showData(show: Boolean, data: List<House>) {
                    // needScrollToTop is inherited from the LikePaginator controller base.
                    viewState.showData(show, data, needScrollToTop)
                }

                override fun showEmptyError(show: Boolean, error: Throwable?) {
                    error?.let {
                        errorDelegate.proceedError(LPE(LPEC.HISTORY_HOUSES, it))
                    }
                }

                override fun showEmptyProgress(show: Boolean) {
                    viewState.showEmptyProgress(show)
                }

                override fun showEmptyView(show: Boolean) {
                    viewState.showEmptyView(show, mode)
                }

                override fun showErrorMessage(error: Throwable) {
                    errorDelegate.proceedError(LPE(LPEC.HISTORY_HOUSES, error))
                }

                override fun showPageProgress(show: Boolean) {
                    viewState.showPageProgress(show)
                }

                override fun showRefreshProgress(show: Boolean) {
                    viewState.showRefreshProgress(show)
                }
            },
            object : Paginator.DataController<House, Int> {
                override fun removeItem(data: House, index: Int): Boolean =
                    data.id == index
            }
        )

    /**
     * Runs once the user is known. Leaving the Like tab closes any open action picker, and every
     * interest change refreshes the list, including changes posted by onActionPicked.
     */
    private fun observeResults() {
        connect(selectedTabDelegate.observeSelectedTab()
            .subscribe(
                {
                    if (it != Screens.Main.Like) {
                        viewState.showActionPicker(false, null, null)
                    }
                },
                {
                    errorDelegate.proceedError(LPE(LPEC.OBSERVE_SELECTED_TAB, it))
                },
            ))

        connect(houseInteractor.observeInterestChanged()
            .subscribe(
                { paginator.refresh() },
                { errorDelegate.proceedError(LPE(LPEC.INTEREST_CHANGES, it)) },
            ))
    }

    /**
     * Success does nothing here; the visible list changes only when the paginator is refreshed.
     */
    private fun createOrUpdateInterestLevel(houseId: Int, level: InterestLevel) {
        connect(houseInteractor.createHouseInterest(houseId, level)
            .subscribe(
                { },
                {
                    errorDelegate.proceedError(LPE(LPEC.CREATE_HOUSE_INTEREST, it))
                }
            ))
    }

    /**
     * SCHEDULED houses open in the description dialog as liked.
     */
    private fun InterestLevel.toHouseMode(): HouseMode = when (this) {
        InterestLevel.DISLIKE -> HouseMode.DISLIKE
        InterestLevel.LIKE,
        InterestLevel.SCHEDULED -> HouseMode.LIKE
    }


    fun loadNewPage() {
        paginator.loadNewPage()
    }

    fun onActionCancelled() {
        viewState.showActionPicker(false, null, null)
    }

    /**
     * The picker is closed first, so it is dismissed even when the action has no level and the
     * method returns early. Example: NOT_INTERESTED on house 42 posts createHouseInterest(42,
     * DISLIKE).
     */
    fun onActionPicked(id: Int, action: Action) {
        viewState.showActionPicker(false, null, null)
        val level = when (action) {
            Action.NOT_INTERESTED -> InterestLevel.DISLIKE
            Action.INTERESTED -> InterestLevel.LIKE
            else -> return
        }
        createOrUpdateInterestLevel(id, level)
    }

    fun onCancelAlertDialog() {
        viewState.showAlertAmazeProperty(false, null, null, null)
    }

    fun onCancelClicked(appointment: Appointment) {

    }

    fun onChatClicked(appointment: Appointment) {

    }

    /**
     * Releases the paginator after the base cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
        paginator.release()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // firstOrError keeps only the first user emission, so later user updates never change the
        // stored id or agent flag. If the stream fails or completes empty, the error is reported,
        // currentUserId stays unset and observeResults never runs.
        connect(userInteractor.observeUserUpdates()
            .firstOrError()
            .subscribe(
                {
                    currentUserId = it.id
                    currentUserIsAgent = it.isAgent
                    viewState.initList(currentUserIsAgent)
                    observeResults()
                },
                { errorDelegate.proceedError(LPE(LPEC.USER_UPDATES, it)) }
            ))
    }

    fun onHistoryHouseCancelled() {
        viewState.showHouseDescriptionDialog(false, null, null, null)
    }

    fun onHistoryHouseClicked(house: House) {
        viewState.showHouseDescriptionDialog(true, house.id, mode.toHouseMode(), HouseInfo(house))
    }

    /**
     * Appointment houses always open in LIKE mode, whatever this presenter's mode is.
     */
    fun onHouseClicked(house: AppointmentHouse) { // дома в апоинтментах
        viewState.showHouseDescriptionDialog(
            true,
            house.id,
            HouseMode.LIKE,
            HouseInfo(house)
        )
    }

    fun onMoreClicked(id: Int) {
        viewState.showActionPicker(true, id, actions)
    }

    /**
     * Closes the alert, then opens a profile only when the stored flag is true and a userId was
     * given. A plain showAmazeProperty() call leaves both null, so OK just closes the dialog.
     */
    fun onOkAlertDialog() {
        viewState.showAlertAmazeProperty(false, null, null, null)

        if (isAgentPictureClick == true)
            userId?.let {
                onUserClicked(userId = it)
            }
    }

    /**
     * Opens the profile of the house's owner; onUserClicked does the same for a bare id.
     */
    fun onUserClickListener(house: House) {
        flowRouter.startFlow(Flow.OtherProfile(house.user.id))
    }

    fun onUserClicked(userId: String) {
        flowRouter.startFlow(Flow.OtherProfile(userId))
    }

    fun refreshData() {
        paginator.refresh()
    }

    /**
     * Both arguments overwrite the stored values, including with null. Example:
     * showAmazeProperty("u1", true) followed by OK opens the profile of "u1".
     */
    fun showAmazeProperty(userId: String? = null, isAgentPictureClick: Boolean? = null) {
        this.isAgentPictureClick = isAgentPictureClick
        this.userId = userId
        viewState.showAlertAmazeProperty(
            true,
            "",
            resourceManager.getString(R.string.label_is_amazing_property_not_sale),
            resourceManager.getString(R.string.agent_home_dialog_action)
        )
    }

    /**
     * Pairs an LPEC code with the cause and supplies this presenter's long and short domain names
     * to BaseException.
     */
    class LPE(
        exceptionCode: LPEC,
        override val cause: Throwable,
        override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {
        override fun domainLongName(): String = "LikedPresenter"
        override fun domainShortName(): String = "LP"
    }

    enum class LPEC : BaseExceptionCode {
        USER_UPDATES,
        OBSERVE_SELECTED_TAB,
        INTEREST_CHANGES,
        HISTORY_HOUSES,
        CREATE_HOUSE_INTEREST;

        /**
         * The reported value is the ordinal, so reordering or inserting constants changes the
         * numbers for existing codes.
         */
        override fun getValue(): Int = ordinal
    }
}
