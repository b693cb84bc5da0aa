/*
 * Drives a house details screen: it shows preview data at once, then loads the signed-in user and,
 * in most modes, the full house. From there it offers like and dislike swipes, chats with the
 * owner, auction and inspection bookings, filters, and photo, floor-plan and link viewers.
 * onFirstViewAttach sets currentUserId and currentUserIsAgent, then updateHouseInfo fills the
 * house field and houseId; the appointment, interest, map, chat and booking handlers read that
 * shared state. So the house-dependent handlers must only run after the house has loaded.
 * Overlapping requests share one full-screen progress indicator through a counter.
 */
package com.zenratec.fatzoo.presentation.house

import android.net.Uri
import android.os.Bundle

import com.google.android.gms.maps.model.LatLng
import com.zenratec.fatzoo.Flow
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.entity.Appointment
import com.zenratec.fatzoo.entity.AppointmentProposal
import com.zenratec.fatzoo.entity.AppointmentType
import com.zenratec.fatzoo.entity.House
import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.entity.HouseExtra
import com.zenratec.fatzoo.entity.HouseInfoVariants
import com.zenratec.fatzoo.entity.HouseUser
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
import com.zenratec.fatzoo.presentation.house.HousePresenter.HPE
import com.zenratec.fatzoo.presentation.house.HousePresenter.HPEC
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper
import com.zenratec.fatzoo.toothpick.qualifier.ExternalCalendarPermission
import com.zenratec.fatzoo.toothpick.qualifier.HouseId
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

import moxy.InjectViewState

/**
 * Moxy presenter for PushHouseDetailsView; each rx subscription is handed to connect(), which
 * comes from BasePresenter.
 */
