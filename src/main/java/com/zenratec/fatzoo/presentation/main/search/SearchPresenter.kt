/*
 * Runs the swipe-based house search screen: a SwipePaginator pages houses for the applied filter,
 * and each like or dislike swipe stores an interest for that house. Beside the card stack, the
 * presenter keeps one selected house, set through setHouseValue and loaded by updateHouseInfo.
 * That house's details, the user's agent flag and the house's appointments decide which action
 * buttons the view shows. Auction and inspection booking first pass a calendar-permission check or
 * a phone-number check, create the appointment, then recompute the actions through
 * updateAppointments. Every stream is handed to connect, and errors go to errorDelegate wrapped in
 * SPE or HousePresenter's HPE.
 */
package com.zenratec.fatzoo.presentation.main.search

import android.net.Uri
import android.os.Bundle

import com.google.android.gms.maps.model.LatLng
import com.zenratec.fatzoo.Flow
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.entity.Appointment
import com.zenratec.fatzoo.entity.AppointmentProposal
import com.zenratec.fatzoo.entity.AppointmentType
import com.zenratec.fatzoo.entity.House
import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.entity.HouseExtra
import com.zenratec.fatzoo.entity.HouseInfoVariants
import com.zenratec.fatzoo.entity.Inspection
import com.zenratec.fatzoo.entity.Interest
import com.zenratec.fatzoo.entity.InterestLevel
import com.zenratec.fatzoo.entity.ProposalState
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.extension.toPhoneNumber
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.data.LaunchActivityDelegate
import com.zenratec.fatzoo.model.data.PermissionDelegate
import com.zenratec.fatzoo.model.data.SelectedTabDelegate
import com.zenratec.fatzoo.model.data.storage.Prefs
import com.zenratec.fatzoo.model.interactor.apointments.AppointmentsInteractor
import com.zenratec.fatzoo.model.interactor.chat.ChatInteractor
import com.zenratec.fatzoo.model.interactor.filter.FilterInteractor
import com.zenratec.fatzoo.model.interactor.house.HouseInteractor
import com.zenratec.fatzoo.model.interactor.user.UserInteractor
import com.zenratec.fatzoo.model.system.ResourceManager
import com.zenratec.fatzoo.model.system.SchedulersProvider
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.presentation.global.SwipePaginator
import com.zenratec.fatzoo.presentation.house.HousePresenter
import com.zenratec.fatzoo.toothpick.qualifier.ExternalCalendarPermission
import com.zenratec.fatzoo.ui.global.entity.FilterMode
import com.zenratec.fatzoo.ui.global.entity.HouseInfo
import com.zenratec.fatzoo.ui.global.entity.HouseMode
import com.zenratec.fatzoo.ui.global.entity.Swipe
import com.zenratec.fatzoo.ui.global.entity.UIPhoto
import com.zenratec.fatzoo.ui.global.entity.YesNoMode

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3

/**
 * Most handlers read the lateinit house, so they assume updateHouseInfo has already succeeded
 * once. The paginator's callbacks and the filter handlers do not need it.
 */
class SearchPresenter(
    private val flowRouter: FlowRouter,
    private val selectedTabDelegate: SelectedTabDelegate,
    private val houseInteractor: HouseInteractor,
    private val userInteractor: UserInteractor,
    private val filterInteractor: FilterInteractor,
    private val launchActivityDelegate: LaunchActivityDelegate,
    private val schedulers: SchedulersProvider,
    private val appointmentsInteractor: AppointmentsInteractor,
    private val chatInteractor: ChatInteractor,
    private val resourceManager: ResourceManager,
    private val prefs: Prefs,
    private val errorDelegate: ErrorDelegate,
    @ExternalCalendarPermission
    private val externalCalendarPermission: PermissionDelegate
) : BasePresenter<SearchView>() {

    /**
     * Set by showAmazeProperty and read by onOkAlertDialog. Only an exact true opens the profile,
     * so null and false both mean the dialog just closes.
     */
    private var isAgentPictureClick: Boolean? = false
    /**
     * Profile id that onOkAlertDialog opens after the alert is confirmed. It stays null unless
     * showAmazeProperty received one.
     */
    private var userId: String? = null

    companion object {

        /**
         * Bundle key for the ordinal of a HouseAppointmentType. The phone dialog carries this
         * Bundle, and onProvidePhoneSubmitClicked reads it back to resume the action that was
         * interrupted.
         */
        private const val ARG_HOUSE_ACTION = "house action"
    }

    /**
     * Wires four independent streams: the applied filter, the selected tab, the first user
     * snapshot and the house info variants. Later methods rely on the state these streams fill in.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // The stack holds the houses of the applied filter, and a filter applied later starts it
        // again from its first page.
        filterInteractor
            .observeAppliedFilter()
            .subscribe({ paginator.setFilter(it) }, { errorDelegate.proceedError(SPE(SPEC.FILTER, it)) })
            .connect()

        // Closes the filter picker when the user leaves the Search tab. Disposing
        // filtersDisposable stops a pending getAllFilters result from opening a picker or a flow
        // on a tab that is no longer shown.
        selectedTabDelegate
            .observeSelectedTab()
            .subscribe(
                {
                    if (it != Screens.Main.Search) {
                        filtersDisposable?.dispose()
                        viewState.showFilterPickerDialog(false)
                    }
                }, {
                    errorDelegate.proceedError(
                        SPE(
                            SPEC.OBSERVE_SELECTED_TAB,
                            it
                        )
                    )
                }).connect()

        // firstOrError takes only the first user emission, so later profile changes do not update
        // currentUserId or currentUserIsAgent here.
        userInteractor
            .observeUserUpdates()
            .firstOrError()
            .subscribe(
                {
                    currentUserId = it.id
                    currentUserIsAgent = it.isAgent

                    viewState.setUserInfo(it)
                    // updateHouseInfo reads currentUserIsAgent when it is called. If setHouseValue
                    // ran before the user arrived, it ran with the default false, so it is
                    // repeated now with the real flag.
                    if (houseId != 0) updateHouseInfo()
                },
                { errorDelegate.proceedError(HousePresenter.HPE(HousePresenter.HPEC.OBSERVE_USER_UPDATES, it)) }
            ).connect()

        // Stores the variants that copyWithLandSizeDisplayName needs. The empty-progress indicator
        // is turned on when the request starts.
        houseInteractor
            .getHouseInfoVariants()
            .doOnSubscribe { viewState.showEmptyProgress(true) }
            .subscribe(
                { houseInfoVariants = it },
                { }
            )
            .connect()
    }

    /**
     * Zips three sources into one result: the agent flag read at call time, the house fetched by
     * houseId and the variants. It then caches the house, rebuilds houseInfo and chooses the
     * action path. If any of the three fails, the error goes to GET_INIT_INFO.
     */
    private fun updateHouseInfo() {
        Single
            .zip(
                Single.just(currentUserIsAgent),
                houseInteractor.getHouse(houseId),
                houseInteractor.getHouseInfoVariants(),
                Function3 { isAgent: Boolean, house: HouseExtra, houseInfoVariants: HouseInfoVariants ->
                    Triple(isAgent, house, houseInfoVariants)
                }
            )
            .subscribe(
                {
                    (currentUserIsAgent, house, houseInfoVariants) ->

                    this.house = house
                    // Takes the id from the fetched house, so houseId matches the cached house
                    // object that later calls use.
                    houseId = house.id
                    // Builds the display model from the house and fills in the land-size unit
                    // label.
                    houseInfo = HouseInfo(house).copyWithLandSizeDisplayName(houseInfoVariants)

                    viewState.setHouseInfo(houseInfo)
                    viewState.setHouseUserInfo(houseMode, house.user)

                    // Setting false and then toggling leaves showMore true and sends it to the
                    // view. So each newly loaded house starts in the same state, whatever the
                    // previous one showed.
                    showMore = false
                    onShowMoreLessClicked()

                    // currentUserIsAgent here is the zipped value, which shadows the field.
                    // Non-agents subscribe to appointment and interest changes. Agents get the
                    // action bar with the agent flag set and with no auction and no inspections
                    // enabled.
                    if (!currentUserIsAgent) {
                        observeResults()
                    } else {
                        viewState.setHouseAction(houseMode, true, house, false, false)
                    }

                },
                { errorDelegate.proceedError(HousePresenter.HPE(HousePresenter.HPEC.GET_INIT_INFO, it)) }
            ).connect()
    }

    /**
     * Each update signal triggers a full refetch instead of applying the emitted value.
     * updateAppointments recomputes the buttons, and updateHouseInterests recomputes the interest
     * picker.
     */
    private fun observeResults() {
        appointmentsInteractor
            .observeAppointmentsAndProposalsUpdates()
            .subscribe(
                { updateAppointments() },
                { errorDelegate.proceedError(HousePresenter.HPE(HousePresenter.HPEC.OBSERVE_APPOINTMENTS_UPDATES, it)) }
            )
            .connect()

        houseInteractor
            .observeInterestChanged()
            .subscribe(
                { updateHouseInterests() },
                { errorDelegate.proceedError(HousePresenter.HPE(HousePresenter.HPEC.OBSERVE_INTEREST_CHANGES, it)) }
            )
            .connect()

    }

    /**
     * Recomputes the auction and inspection button states for houseId and the current user. The
     * work runs on the computation scheduler, and the result comes back on the UI scheduler before
     * it reaches the view.
     */
    private fun updateAppointments() {
        // house is lateinit, so reading it before updateHouseInfo has succeeded throws. The value
        // captured here is the one zipped in.
        val tmpHouse = house
        Single
            .zip(
                Single.just(tmpHouse),
                appointmentsInteractor.getAllAppointments(houseId),
                appointmentsInteractor.getAllAppointmentProposals(houseId, currentUserId),
                Function3 { house: HouseExtra, appointments: List<Appointment>, proposals: List<AppointmentProposal> ->
                    Triple(house, appointments, proposals)
                }
            )
            .observeOn(schedulers.computation())
            .map { (currentHouse, appointments, proposals) ->

                val isAuctionScheduled = appointments.any { it.type == AppointmentType.AUCTION }
                // Example: the house lists inspections and has only an AUCTION appointment. Then
                // isAuctionScheduled is true and inspections stay enabled, because no INSPECTION
                // appointment exists yet.
                val areInspectionsEnabled = checkInspectionsEnabled(appointments, proposals, currentHouse.inspections)

                // The pair carries both flags across the observeOn switch to the UI thread.
                isAuctionScheduled to areInspectionsEnabled

            }
            .observeOn(schedulers.ui())
            .subscribe(
                { (isAuctionScheduled, areInspectionsEnabled) ->
                    viewState.setHouseAction(
                        houseMode,
                        false,
                        house,
                        isAuctionScheduled,
                        areInspectionsEnabled
                    )
                },
                {
                    // Any failure in the three fetches or in the mapping ends here, and the view's
                    // action state stays unchanged.
                    errorDelegate.proceedError(HousePresenter.HPE(HousePresenter.HPEC.HOUSE_APPOINTMENTS, it))
                }
            )
            .connect()
    }

    //If the house has inspections, they are enabled unless an inspection appointment already exists
    //If it has none, they are enabled when there are no proposals or all of them are declined
    private fun checkInspectionsEnabled(
        appointments: List<Appointment>,
        proposals: List<AppointmentProposal>,
        inspections: List<Inspection>
    ): Boolean = when {
        // A house with inspections but no appointments falls through to else and gives true,
        // because this branch needs both lists to be non-empty.
        inspections.isNotEmpty() && appointments.isNotEmpty() ->
            appointments.none { it.type == AppointmentType.INSPECTION }
        // Example: no inspections and two proposals, one DECLINED and one in any other state. none
        // then finds the second one and gives false.
        inspections.isEmpty() && proposals.isNotEmpty() ->
            proposals.none { it.state != ProposalState.DECLINED }
        else -> true
    }

    /**
     * Delegates to the paginator, which owns the card data and how it reloads.
     */
    fun refreshData(){
        paginator.refresh()
    }
    /**
     * Flag that only this presenter stores and returns; it is set by setScreenOn and read by
     * isScreenOn.
     */
    private var isScreenOn:Boolean = false

    fun isScreenOn():Boolean{
        return isScreenOn
    }

    fun setScreenOn(isScreenOn:Boolean){
        this.isScreenOn = isScreenOn
    }


    /**
     * The default true marks a call made after a flipper event. onStopTutorialScreen passes false
     * instead.
     */
    fun timeCountered(isAfterFlipperEvent:Boolean = true){
        viewState.timeCountered(isAfterFlipperEvent)

    }

    fun onStopTutorialScreen(){
        viewState.timeCountered(false)

    }


    /**
     * The view is told to update before the request runs. The DISLIKE interest is sent without
     * needUpdate, and a failure is reported under MAKE_HOUSE_VIEWED.
     */
    private fun handleDislike(house: House) {
        viewState.updateData()
        houseInteractor
            .createHouseInterest(house.id, InterestLevel.DISLIKE)
            .subscribe({ }, {
                errorDelegate.proceedError(SearchPresenter.SPE(SearchPresenter.SPEC.MAKE_HOUSE_VIEWED, it))
            })
            .connect()
    }

    /**
     * Same order as handleDislike, but with LIKE. The card has already left the stack when the
     * request runs.
     */
    private fun handleLike(house: House) {
        viewState.updateData()
        houseInteractor
            .createHouseInterest(house.id, InterestLevel.LIKE)
            .subscribe({ }, {
                errorDelegate.proceedError(SPE(SPEC.MAKE_HOUSE_VIEWED, it))
            })
            .connect()
    }

    /**
     * Counts overlapping requests. Example: two requests start (count 1, then 2). When the first
     * ends, the count drops to 1 and the progress stays visible. When the second ends, it reaches
     * 0 and the progress is hidden. Every true must be paired with a false, or the count never
     * returns to 0.
     */
    private fun showFullScreenProgress(show: Boolean) {
        fullScreenProgressCount += if (show) 1 else -1
        if (show || !show && fullScreenProgressCount == 0)
            viewState.showFullScreenProgress(show)
    }

    /**
     * The picker opens with an empty list and the house's time zone. If no phone number exists,
     * the phone dialog carries INSPECTION so that a submit can reopen the picker.
     */
    private fun showInspectionsIfPossible() {
        val currentAction = HouseAppointmentType.INSPECTION
        checkPhoneNumberWasProvided(currentAction) {

            viewState.showInspectionPicker(true, emptyList(), house.timeZone)

        }
    }

    /**
     * Asks the paginator for the next page of houses, for example when the stack runs low.
     */
    fun loadNewPage(){
        paginator.loadNewPage()
    }

    /**
     * Returns a copy with the unit label resolved from landSizeUnit through the variants. Every
     * other field keeps its value.
     */
    private fun HouseInfo.copyWithLandSizeDisplayName(houseInfoVariants: HouseInfoVariants): HouseInfo = copy(
        landSizeUnitDisplayName = houseInfoVariants.getLandSizeUnitDisplayName(landSizeUnit)
    )

    /**
     * Assigned only in updateHouseInfo's success handler. onPhotoClicked checks isInitialized
     * before it reads this field; the other readers do not.
     */
    private lateinit var house: HouseExtra
    /**
     * 0 means no house has been selected. onFirstViewAttach loads house info only when this is
     * non-zero.
     */
    private var houseId = 0
    /**
     * Empty until the first user snapshot arrives. It is passed to getAllAppointmentProposals to
     * fetch this user's proposals.
     */
    private var currentUserId: String = ""
    private var currentUserIsAgent = false
    /**
     * Fixed to SEARCH; it is passed with every setHouseAction and setHouseUserInfo call.
     */
    private val houseMode = HouseMode.SEARCH
    internal lateinit var houseInfo: HouseInfo
    internal lateinit var houseInfoVariants: HouseInfoVariants
    private var showMore = false

    /**
     * The first interest returned for houseId, or null when there is none.
     * createOrUpdateInterestLevel toggles from this value.
     */
    private var houseInterest: Interest? = null
    /**
     * The one interest write in flight; it is disposed before a new write starts.
     */
    private var disposable: Disposable? = null

    private var fullScreenProgressCount = 0

    /**
     * Does nothing when the house has no auctionDate. Otherwise it creates the auction
     * appointment, then stores a LIKE interest with needUpdate. The progress counter wraps both
     * steps.
     */
    private fun createAuctionInternal() {
        if (house.auctionDate != null) {
            appointmentsInteractor
                .createAuctionAppointment(house.auctionDate!!, houseId)
                .flatMapCompletable {
                    houseInteractor.createHouseInterest(house.id, InterestLevel.LIKE, needUpdate = true)
                }
                .doOnSubscribe {  showFullScreenProgress(true) }
                .doFinally { showFullScreenProgress(false) }
                .subscribe(
                    {
                        // On success the user gets a confirmation and a calendar entry, and
                        // updateAppointments turns the auction state on.
                        viewState.showMessage(resourceManager.getString(R.string.house_auction_appointnment_success))
                        viewState.auctionAddToPhoneCalendar(house)
                        updateAppointments()
                    },
                    { errorDelegate.proceedError(SPE(SPEC.CREATE_AUCTION_APPOINTMENT, it)) }
                )
                .connect()
        }
    }

    /**
     * wasProvided runs only when a phone number exists. Otherwise the phone dialog opens instead,
     * and lookup errors are reported.
     */
    private fun checkPhoneNumberWasProvided(currentAction: HouseAppointmentType, wasProvided: () -> Unit) {
        userInteractor
            .phoneNumberWasProvided()
            .subscribe(
                {
                    if (it) wasProvided()
                    else {
                        // The Bundle stores the action's ordinal, so onProvidePhoneSubmitClicked
                        // can continue with auction or inspection once a number is saved.
                        viewState.showProvidePhoneDialog(
                            true,
                            Bundle().apply { putInt(ARG_HOUSE_ACTION, currentAction.ordinal) }
                        )
                    }
                },
                { errorDelegate.proceedError(SPE(SPEC.PHONE_NUMBER_WAS_PROVIDED, it)) }
            )
            .connect()
    }

    /**
     * Uses the first interest only. The interest picker appears only when none exists and the
     * house is not for rent, so a RENT house never shows it.
     */
    private fun updateHouseInterests() {
        houseInteractor.getAllMyHouseInterests(houseId)
            .subscribe(
                {
                    houseInterest = it.firstOrNull()
                    viewState.showInterestPickLayout(houseInterest == null && house.action != HouseAction.RENT)
                },
                { errorDelegate.proceedError(HousePresenter.HPE(HousePresenter.HPEC.GET_HOUSE_INTERESTS, it)) }
            )
            .connect()
    }

    /**
     * Writes an interest for the cached house. An explicit level is used as given; with no level,
     * the current one is toggled.
     */
    private fun createOrUpdateInterestLevel(
        interestLevel: InterestLevel? = null,
        comment: String? = null
    ) {
        // Cancels the previous write, so with rapid taps only the latest one can complete.
        disposable?.dispose()

        // Deferred so that the created interest request is actually subscribed
        disposable = Completable.defer {
            // Example: with no interest or with DISLIKE the new level is LIKE. With LIKE, or any
            // other stored level, it becomes DISLIKE.
            val newInterestLevel = interestLevel ?: when (houseInterest?.interestLevel) {
                null -> InterestLevel.LIKE
                InterestLevel.DISLIKE -> InterestLevel.LIKE
                else -> InterestLevel.DISLIKE
            }
            houseInteractor.createHouseInterest(
                house.id,
                newInterestLevel,
                comment,
                needUpdate = true
            )
        }
            .subscribe(
                {
                    // Only the send-info dialog passes a comment, so only that path leaves the
                    // screen after a successful write.
                    if (comment != null)
                        flowRouter.exit()
                },
                {
                    errorDelegate.proceedError(HousePresenter.HPE(HousePresenter.HPEC.CREATE_OR_UPDATE_INTEREST_LEVEL, it))
                }
            )
            .apply { connect() }
    }

    /**
     * Sends the view the number of saved filters and whether any exist. An empty list sends 0 and
     * false.
     */
    fun getFilterCount() {
        filtersDisposable = filterInteractor.getAllFilters()
            .subscribe({
                if (!it.isEmpty()) {
                    viewState.onFilterCountChanged(it.size, true)
                } else {
                    viewState.onFilterCountChanged(0, false)
                }
            },
                {
                    errorDelegate.proceedError(SPE(SPEC.FILTERS_ALL, it))
                }
            )
        // The same Disposable is handed to connect and kept in filtersDisposable, so a tab switch
        // can cancel it early.
        filtersDisposable?.let { connect(it) }
    }

    /**
     * Shared by getFilterCount, onFilterClicked and onFirstFilterClicked. Each call overwrites it,
     * so only the latest request is cancelled on a tab change.
     */
    private var filtersDisposable: Disposable? = null

    //Logic for swipe view

    internal val paginator = SwipePaginator<House, Int>(
        viewController = object : SwipePaginator.ViewController<House> {
            // The paginator controls these indicators; page progress maps straight to the view's
            // full-screen progress, without fullScreenProgressCount.
            override fun showEmptyProgress(show: Boolean) {
                viewState.showEmptyProgress(show)
            }

            override fun showPageProgress(show: Boolean) {
                viewState.showFullScreenProgress(show)
            }

            override fun showRefreshProgress(show: Boolean) {}

            // Showing any page also clears the guest state in the view.
            override fun showData(firstPage: Boolean, data: List<House>) {
                viewState.showData(firstPage, data)
                viewState.isGuest(false)
            }

            override fun showEmptyView(show: Boolean, firstPage: Boolean) {
                viewState.showEmptyView(show, firstPage)
            }

            // A null error only hides the empty error, so nothing is reported.
            override fun showEmptyError(show: Boolean, error: Throwable?) {
                error?.let { errorDelegate.proceedError(SPE(SPEC.HOUSES, it)) }
            }

            override fun showErrorMessage(error: Throwable) {
                errorDelegate.proceedError(SPE(SPEC.HOUSES, error))
            }

            override fun revertItem(swipe: Swipe) {
                viewState.revertLastItem(swipe)
            }
        },
        requestFactory = { page -> houseInteractor.getSearchHouses(page[0] as? String, page[1]!!).map { it.data to it.getPage() } },
        swipeController = object : SwipePaginator.SwipeController<House> {
            // when covers both Swipe values, so each swipe writes exactly one interest.
            override fun swipe(swipe: Swipe, data: House) {

                return when (swipe) {
                    Swipe.DISLIKE -> handleDislike(data)
                    Swipe.LIKE -> handleLike(data)
                }
            }
        }
    )

    /**
     * With saved filters it opens the filter picker; with none it starts the filter flow in
     * SAVE_AND_APPLY mode.
     */
    fun onFilterClicked() {
        filtersDisposable = filterInteractor.getAllFilters()
            .subscribe({
                if (!it.isEmpty()) {
                    onFilterPickerClicked()
                } else {
                    flowRouter.startFlow(
                        Flow.Filter(FilterMode.SAVE_AND_APPLY)
                    )
                }
            },
                {
                    errorDelegate.proceedError(SPE(SPEC.FILTERS_ALL, it))
                }
            )
        filtersDisposable?.let { connect(it) }
    }

    /**
     * Replaces the whole flow stack with Auth and then clears the guest flag in Prefs.
     */
    fun GoSignUP() {
        flowRouter.newRootFlow(Flow.Auth)
        prefs.isGuest = false
    }

    /**
     * Same check as onFilterClicked, but with saved filters the view is only told that a filter
     * was picked; no flow starts.
     */
    fun onFirstFilterClicked() {
        filtersDisposable = filterInteractor.getAllFilters()
            .subscribe({
                if (!it.isEmpty()) {
                    viewState.filterPicked()
                } else {
                    flowRouter.startFlow(
                        Flow.Filter(FilterMode.SAVE_AND_APPLY)
                    )
                }
            },
                {
                    errorDelegate.proceedError(SPE(SPEC.FILTERS_ALL, it))
                }
            )
        filtersDisposable?.let { connect(it) }
    }

    fun onFilterPickerClicked() {
        flowRouter.startFlow(Flow.FilterPicker())
    }

    fun onFilterPickerCancelClicked() {
        viewState.showFilterPickerDialog(false)
    }

    fun onBackClicked() {
        flowRouter.exit()
    }

    /**
     * Opens the house flow with HouseInfo built from the card, so the next screen has data before
     * it loads its own.
     */
    fun onCardClicked(house: House) {
        flowRouter.startFlow(Flow.House(house.id, HouseMode.SEARCH, HouseInfo(house)))
    }

    fun onCardSwiped(swipe :Swipe ,idProperties: Int) {
        paginator.swipe(swipe, idProperties)
    }



    fun onCardRevert() {
        paginator.revert()
    }

    /**
     * Only starts the view's animation. No interest is written here.
     */
    fun onLikeClicked() {
        viewState.startSwipeAnimation(Swipe.LIKE)
    }

    fun onDislikeClicked() {
        viewState.startSwipeAnimation(Swipe.DISLIKE)
    }

    /**
     * Takes the photos from the full house if it is loaded, otherwise from houseInfo. The viewer
     * opens at the clicked photo's index.
     */
    fun onPhotoClicked(photo: UIPhoto) {
        viewState.enableRotation(true)
        val (largePhotos, targetPhotoPosition) = when {
            this::house.isInitialized -> {
                val largePhotos = house.photos.map { UIPhoto(it) }
                val targetPhotoPosition = largePhotos.indexOf(photo)
                largePhotos to targetPhotoPosition
            }
            this::houseInfo.isInitialized -> {
                val largePhotos = houseInfo.photos
                val targetPhotoPosition = houseInfo.photos.indexOf(photo)
                largePhotos to targetPhotoPosition
            }
            else -> emptyList<UIPhoto>() to 1000
        }
        // Only the else branch pairs an empty list with 1000, so only that case skips the viewer.
        // A photo not found gives index -1, which still passes the check.
        if (largePhotos.isNotEmpty() || targetPhotoPosition != 1000) {
            viewState.showImageViewer(true, largePhotos, targetPhotoPosition)
        }
    }

    fun onMoreClicked(housePropertiesId: Int, call: String) {
        viewState.showActionPicker(true, housePropertiesId, call)
    }

    fun onCancelClicked() {
        viewState.showActionPicker(false, null, null)
    }

    fun onVideoClicked(url: String) {
        flowRouter.startFlow(Flow.Web(url))
    }

    /**
     * Fetches the house by the given id and opens a chat with its owner. This path drives the
     * view's progress directly, without the counter.
     */
    fun onChatClicked(houseId: Int) {
        houseInteractor.getHouse(houseId)
            .flatMap {
                chatInteractor.createUserChat(it.id, it.user.id)
            }
            .doOnSubscribe { viewState.showFullScreenProgress(true) }
            .doFinally { viewState.showFullScreenProgress(false) }
            .subscribe(
                { flowRouter.startFlow(Flow.Chat(it.entityID)) },
                { errorDelegate.proceedError(SPE(SPEC.CHAT, it)) }
            )
            .connect()
    }

    /**
     * Uses the cached houseId and house owner, so it needs a loaded house.
     */
    fun onContactClicked() {
        chatInteractor.createUserChat(houseId, house.user.id)
            .doOnSubscribe { showFullScreenProgress(true) }
            .doFinally { showFullScreenProgress(false) }
            .subscribe(
                { flowRouter.startFlow(Flow.Chat(it.entityID)) },
                { }
            )
            .connect()
    }

    /**
     * The paginator is released after the base class cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
        paginator.release()
    }

    fun onEmailClicked(mailAddress: String) {
        launchActivityDelegate.launchMailActivity(mailAddress)
    }

    /**
     * Records an event for houseId, then opens the mail app whether the call succeeds or fails. A
     * failure is also reported under ADD_MIXPANEL.
     */
    fun onEmailClicked(mailAddress: String, subject:String) {
        houseInteractor.addMixpanelData(houseId, 1, null, null)
            .doOnSubscribe { viewState.showFullScreenProgress(true) }
            .doFinally { viewState.showFullScreenProgress(false) }
            .subscribe(
                {
                    launchActivityDelegate.launchMailActivity(mailAddress, subject)
                },
                {
                    launchActivityDelegate.launchMailActivity(mailAddress, subject)
                    errorDelegate.proceedError(SPE(SPEC.ADD_MIXPANEL, it))
                }
            ).connect()
    }


    /**
     * Same order as onEmailClicked: the number goes through toPhoneNumber into a Uri, and the
     * browser activity is launched in both outcomes.
     */
    fun onPhoneClicked(phone: String) {
        houseInteractor.addMixpanelData(houseId, null, 1, null)
            .doOnSubscribe { viewState.showFullScreenProgress(true) }
            .doFinally { viewState.showFullScreenProgress(false) }
            .subscribe({
                launchActivityDelegate.launchBrowserActivity(Uri.parse(phone.toPhoneNumber()))
            },
                {
                    launchActivityDelegate.launchBrowserActivity(Uri.parse(phone.toPhoneNumber()))
                    errorDelegate.proceedError(SPE(SPEC.ADD_MIXPANEL, it))
                }
            )
            .connect()
    }

    fun onUserClicked(id: String) {
        flowRouter.startFlow(Flow.OtherProfile(id))
    }

    /**
     * Each flag must be exactly true; a null counts as false.
     */
    fun onMapClicked(position: LatLng, address: String) {
        flowRouter.startFlow(
            Flow.Map(
                position,
                address,
                isCircleAllowed = house.isAmazingProperty == true || house.isShowSuburbs == true
            )
        )
    }


    fun onInspectionTimesClicked() {
        showInspectionsIfPossible()
    }

    /**
     * The !! throws when the house has no attachment.
     */
    fun onShowAttachmentsClicked() {
        val uri = Uri.parse(house.attachment!!.fileUrl)
        launchActivityDelegate.launchBrowserActivity(uri)
    }

    /**
     * Flips the expanded state and sends the new value to the view.
     */
    fun onShowMoreLessClicked() {
        showMore = !showMore
        viewState.showMoreLess(showMore)
    }

    /**
     * Opens a chat about the selected house, the same way as a chat tap.
     */
    fun onStatemntofInformationClicked(){
        onChatClicked(houseId)
    }

    /**
     * Checks the link on the house passed in. With no link, an error message is shown; with a
     * link, a yes/no dialog in APPLY_RENT mode opens.
     */
    fun onApplyRentClicked(house: HouseExtra) {
        if (house.applyNowLink == null) {
            viewState.showMessage(resourceManager.getString(R.string.house_apply_error))
        } else {
            viewState.showYesNoDialog(
                true,
                currentUserIsAgent,
                YesNoMode.APPLY_RENT,
                Bundle.EMPTY
            )
        }
    }

    fun onNoClicked(mode: YesNoMode) {
        viewState.showYesNoDialog(
            false,
            null,
            null,
            null
        )
    }



    /**
     * The dialog is always closed. Only APPLY_RENT acts, and it opens applyNowLink from the cached
     * house.
     */
    fun onYesClicked(mode: YesNoMode, data: Bundle) {
        viewState.showYesNoDialog(
            false,
            null,
            null,
            null
        )
        if (mode == YesNoMode.APPLY_RENT) {
            val uri = Uri.parse(house.applyNowLink)
            launchActivityDelegate.launchBrowserActivity(uri)
        }
    }

    fun onImageViewerCancelClicked() {
        viewState.showImageViewer(false, null, null)
        viewState.enableRotation(false)
    }

    fun onProvidePhoneCancelClicked(data: Bundle) {
        viewState.showProvidePhoneDialog(
            false,
            null
        )
    }

    fun onCancelAlertDialog() {
        viewState.showAlertAmazeProperty(
            false,
            null,
            null,
            null
        )
    }

    /**
     * Closes the alert and opens the stored profile only for a picture click that supplied an id.
     */
    fun onOkAlertDialog() {
        viewState.showAlertAmazeProperty(
            false,
            null,
            null,
            null
        )
        if(isAgentPictureClick ==true) {
            userId?.let { onUserClicked(it) }
        }
    }

    /**
     * Saves the click context for onOkAlertDialog, then shows the alert with an empty first text.
     */
    fun showAmazeProperty(
        picagent:String? =null,
        isPageClick : Boolean? =null
    ) {
        isAgentPictureClick = isPageClick
        userId = picagent
        viewState.showAlertAmazeProperty(
            true,
            "",
            resourceManager.getString(R.string.label_is_amazing_property),
            resourceManager.getString(R.string.agent_home_dialog_action)
        )
    }

    /**
     * Hides the dialog and saves the number. On success it resumes the action whose ordinal is in
     * the Bundle. getInt returns 0 for a missing key, which resolves to AUCTION. On failure the
     * dialog reopens with the same Bundle so the user can retry.
     */
    fun onProvidePhoneSubmitClicked(phoneNumber: String, data: Bundle) {
        viewState.showProvidePhoneDialog(
            false,
            null
        )
        userInteractor.createUserPhone(phoneNumber)
            .doOnSubscribe { showFullScreenProgress(true) }
            .doFinally { showFullScreenProgress(false) }
            .subscribe(
                {
                    when (HouseAppointmentType.values()[data.getInt(ARG_HOUSE_ACTION)]) {

                        HouseAppointmentType.AUCTION ->
                            createAuctionInternal()

                        HouseAppointmentType.INSPECTION ->
                            viewState.showInspectionPicker(true, emptyList(), house.timeZone)

                    }
                },
                { viewState.showProvidePhoneDialog(true, data) }
            )
            .connect()
    }

    /**
     * The picker closes first. Without calendar permission, only a permission request is made, and
     * the user has to submit again. On success the caller's calendar callback runs and the actions
     * are refreshed. On failure the inspection dialog is shown again.
     */
    fun onSelectInspectionDialogSubmitClicked(inspection: Inspection, addToCalendar: () -> Unit) {
        viewState.showInspectionPicker(false, null, null)

        if (externalCalendarPermission.isPermissionGranted()) {
            appointmentsInteractor
                .createInspectionAppointment(inspection)
                .flatMapCompletable {
                    houseInteractor.createHouseInterest(house.id, InterestLevel.LIKE, needUpdate = true)
                }
                .doOnSubscribe { showFullScreenProgress(true) }
                .doFinally { showFullScreenProgress(false) }
                .subscribe(
                    {
                        addToCalendar()
                        viewState.showMessage(resourceManager.getString(R.string.house_inspection_appointnment_success))
                        updateAppointments()
                    },
                    {
                        viewState.showInspectionDialog()
                        errorDelegate.proceedError(HousePresenter.HPE(HousePresenter.HPEC.CREATE_INSPECTION_APPOINTMENT, it))
                    })
                .connect()
        } else {
            externalCalendarPermission.requestPermissions()
        }
    }

    fun onSelectInspectionDialogCancelClicked() {
        viewState.showInspectionPicker(false, null, null)
    }

    /**
     * Opens a chat with the house owner and asks the chat screen to show its appointment dialog.
     */
    fun onSelectInspectionDialogBookAppointmentClicked() {
        viewState.showInspectionPicker(false, null, null)
        chatInteractor.createUserChat(house.id, house.user.id)
            .doOnSubscribe { showFullScreenProgress(true) }
            .doFinally { showFullScreenProgress(false) }
            .subscribe(
                { flowRouter.startFlow(Flow.Chat(it.entityID, shouldShowAppointmentDialog = true)) },
                { }
            )
            .connect()
    }

    /**
     * Permission is checked before the phone number; without permission, nothing is booked.
     */
    fun onAuctionsClicked() {
        if (externalCalendarPermission.isPermissionGranted()) {
            checkPhoneNumberWasProvided(HouseAppointmentType.AUCTION) { createAuctionInternal() }
        } else {
            externalCalendarPermission.requestPermissions()
        }
    }

    fun onShow3DClicked() {
       val url =  house.externalLinks.first()
        if(url.startsWith("http")){
            val uri = Uri.parse(house.externalLinks.first())
            launchActivityDelegate.launchBrowserActivity(uri)

        }else{
            val finalLink = "http://$url"
            val uri = Uri.parse(finalLink)
            launchActivityDelegate.launchBrowserActivity(uri)

        }
    }

    /**
     * Opens the viewer on the first floor-plan image, using thumbnail URLs; it does nothing when
     * the plan is empty.
     */
    fun onShowFloorPlanClicked() {
        if (house.floorPlan.isNotEmpty()) {
            val floorPlan = mutableListOf<UIPhoto>()
            house.floorPlan.forEach { floorPlan.add(UIPhoto(it.thumbnailUrl)) }
            viewState.enableRotation(true)
            viewState.showImageViewer(true, floorPlan, 0)
        }
    }

    /**
     * Closes the dialog and stores a DISLIKE with the comment. Because a comment is present, the
     * screen exits once the write succeeds.
     */
    fun onSendInfoDialogSubmitClicked(data: Bundle, comment: String) {
        viewState.showSendInfoDialog(false, null, null)
        createOrUpdateInterestLevel(InterestLevel.DISLIKE, comment)
    }

    /**
     * Cancelling also leaves the screen, without writing an interest.
     */
    fun onSendInfoDialogCancelClicked(data: Bundle) {
        viewState.showSendInfoDialog(false, null, null)
        flowRouter.exit()
    }

    fun setHouseValue(it: House) {
        // houseId must be set before updateHouseInfo, which fetches by houseId. currentUserId stays
        // the signed-in user's, whose proposals decide the inspection state.
        houseId = it.id
        updateHouseInfo()
    }

    /**
     * Its ordinals travel in the ARG_HOUSE_ACTION Bundle value, so both ends rely on this order.
     */
    enum class HouseAppointmentType {
        AUCTION,
        INSPECTION;
    }

    /**
     * Codes are the ordinals, so inserting or reordering entries changes the numbers that are
     * reported.
     */
    enum class SPEC : BaseExceptionCode {
        OBSERVE_SELECTED_TAB,
        FILTER,
        HOUSES,
        MAKE_HOUSE_VIEWED,
        CHAT,
        ADD_MIXPANEL,
        FILTERS_ALL,
        CREATE_AUCTION_APPOINTMENT,
        HOUSE_INFO_VARIANTS,
        PHONE_NUMBER_WAS_PROVIDED;

        override fun getValue(): Int = this.ordinal
    }

    /**
     * Ties a cause to an SPEC code, so errors from this screen carry their own domain names.
     */
    class SPE(
        exceptionCode: SPEC,
        override val cause: Throwable,
        override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {
        override fun domainShortName(): String = "SP"

        override fun domainLongName(): String = "SearchPresenter"
    }
}