@InjectViewState
class PushHouseDetailsPresenter(
    private val previewHouseInfo: HouseInfo,
    @HouseId private val houseIdWrapper: PrimitiveWrapper<Int>,
    private val houseMode: HouseMode,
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
    @ExternalCalendarPermission private val externalCalendarPermission: PermissionDelegate
) : BasePresenter<PushHouseDetailsView>() {

    /**
     * Empty until the first user emission arrives in onFirstViewAttach; the proposal lookup in
     * updateAppointments passes it as the user id.
     */
    private var currentUserId = ""
    /**
     * Starts as the injected id and is replaced by the loaded house's id, or by setHouseValue.
     */
    private var houseId = houseIdWrapper.value
    /**
     * Number of requests currently holding the full-screen progress indicator; see
     * showFullScreenProgress.
     */
    private var fullScreenProgressCount = 0
    /**
     * Set only in updateHouseInfo; reading it earlier throws UninitializedPropertyAccessException,
     * which is why onPhotoClicked checks isInitialized first.
     */
    private lateinit var house: HouseExtra
    /**
     * Holds the last interest-level request so a new one can dispose it before starting.
     */
    private var disposable: Disposable? = null
    private var filtersDisposable: Disposable? = null
    private var currentUserIsAgent = false
    private lateinit var houseInfo: HouseInfo
    private var houseInfoVariants: HouseInfoVariants? = null
    /**
     * First interest the user has for this house, or null when there is none; it decides the
     * toggle in createOrUpdateInterestLevel.
     */
    private var houseInterest: Interest? = null
    /**
     * Flag for the expanded description, toggled by onShowMoreLessClicked.
     */
    private var showMore = false

    /**
     * Set together with userId by showAmazeProperty and read when the alert is confirmed in
     * onOkAlertDialog.
     */
    private var isAgentPictureClick: Boolean? = false
    private var userId: String? = null


    /**
     * Decides whether inspections can be booked. For a house with listed inspections, booking is
     * open only while no upcoming appointment is an inspection. For a house without them, every
     * proposal must be declined; an empty proposal list also yields true, because all on an empty
     * list is true.
     */
    private fun checkInspectionsEnabled(
        upcomingAppointments: List<Appointment>,
        proposals: List<AppointmentProposal>,
        inspections: List<Inspection>
    ): Boolean {
        return if (inspections.isNotEmpty()) {
            upcomingAppointments.none { it.type == AppointmentType.INSPECTION }
        } else {
            proposals.all { it.state == ProposalState.DECLINED }
        }
    }

    /**
     * Gate in front of auction and inspection booking.
     */
    private fun checkPhoneNumberWasProvided(
        currentAction: HouseAppointmentType,
        wasProvided: () -> Unit
    ) {
        // The callback runs only when a phone is already known. Otherwise the dialog carries the
        // action forward.
        userInteractor.phoneNumberWasProvided().subscribe({
            if (it) {
                wasProvided()
            } else {
                // The action's ordinal travels in the bundle so that onProvidePhoneSubmitClicked
                // can resume the same action once the phone is saved.
                viewState.showProvidePhoneDialog(true, Bundle().apply {
                    putInt(ARG_HOUSE_ACTION, currentAction.ordinal)
                })
            }
        }, { errorDelegate.proceedError(HPE(HPEC.PHONE_NUMBER_WAS_PROVIDED, it)) }).connect()
    }

    private fun copyWithLandSizeDisplayName(info: HouseInfo, variants: HouseInfoVariants) = info.copy(
        landSizeUnitDisplayName = variants.getLandSizeUnitDisplayName(info.landSizeUnit)
    )

    /**
     * Does nothing unless the house has an auction date.
     */
    private fun createAuctionInternal() {
        if (house.auctionDate != null) {
            appointmentsInteractor.createAuctionAppointment(house.auctionDate!!, houseId)
            // Booking an auction also records a LIKE interest with needUpdate set; the success
            // path then refreshes the action buttons through updateAppointments.
            houseInteractor
                .createHouseInterest(
                    houseId = house.id,
                    interestLevel = InterestLevel.LIKE,
                    needUpdate = true
                )
                .doOnSubscribe { showFullScreenProgress(true) }
                .doFinally { showFullScreenProgress(false) }
                .subscribe({
                    viewState.showMessage(resourceManager.getString(R.string.house_auction_appointnment_success))
                    viewState.auctionAddToPhoneCalendar(house)
                    updateAppointments()
                }, { errorDelegate.proceedError(SPE(SPEC.CREATE_AUCTION_APPOINTMENT, it)) })
                .connect()
        }
    }

    private fun onSwipe(swipe: Swipe) {
        when (swipe) {
            Swipe.LIKE -> handleLike()
            Swipe.DISLIKE -> handleDislike()
        }
    }

    /**
     * Reference-counts the spinner. It is shown on each request start, but hidden only when the
     * count returns to zero. Example: two requests start (count 1, 2), one ends (count 1, stays
     * visible), the other ends (count 0, hidden).
     */
    private fun showFullScreenProgress(isVisible: Boolean) {
        fullScreenProgressCount += if (isVisible) 1 else -1
        if (isVisible || fullScreenProgressCount == 0) {
            viewState.showFullScreenProgress(isVisible)
        }
    }

    private fun showInspectionsIfPossible() {
        checkPhoneNumberWasProvided(HouseAppointmentType.INSPECTION) {
            viewState.showInspectionPicker(
                true,
                house.inspections,
                house.timeZone
            )
        }
    }

    /**
     * Subscribed only for non-agent users. Each change to appointments or proposals refreshes the
     * action buttons, and each interest change refreshes the interest picker.
     */
    private fun observeResults() {
        appointmentsInteractor.observeAppointmentsAndProposalsUpdates()
            .subscribe({ updateAppointments() }, { errorDelegate.proceedError(HPE(HPEC.OBSERVE_APPOINTMENTS_UPDATES, it)) })
            .connect()

        houseInteractor.observeInterestChanged()
            .subscribe({ updateHouseInterests() }, { errorDelegate.proceedError(HPE(HPEC.OBSERVE_INTEREST_CHANGES, it)) })
            .connect()
    }

    /**
     * Single.just captures currentUserIsAgent at call time, so onFirstViewAttach must set it
     * before calling this.
     */
    private fun updateHouseInfo() {
        val observeUserInfo = Single.just(currentUserIsAgent)
        val observeHouseInfo = houseInteractor.getHouse(houseId)
        val observeHouseInfoVariants = houseInteractor.getHouseInfoVariants()

        Single.zip(observeUserInfo, observeHouseInfo, observeHouseInfoVariants, Function3<Boolean, HouseExtra, HouseInfoVariants,
                Triple<Boolean, HouseExtra, HouseInfoVariants>> { t1, t2, t3 ->
            Triple(t1, t2, t3)
        })
                .subscribe({
                    val (isAgent, house, houseInfoVariants) = it

                    // Both the field and houseId are replaced by the loaded house, so later calls
                    // use its id.
                    this.house = house
                    houseId = house.id

                    // The land-size unit is resolved to a display name from the loaded variants
                    // before it reaches the view.
                    houseInfo = HouseInfo(house).let { copyWithLandSizeDisplayName(it, houseInfoVariants) }

                    viewState.showPushData(true, arrayListOf(House(house)))

                    viewState.setHouseInfo(houseInfo)
                    viewState.setHouseUserInfo(houseMode, house.user)


                    // Resetting to false and then toggling always leaves the section expanded,
                    // with showMoreLess(true) sent to the view.
                    showMore = false
                    onShowMoreLessClicked()
                    // Agents get the action bar with auctions and inspections both off. Other
                    // users get live updates instead.
                    if (isAgent) {
                        viewState.setHouseAction(houseMode, true, house, false, false)
                    } else {
                        observeResults()
                    }
                }, { errorDelegate.proceedError(HPE(HPEC.GET_INIT_INFO, it)) })
                .connect()
    }

    private fun updateHouseInterests() {
        houseInteractor.getAllMyHouseInterests(houseId)
            .subscribe({
                // Only the first interest counts. The picker is shown when the user has none yet
                // and the house is not for rent.
                houseInterest = it.firstOrNull()
                viewState.showInterestPickLayout(houseInterest == null && house.action != HouseAction.RENT)
            }, { errorDelegate.proceedError(HPE(HPEC.GET_HOUSE_INTERESTS, it)) })
            .connect()
    }

    /**
     * Listing-preview mode only: shows the injected preview info with its land-size unit name
     * resolved, without loading the house.
     */
    private fun updatePreviewInfo() {
        houseInteractor.getHouseInfoVariants()
                .subscribe(
                        { viewState.setHouseInfo(copyWithLandSizeDisplayName(previewHouseInfo, it)) },
                        { errorDelegate.proceedError(HPE(HPEC.HOUSE_PREVIEW_LAND_SIZE_VARIANTS, it)) }
                )
                .connect()
    }

    /**
     * Zips the house with its appointments and the current user's proposals, then works out both
     * flags on the computation scheduler. Results are sent to the view on the UI scheduler.
     */
    private fun updateAppointments() {
        Single.zip(
            Single.just(house),
            appointmentsInteractor.getAllAppointments(houseId),
            appointmentsInteractor.getAllAppointmentProposals(houseId, currentUserId),
            Function3<HouseExtra, List<Appointment>, List<AppointmentProposal>,
                    Triple<HouseExtra, List<Appointment>, List<AppointmentProposal>>> { house, appointments, proposals ->
                Triple(house, appointments, proposals)
            }
        )
            .observeOn(schedulers.computation())
            .map { (house, appointments, proposals) ->
                val inspectionsEnabled = checkInspectionsEnabled(appointments, proposals, house.inspections)
                // Auctions count as enabled as soon as any appointment of type AUCTION exists for
                // the house.
                val auctionsEnabled = appointments.any { it.type == AppointmentType.AUCTION }
                auctionsEnabled to inspectionsEnabled
            }
            .observeOn(schedulers.ui())
            .subscribe({ (auctionsEnabled, inspectionsEnabled) ->
                viewState.setHouseAction(houseMode, false, house, auctionsEnabled, inspectionsEnabled)
            }, {
                errorDelegate.proceedError(HPE(HPEC.HOUSE_APPOINTMENTS, it))
            })
            .connect()
    }

    /**
     * Reached from a finished swipe. The view and house list refresh first, then the LIKE interest
     * is sent; success needs no further UI step.
     */
    private fun handleLike() {

        viewState.updateData()

        houseInteractor.updateHouses()

        houseInteractor
                .createHouseInterest(
                        houseId = houseId,
                        interestLevel = InterestLevel.LIKE
                )
                .subscribe(
                        {},
                        {
                            // Failures are reported under the MAKE_HOUSE_VIEWED code, the same as
                            // for a dislike.
                            errorDelegate.proceedError(SPE(SPEC.MAKE_HOUSE_VIEWED, it))
                        }
                )
                .connect()

    }

    /**
     * Mirror of handleLike that records DISLIKE instead.
     */
    private fun handleDislike() {

        viewState.updateData()

        houseInteractor.updateHouses()

        houseInteractor
                .createHouseInterest(
                        houseId = houseId,
                        interestLevel = InterestLevel.DISLIKE
                )
                .subscribe(
                        {},
                        {
                            errorDelegate.proceedError(SPE(SPEC.MAKE_HOUSE_VIEWED, it))
                        }
                )
                .connect()

    }

    fun loadNewPage() {

    }

    /**
     * Opens a separate house flow in SEARCH mode, seeded with preview info built from the card.
     */
    fun onCardClicked(house: House) {
        flowRouter.startFlow(Flow.House(house.id, HouseMode.SEARCH, HouseInfo(house)))
    }

    fun onCardSwiped(swipe: Swipe, direction: Int) {
        onSwipe(swipe)
    }

    /**
     * Loads the house by the given id so the chat is created with that house's owner. The spinner
     * covers both requests.
     */
    fun onChatClicked(houseId: Int) {
        houseInteractor.getHouse(houseId)
                .flatMap { chatInteractor.createUserChat(it.id, it.user.id) }
                .doOnSubscribe { showFullScreenProgress(true) }
                .doFinally { showFullScreenProgress(false) }
                .subscribe({ flowRouter.startFlow(Flow.Chat(it.entityID)) }, {
                    // On success the chat flow opens with the entity id returned by
                    // createUserChat.
                    errorDelegate.proceedError(SPE(SPEC.CHAT, it))
                })
                .connect()
    }

    /**
     * Unlike onChatClicked, this uses the already loaded house and its owner directly.
     */
    fun onContactClicked() {
        chatInteractor.createUserChat(houseId, house.user.id)
            .doOnSubscribe { showFullScreenProgress(true) }
            .doFinally { showFullScreenProgress(false) }
            .subscribe({
                flowRouter.startFlow(Flow.Chat(it.entityID))
            }, {
                errorDelegate.proceedError(SPE(SPEC.CHAT, it))
            })
            .connect()
    }


    /**
     * Reuses the chat path for the current houseId.
     */
    fun onStatemntofInformationClicked() {
        onChatClicked(houseId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Only starts the animation; the interest itself is recorded by handleDislike, which
     * onCardSwiped reaches through onSwipe.
     */
    fun onDislikeClicked() {
        viewState.startSwipeAnimation(Swipe.DISLIKE)
    }

    fun onEmailClicked(mailAddress: String) {
        launchActivityDelegate.launchMailActivity(mailAddress)
    }

    fun onEmailClicked(mailAddress: String, subject: String) {
        launchActivityDelegate.launchMailActivity(mailAddress, subject)
    }

    /**
     * With saved filters, the filter picker opens. With none, the filter editor opens in
     * SAVE_AND_APPLY mode so the first filter gets created.
     */
    fun onFilterClicked() {
        filtersDisposable = filterInteractor.getAllFilters()
            .subscribe({
                if (it.isNotEmpty()) {
                    onFilterPickerClicked()
                } else {
                    flowRouter.startFlow(Flow.Filter(FilterMode.SAVE_AND_APPLY))
                }
            }, {
                errorDelegate.proceedError(SPE(SPEC.FILTERS_ALL, it))
            })
            .apply { connect() }
    }

    fun onFilterPickerCancelClicked() {
        viewState.showFilterPickerDialog(false)
    }

    fun onFilterPickerClicked() {
        flowRouter.startFlow(Flow.FilterPicker())
    }

    /**
     * Same check as onFilterClicked, but with saved filters it only tells the view a filter was
     * picked.
     */
    fun onFirstFilterClicked() {
        filtersDisposable = filterInteractor.getAllFilters()
            .subscribe({
                if (it.isNotEmpty()) {
                    viewState.filterPicked()
                } else {
                    flowRouter.startFlow(Flow.Filter(FilterMode.SAVE_AND_APPLY))
                }
            }, {
                errorDelegate.proceedError(SPE(SPEC.FILTERS_ALL, it))
            })
            .apply { connect() }
    }



    /**
     * Preview info is shown at once. The rest waits for the first user emission, which
     * firstOrError turns into a single value.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.setHouseInfo(previewHouseInfo)

        userInteractor.observeUserUpdates()
                .firstOrError()
                .subscribe({

                    // The user fields must be set before updateHouseInfo runs, because it reads
                    // currentUserIsAgent and updateAppointments reads currentUserId.
                    currentUserId = it.id
                    currentUserIsAgent = it.isAgent
                    viewState.setUserInfo(it)

                    // LISTING_PREVIEW shows the signed-in user as the house user and only resolves
                    // preview info; every other mode loads the full house.
                    when (houseMode) {
                        HouseMode.SEARCH -> updateHouseInfo()
                        HouseMode.LISTING_PREVIEW -> {
                            viewState.setHouseUserInfo(houseMode, HouseUser(it))
                            updatePreviewInfo()
                        }
                        else -> updateHouseInfo()
                    }

                }, { errorDelegate.proceedError(HPE(HPEC.OBSERVE_USER_UPDATES, it)) })
                .connect()

    }


    /**
     * Photos come from the loaded house when available and from the preview info otherwise.
     */
    fun onPhotoClicked(photo: UIPhoto) {
        viewState.enableRotation(true)
        // Before the house is loaded, the photos of the preview are shown
        val (photos, index) = if (::house.isInitialized) {
            val photos = house.photos.map { UIPhoto(it) }
            photos to photos.indexOf(photo)
        } else {
            previewHouseInfo.photos to previewHouseInfo.photos.indexOf(photo)
        }
        // An unknown photo gives indexOf -1, which coerceAtLeast turns into 0 so the viewer opens
        // on the first image. An empty list opens nothing.
        if (photos.isNotEmpty()) {
            viewState.showImageViewer(
                    true,
                    photos,
                    index.coerceAtLeast(0)
            )
        }
    }

    /**
     * Closing the viewer turns off the rotation that onPhotoClicked and onShowFloorPlanClicked
     * turned on.
     */
    fun onImageViewerCancelClicked() {
        viewState.showImageViewer(
                false,
                null,
                null
        )
        viewState.enableRotation(false)
    }

    fun onInspectionTimesClicked() {
        showInspectionsIfPossible()
    }


    /**
     * Only animates; handleLike records the interest once the swipe reaches onCardSwiped.
     */
    fun onLikeClicked() {

        viewState.startSwipeAnimation(Swipe.LIKE)

    }

    /**
     * The flag passed to the map is true only when isAmazingProperty or isShowSuburbs is exactly
     * true; null counts as false.
     */
    fun onMapClicked(position: LatLng, address: String) {
        flowRouter.startFlow(
            Flow.Map(position, address, house.isAmazingProperty == true || house.isShowSuburbs == true)
        )
    }

    fun onMoreClicked(id: Int, call: String) {
        viewState.showActionPicker(true, id, call)
    }

    fun onCancelClicked() {
        viewState.showActionPicker(false, null, null)
    }

    fun onNoClicked(mode: YesNoMode) {
        viewState.showYesNoDialog(false, null, null, null)
    }


    fun onPhoneClicked(phone: String) {
        launchActivityDelegate.launchBrowserActivity(Uri.parse(phone.toPhoneNumber()))
    }


    /**
     * Only the first external link is opened.
     */
    fun onShow3DClicked() {
        val house: HouseExtra = this.house
        if (house.externalLinks.isNotEmpty()) {
            val videoUrl: String = house.externalLinks.first()
            if (videoUrl.startsWith("http")) {
                launchActivityDelegate.launchBrowserActivity(Uri.parse(house.externalLinks.first()))
            } else {
                val link = "http://" + videoUrl
                launchActivityDelegate.launchBrowserActivity(Uri.parse(link))
            }
        }
    }

    fun onShowAttachmentsClicked() {
        launchActivityDelegate.launchBrowserActivity(Uri.parse(house.attachment!!.fileUrl))
    }

    /**
     * Floor plans open in the image viewer at the first image, built from thumbnail URLs; with no
     * plans nothing happens.
     */
    fun onShowFloorPlanClicked() {
        if (house.floorPlan.isNotEmpty()) {
            val images = house.floorPlan.map {
                UIPhoto(it.thumbnailUrl)
            }
            viewState.enableRotation(true)
            viewState.showImageViewer(
                    true,
                    images,
                    0
            )
        }
    }

    fun onShowMoreLessClicked() {
        showMore = !showMore
        viewState.showMoreLess(showMore)
    }

    fun onUserClicked(id: String) {
        flowRouter.startFlow(Flow.OtherProfile(id))
    }

    fun onVideoClicked(url: String) {
        flowRouter.startFlow(Flow.Web(url))
    }

    /**
     * Every mode closes the dialog, but only APPLY_RENT opens the apply link in the browser.
     */
    fun onYesClicked(mode: YesNoMode, data: Bundle) {
        viewState.showYesNoDialog(false, null, null, null)
        if (mode == YesNoMode.APPLY_RENT) {
            launchActivityDelegate.launchBrowserActivity(Uri.parse(house.applyNowLink))
        }
    }

    /**
     * currentUserId stays the signed-in user's, which the proposal lookup uses.
     */
    fun setHouseValue(it: House) {
        // The id is replaced before the reload so that getHouse fetches the new house.
        houseId = it.id
        updateHouseInfo()
    }

    /**
     * Stores the target user and click source so the OK button can decide whether to open a
     * profile.
     */
    fun showAmazeProperty(userId: String? = null, isAgentPictureClick: Boolean? = null) {
        this.isAgentPictureClick = isAgentPictureClick
        this.userId = userId
        viewState.showAlertAmazeProperty(true,
            "",
            resourceManager.getString(R.string.label_is_amazing_property),
            resourceManager.getString(R.string.agent_home_dialog_action)
        )
    }

    /**
     * Replaces the whole navigation stack with the auth flow and clears the guest flag.
     */
    fun GoSignUP() {

        flowRouter.newRootFlow(Flow.Auth)

        prefs.isGuest = false
    }


    fun onOkAlertDialog() {
        viewState.showAlertAmazeProperty(false,null,null,null)
        // A profile opens only when the alert came from an agent picture click that supplied a
        // user id.
        if (isAgentPictureClick == true && userId != null) onUserClicked(userId!!)
    }

    fun onCancelAlertDialog() {
        viewState.showAlertAmazeProperty(false,null,null,null)
    }


    fun onBackClicked() {
        flowRouter.newRootFlow(Flow.Main(false))
    }



    /**
     * Without an apply link the user sees an error message. Otherwise a yes/no dialog opens, and
     * onYesClicked follows the link.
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

    /**
     * Auction booking needs the external calendar permission. Without it, this call only requests
     * the permission and creates nothing.
     */
    fun onAuctionsClicked() {
        if (externalCalendarPermission.isPermissionGranted()) {
            checkPhoneNumberWasProvided(HouseAppointmentType.AUCTION) {
                createAuctionInternal()
            }
        } else {
            externalCalendarPermission.requestPermissions()
        }
    }



    /**
     * A null interestLevel toggles the current one: no interest or DISLIKE becomes LIKE, and
     * anything else becomes DISLIKE. defer reads houseInterest at subscription time.
     */
    private fun createOrUpdateInterestLevel(interestLevel: InterestLevel? = null, comment: String? = null) {
        disposable?.dispose()
        disposable = Completable
                .defer {
                    houseInteractor.createHouseInterest(
                            houseId = house.id,
                            interestLevel = interestLevel ?: when (houseInterest?.interestLevel) {
                                null, InterestLevel.DISLIKE -> InterestLevel.LIKE
                                else -> InterestLevel.DISLIKE
                            },
                            message = comment,
                            needUpdate = true
                    )
                }
                .subscribe({
                    // A comment only comes from the send-info dialog, so a successful send with a
                    // comment also leaves the flow.
                    if (comment != null) {
                        flowRouter.exit()
                    }
                }, {
                    errorDelegate.proceedError(HPE(HPEC.CREATE_OR_UPDATE_INTEREST_LEVEL, it))
                })
                .apply { connect() }
    }

    fun onSendInfoDialogCancelClicked(data: Bundle) {
        viewState.showSendInfoDialog(false, null, null)
        flowRouter.exit()
    }

    /**
     * Submitting the send-info dialog always records DISLIKE with the comment, which then leaves
     * the flow on success.
     */
    fun onSendInfoDialogSubmitClicked(data: Bundle, comment: String) {
        viewState.showSendInfoDialog(false, null, null)
        createOrUpdateInterestLevel(InterestLevel.DISLIKE, comment)
    }

    fun onProvidePhoneCancelClicked(data: Bundle) {
        viewState.showProvidePhoneDialog(false, null)
    }

    /**
     * Saves the phone, then resumes the action stored by checkPhoneNumberWasProvided.
     */
    fun onProvidePhoneSubmitClicked(phoneNumber: String, data: Bundle) {
        viewState.showProvidePhoneDialog(false, null)
        userInteractor.createUserPhone(phoneNumber)
                .doOnSubscribe { showFullScreenProgress(true) }
                .doFinally { showFullScreenProgress(false) }
            .subscribe({
                // Reads back the ordinal written in checkPhoneNumberWasProvided. Bundle.getInt
                // returns 0 for a missing key, which maps to AUCTION.
                when (HouseAppointmentType.values()[data.getInt(ARG_HOUSE_ACTION)]) {
                    HouseAppointmentType.AUCTION -> createAuctionInternal()
                    HouseAppointmentType.INSPECTION -> viewState.showInspectionPicker(
                        true,
                        house.inspections,
                        house.timeZone
                    )
                }
            }, {
                // On failure the message is shown and the dialog reopens with the same bundle, so
                // the pending action is kept.
                errorDelegate.proceedPhoneError(HPE(HPEC.CREATE_USER_PHONE, it)) {
                    viewState.showMessage(it)
                    viewState.showProvidePhoneDialog(true, data)
                }
            })
            .connect()
    }

    fun onSelectInspectionDialogCancelClicked() {
        viewState.showInspectionPicker(false, null,null)
    }

    /**
     * Needs the calendar permission, like auctions. The inspection appointment is created first,
     * then a LIKE interest; both run under one spinner.
     */
    fun onSelectInspectionDialogSubmitClicked(inspection: Inspection, addToCalendar: () -> Unit) {
        viewState.showInspectionPicker(false,null,null)
        if (externalCalendarPermission.isPermissionGranted()) {
            appointmentsInteractor.createInspectionAppointment(inspection)
                .flatMapCompletable {
                    houseInteractor.createHouseInterest(
                        houseId = house.id,
                        interestLevel = InterestLevel.LIKE,
                        needUpdate = true
                    )
                }
                .doOnSubscribe { showFullScreenProgress(true) }
                .doFinally { showFullScreenProgress(false) }
                .subscribe({
                    // The caller's calendar callback runs only after both requests succeed.
                    addToCalendar()
                    viewState.showMessage(resourceManager.getString(R.string.house_inspection_appointnment_success))
                    updateAppointments()
                }, {
                    // On failure the inspection dialog is shown again before the error is
                    // reported.
                    viewState.showInspectionDialog()
                    errorDelegate.proceedError(HPE(HPEC.CREATE_INSPECTION_APPOINTMENT, it))
                })
                .connect()
        } else {
            externalCalendarPermission.requestPermissions()
        }
    }

    /**
     * Instead of booking a listed time, opens a chat with the owner; the extra true flag goes to
     * the chat flow.
     */
    fun onSelectInspectionDialogBookAppointmentClicked() {
        viewState.showInspectionPicker(false,null,null)
        val id = house.id
        chatInteractor.createUserChat(id, house.user.id)
            .doOnSubscribe { showFullScreenProgress(true) }
            .doFinally { showFullScreenProgress(false) }
            .subscribe({
                flowRouter.startFlow(Flow.Chat(it.entityID, true))
            }, {
                errorDelegate.proceedError(SPE(SPEC.CHAT, it))
            })
            .connect()
    }


    /**
     * Exception for this presenter's errors reported through errorDelegate. It pairs an SPEC code
     * with the short and long domain names below.
     */
    class SPE(
            exceptionCode: SPEC,
            override val cause: Throwable,
            override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {

        override fun domainShortName(): String = "SP"

        override fun domainLongName(): String = "SearchPresenter"

    }


    /**
     * Error codes for SPE; each code's value is its ordinal.
     */
    enum class SPEC : BaseExceptionCode {

        OBSERVE_SELECTED_TAB,
        FILTER,
        HOUSES,
        MAKE_HOUSE_VIEWED,
        CHAT,
        FILTERS_ALL,
        CREATE_AUCTION_APPOINTMENT,
        HOUSE_INFO_VARIANTS;

        /**
         * Because the value is the ordinal, inserting or reordering constants changes the reported
         * codes; CHAT, for example, is 4.
         */
        private val value = ordinal

        override fun getValue() = value

    }

    /**
     * Pending action kept across the phone dialog as an ordinal, so the order of constants decides
     * how a stored int maps back.
     */
    enum class HouseAppointmentType {
        AUCTION,
        INSPECTION
    }

    companion object {
        /**
         * Bundle key for that ordinal; the writer and the reader both use this constant.
         */
        private const val ARG_HOUSE_ACTION = "house action"
    }

}
