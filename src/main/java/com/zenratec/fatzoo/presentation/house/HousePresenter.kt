/*
 * Drives a property detail screen: the first view attach shows the preview info, reads the current
 * user once, and then either loads only the land size variants for a listing preview or fetches
 * the full house with its variants and goes on to appointments and interests. Each user tap
 * arrives as an onXxx method, which usually runs one Rx request through connect, shows a progress
 * overlay, and then navigates with flowRouter, opens an external activity, or reports a failure
 * through errorDelegate with an HPE code. The fields house, userInfo and houseInfo are lateinit
 * and are set only after loading succeeds, so handlers that read house rely on updateHouseInfo
 * having finished first.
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
import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.entity.HouseExtra
import com.zenratec.fatzoo.entity.HouseInfoVariants
import com.zenratec.fatzoo.entity.HouseUser
import com.zenratec.fatzoo.entity.Inspection
import com.zenratec.fatzoo.entity.Interest
import com.zenratec.fatzoo.entity.InterestLevel
import com.zenratec.fatzoo.entity.ProposalState
import com.zenratec.fatzoo.entity.UserInfo
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.extension.toPhoneNumber
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.data.LaunchActivityDelegate
import com.zenratec.fatzoo.model.data.PermissionDelegate
import com.zenratec.fatzoo.model.interactor.apointments.AppointmentsInteractor
import com.zenratec.fatzoo.model.interactor.chat.ChatInteractor
import com.zenratec.fatzoo.model.interactor.house.HouseInteractor
import com.zenratec.fatzoo.model.interactor.user.UserInteractor
import com.zenratec.fatzoo.model.system.ResourceManager
import com.zenratec.fatzoo.model.system.SchedulersProvider
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.presentation.main.appointments.AppointmentsPresenter
import com.zenratec.fatzoo.presentation.main.search.SearchPresenter
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper
import com.zenratec.fatzoo.toothpick.qualifier.ExternalCalendarPermission
import com.zenratec.fatzoo.toothpick.qualifier.HouseId
import com.zenratec.fatzoo.ui.global.entity.HouseInfo
import com.zenratec.fatzoo.ui.global.entity.HouseMode
import com.zenratec.fatzoo.ui.global.entity.SendInfoMode
import com.zenratec.fatzoo.ui.global.entity.UIPhoto
import com.zenratec.fatzoo.ui.global.entity.YesNoMode

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3

import java.util.concurrent.Callable

import moxy.InjectViewState

@InjectViewState
class HousePresenter(
	private val previewHouseInfo: HouseInfo,
	@HouseId
	private val houseIdWrapper: PrimitiveWrapper<Int>,
	private val houseMode: HouseMode,
	private val houseInteractor: HouseInteractor,
	private val userInteractor: UserInteractor,
	private val chatInteractor: ChatInteractor,
	private val appointmentsInteractor: AppointmentsInteractor,
	private val launchActivityDelegate: LaunchActivityDelegate,
	private val schedulers: SchedulersProvider,
	private val flowRouter: FlowRouter,
	private val resourceManager: ResourceManager,
	val errorDelegate: ErrorDelegate,
	@ExternalCalendarPermission
	private val externalCalendarPermission: PermissionDelegate
) : BasePresenter<HouseView>() {

	companion object {
		/**
		 * Bundle key that stores the HouseAppointmentType ordinal, so the phone dialog can resume
		 * the action that opened it.
		 */
		private const val ARG_HOUSE_ACTION = "house action"
	}

	private val houseId: Int = houseIdWrapper.value
	/**
	 * Set from the first user emission in onFirstViewAttach; reading it earlier throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var userInfo: UserInfo
	private lateinit var houseInfo: HouseInfo
	private var currentUserIsAgent = false
	private var currentUserId = ""
	/**
	 * Toggled by onShowMoreLessClicked; updateHouseInfo calls that method once, so this becomes
	 * true after the first load.
	 */
	private var showMore = false
	/**
	 * Holds the latest interest-level request, so a new request can dispose the previous one
	 * before it starts.
	 */
	private var disposable: Disposable? = null
	/**
	 * The first of the user's interests for this house, or null if there is none; it sets the
	 * toggle direction in createOrUpdateInterestLevel.
	 */
	private var houseInterest: Interest? = null
	/**
	 * Number of requests currently showing the overlay through showFullScreenProgress.
	 */
	private var fullScreenProgressCount = 0

	/**
	 * Saved by showAmazeProperty and read by onOkAlertDialog to decide whether to open a profile.
	 */
	private var isAgentPictureClick: Boolean? = false
	private var userId: String? = null

	/**
	 * Assigned only when getHouse succeeds; onPhotoClicked checks isInitialized, while the other
	 * handlers assume it is already set.
	 */
	private lateinit var house: HouseExtra

	override fun onFirstViewAttach() {
		super.onFirstViewAttach()
		// Fills the screen with preview data at once; the null agent flag is replaced when the
		// full house arrives.
		viewState.setHouseInfo(previewHouseInfo, null)
		// firstOrError takes only the current user, so later user updates are ignored here, and a
		// stream that completes empty goes to the error branch.
		connect(userInteractor.observeUserUpdates()
			.firstOrError()
			.subscribe({
				currentUserId = it.id
				currentUserIsAgent = it.isAgent
				userInfo = it

				// In listing preview mode the current user is shown as the listing user and the
				// house is never fetched.
				if (houseMode == HouseMode.LISTING_PREVIEW) {
					viewState.setHouseUserInfo(houseMode, HouseUser(it))
					updatePreviewInfo()
				} else {
					updateHouseInfo()
				}
			}, {
				errorDelegate.proceedError(HPE(HPEC.OBSERVE_USER_UPDATES, it))
			})
		)
	}

	fun onBackClicked() {
        flowRouter.exit()
    }

	fun onStatemntofInformationClicked() {
		onChatClicked()
	}

	fun onMoreClicked(x: Int, y: String?) {
		viewState.showActionPicker(true, x, y)
	}

	fun onCancelClicked() {
		viewState.showActionPicker(false, null, null)
	}

	fun onPhoneClicked(phone: String) {
		// Records the phone tap before dialing; both branches open the dialer, so a failed
		// tracking call still lets the user call, and its error is reported with a SearchPresenter
		// code.
		connect(houseInteractor.addMixpanelData(houseId, null, 1, null)
			.doOnSubscribe { viewState.showFullScreenProgress(true) }
			.doFinally { viewState.showFullScreenProgress(false) }
			.subscribe({
				launchActivityDelegate.launchBrowserActivity(Uri.parse(phone.toPhoneNumber()))
				onCancelClicked()
				viewState.closeDialog()
			}, {
				launchActivityDelegate.launchBrowserActivity(Uri.parse(phone.toPhoneNumber()))
				onCancelClicked()
				viewState.closeDialog()
				errorDelegate.proceedError(SearchPresenter.SPE(SearchPresenter.SPEC.ADD_MIXPANEL, it))
			})
		)
	}

	fun onContactClicked(id: String) {
        flowRouter.startFlow(Flow.OtherProfile(id))
    }

	fun onUserClicked(id: String) {
        flowRouter.startFlow(Flow.OtherProfile(id))
    }

	fun onEmailClicked(mailAddress: String) {
		launchActivityDelegate.launchMailActivity(mailAddress)
	}

	fun onEmailClicked(mailAddress: String, subject: String) {
		// Same pattern as the phone tap: the mail app opens whether or not the tracking call
		// succeeds.
		connect(houseInteractor.addMixpanelData(houseId, 1, null, null)
			.doOnSubscribe {
				viewState.showFullScreenProgress(true)
			}
			.doFinally {
				viewState.showFullScreenProgress(false)
			}
			.subscribe({
				launchActivityDelegate.launchMailActivity(mailAddress, subject)
			}, {
				launchActivityDelegate.launchMailActivity(mailAddress, subject)
				errorDelegate.proceedError(SearchPresenter.SPE(SearchPresenter.SPEC.ADD_MIXPANEL, it))
			})
		)
	}

	fun onShow3DClicked() {

		// Only the first external link is used, and nothing happens when the list is empty.
		if (house.externalLinks.isNotEmpty()) {

			var link = house.externalLinks.first()

			if (!link.contains("http")) {

				var newLink = "http://" + link

				launchActivityDelegate.launchBrowserActivity(
					Uri.parse(
						newLink
					)
				)

			} else {

				launchActivityDelegate.launchBrowserActivity(
					Uri.parse(
						house.externalLinks.first()
					)
				)

			}

		}

	}

	fun onShowAttachmentsClicked() {
		// The !! throws NullPointerException if the house has no attachment.
		launchActivityDelegate.launchBrowserActivity(Uri.parse(house.attachment!!.fileUrl))
	}

	fun onShowFloorPlanClicked() {
		if (house.floorPlan.isNotEmpty()) {
			val photos = house.floorPlan.map { UIPhoto(it.thumbnailUrl) }
			// Rotation stays on while the viewer is open; onImageViewerCancelClicked turns it off
			// again.
			viewState.enableRotation(true)
			viewState.showImageViewer(true, photos, 0)
		}
	}

	fun onShowMoreLessClicked() {
		showMore = !showMore
		viewState.showMoreLess(showMore)
	}

	fun onInterestedClicked() {
		// Saves a LIKE, then goes through the phone-number check before opening the inspection
		// picker.
		createOrUpdateInterestLevel(InterestLevel.LIKE)
		showInspectionsIfPossible()
	}

	fun onApplyRentClicked(house: HouseExtra) {
		when {
			// A non-null applyNowLink opens a confirmation dialog; onYesClicked then opens the
			// link.
			house.applyNowLink != null -> viewState.showYesNoDialog(true, currentUserIsAgent, YesNoMode.APPLY_RENT, Bundle.EMPTY)
			else -> viewState.showMessage(resourceManager.getString(R.string.house_apply_error))
		}
	}

	fun onAuctionsClicked() {
		// Without calendar permission this only requests it, and the user has to tap again once it
		// is granted.
		if (externalCalendarPermission.isPermissionGranted()) {
			checkPhoneNumberWasProvided(HouseAppointmentType.AUCTION) { createAuctionInternal() }
		} else {
			externalCalendarPermission.requestPermissions()
		}
	}

	fun showAmazeProperty(userId: String? = null, isAgentPictureClick: Boolean? = null) {
		this.isAgentPictureClick = isAgentPictureClick
		this.userId = userId

		// The title is empty and only the message and action label are filled.
		viewState.showAlertAmazeProperty(true,
				"",
				resourceManager.getString(R.string.label_is_amazing_property_not_sale),
				resourceManager.getString(R.string.agent_home_dialog_action))
	}

	fun onNoInterestedClicked() {
		createOrUpdateInterestLevel(InterestLevel.DISLIKE)
		// The dislike is saved right away without a comment; submitting the dialog sends a second
		// dislike with the comment, and cancelling leaves the screen.
		viewState.showSendInfoDialog(true, Bundle.EMPTY, SendInfoMode.HOUSE_DETAIL)
	}

	fun onNoInterestedWithActionClicked() {
		connect(houseInteractor
			.createHouseInterest(house.id, InterestLevel.DISLIKE, null, null, true)
			.doOnSubscribe { viewState.showFullScreenProgress(true) }
			.doFinally { viewState.showFullScreenProgress(false) }
			.subscribe({
				// The screen closes only after the dislike is saved.
				flowRouter.exit()
			}, {
				errorDelegate.proceedError(HPE(HPEC.CREATE_OR_UPDATE_INTEREST_LEVEL, it))
			})
		)
	}

	fun onChatClicked() {
		connect(chatInteractor
			.createUserChat(houseId, house.user.id)
			.doOnSubscribe { showFullScreenProgress(true) }
			.doFinally { showFullScreenProgress(false) }
			.subscribe({ flowRouter.startFlow(Flow.Chat(it.entityID)) }, {
				errorDelegate.proceedError(HPE(HPEC.CHAT, it))
			})
		)
	}

	fun onUserChatClicked (houseUser: HouseUser) {
		// Opens a chat between the given user and the house's owner; failures use an
		// AppointmentsPresenter error code.
		connect(chatInteractor.createUserChat(houseId, userId = houseUser.id, otherUserId = house.user.id)
				.doOnSubscribe { viewState.showFullScreenProgress(true) }
				.doFinally { viewState.showFullScreenProgress(false) }
				.subscribe({ flowRouter.startFlow(Flow.Chat(it.entityID)) },
						{
							errorDelegate.proceedError(AppointmentsPresenter.APE(AppointmentsPresenter.APEC.CREATE_CHAT, it))
						})
		)
	}

	fun onCancelAlertDialog() {
		viewState.showAlertAmazeProperty(false, null, null, null)
	}

	fun onOkAlertDialog() {
		viewState.showAlertAmazeProperty(false, null, null, null)
		// Navigates only when the alert came from an agent picture tap and a user id was saved.
		if (isAgentPictureClick == true) {
			userId?.let { onUserClicked(it) }
		}
	}

	fun onMapClicked(position: LatLng, address: String) {
		// The map flag is true when either property flag is true; null counts as false.
		flowRouter.startFlow(Flow.Map(position, address, house.isAmazingProperty == true || house.isShowSuburbs == true))
	}

	fun onVideoClicked(url: String) {
		flowRouter.startFlow(Flow.Web(url))
	}

	fun onInspectionTimesClicked() {
		showInspectionsIfPossible()
	}

	fun onImageViewerCancelClicked() {
		viewState.showImageViewer(false, null, null)
		viewState.enableRotation(false)
	}

	fun onPhotoClicked(photo: UIPhoto) {
		viewState.enableRotation(true)
		// Uses the loaded house's photos if present, otherwise the preview photos; indexOf gives
		// -1 when the tapped photo is not in the list.
		val (photos, index) = if (::house.isInitialized) {
			house.photos.map { UIPhoto(it) }.let {
				it to it.indexOf(photo)
			}
		} else {
			previewHouseInfo.photos to previewHouseInfo.photos.indexOf(photo)
		}
		viewState.showImageViewer(true, photos, index)
	}

	fun onNoClicked(mode: YesNoMode) {
		viewState.showYesNoDialog(false, null, null, null)
	}

	fun onYesClicked(mode: YesNoMode, data: Bundle) {
		viewState.showYesNoDialog(false, null, null, null)
		if (mode == YesNoMode.APPLY_RENT) {
			// Only APPLY_RENT does anything; onApplyRentClicked showed this dialog only after
			// finding applyNowLink non-null.
			launchActivityDelegate.launchBrowserActivity(Uri.parse(house.applyNowLink))
		}
	}

	fun onSendInfoDialogCancelClicked(data: Bundle) {
		viewState.showSendInfoDialog(false, null, null)
		// Cancelling still leaves the screen, because onNoInterestedClicked has already saved the
		// dislike.
		flowRouter.exit()
	}

	fun onSendInfoDialogSubmitClicked(data: Bundle, comment: String) {
		viewState.showSendInfoDialog(false, null, null)
		// The non-null comment makes the success branch of createOrUpdateInterestLevel exit the
		// screen.
		createOrUpdateInterestLevel(InterestLevel.DISLIKE, comment)
	}

	fun onProvidePhoneCancelClicked(data: Bundle) {
		viewState.showProvidePhoneDialog(false, null)
	}

	fun onProvidePhoneSubmitClicked(phoneNumber: String, data: Bundle) {
		viewState.showProvidePhoneDialog(false, null)
		connect(userInteractor.createUserPhone(phoneNumber)
			.doOnSubscribe { showFullScreenProgress(true) }
			.doFinally { showFullScreenProgress(false) }
			.subscribe({
				// Reads back the ordinal stored by checkPhoneNumberWasProvided; a missing key
				// makes Bundle.getInt return 0, which maps to AUCTION.
				when (HouseAppointmentType.values()[data.getInt(ARG_HOUSE_ACTION)]) {
					HouseAppointmentType.AUCTION -> createAuctionInternal()
					HouseAppointmentType.INSPECTION -> viewState.showInspectionPicker(true, emptyList(), house.timeZone)
				}
			}, {
				// On a phone error the message is shown and the dialog reopens with the same
				// bundle, so the pending action survives a retry.
				errorDelegate.proceedPhoneError(HPE(HPEC.CREATE_USER_PHONE, it)) {
					viewState.showMessage(it)
					viewState.showProvidePhoneDialog(true, data)
				}
			})
		)
	}

	fun onSelectInspectionDialogCancelClicked() {
		viewState.showInspectionPicker(false, null, null)
	}

	fun onSelectInspectionDialogSubmitClicked(
		inspection: Inspection,
		addToCalendar: () -> Unit
	) {
		viewState.showInspectionPicker(false, null, null)
		// If permission is missing, the picker is already closed and the chosen inspection is
		// dropped while permission is requested.
		if (externalCalendarPermission.isPermissionGranted()) {
			connect(appointmentsInteractor.createInspectionAppointment(inspection)
				.flatMapCompletable { houseInteractor.createHouseInterest(house.id, InterestLevel.LIKE, null, null, true) }
				.doOnSubscribe { showFullScreenProgress(true) }
				.doFinally { showFullScreenProgress(false) }
				.subscribe({
					// The calendar callback runs only after both requests succeed, and then the
					// appointment state is reloaded.
					addToCalendar.invoke()
					viewState.showMessage(resourceManager.getString(R.string.house_inspection_appointnment_success))
					updateAppointments()
				}, {
					// Shows the inspection dialog again after a failure.
					viewState.showInspectionDialog()
					errorDelegate.proceedError(HPE(HPEC.CREATE_INSPECTION_APPOINTMENT, it))
				})
			)
		} else {
			externalCalendarPermission.requestPermissions()
		}
	}

	fun onSelectInspectionDialogBookAppointmentClicked() {
		viewState.showInspectionPicker(false, null, null)
		connect(chatInteractor.createUserChat(house.id, house.user.id)
			.doOnSubscribe { showFullScreenProgress(true) }
			.doFinally { showFullScreenProgress(false) }
			.subscribe({ flowRouter.startFlow(Flow.Chat(it.entityID, true)) }, {
				errorDelegate.proceedError(HPE(HPEC.CHAT, it))
			})
		)
	}

	private fun createOrUpdateInterestLevel(
		interestLevel: InterestLevel? = null,
		comment: String? = null
	) {
		// Disposing first stops an earlier toggle from finishing after this one and overwriting
		// it.
		disposable?.dispose()
		val source = Callable {
			// Without an explicit level the current one is toggled
			val il = interestLevel ?: run {
				val il = houseInterest?.interestLevel
				if (il == null || il == InterestLevel.DISLIKE) {
					InterestLevel.LIKE
				} else {
					InterestLevel.DISLIKE
				}
			}
			houseInteractor.createHouseInterest(house.id, il, comment, null, true)
		}
		disposable = Completable.defer(source)
			.subscribe({
				// Only the comment path (the send-info submit) leaves the screen.
				if (comment != null) flowRouter.exit()
			}, {
				errorDelegate.proceedError(HPE(HPEC.CREATE_OR_UPDATE_INTEREST_LEVEL, it))
			})
		// Also registered with connect, so it is disposed together with the presenter's other
		// requests.
		connect(disposable!!)
	}

	private fun observeResults() {
		// Every appointment or proposal update triggers a full reload through updateAppointments.
		connect(appointmentsInteractor.observeAppointmentsAndProposalsUpdates()
			.subscribe({
				updateAppointments()
			}, {
				errorDelegate.proceedError(HPE(HPEC.OBSERVE_APPOINTMENTS_UPDATES, it))
			})
		)
		// Each interest change reloads this house's interests and updates the pick layout.
		connect(houseInteractor.observeInterestChanged()
			.subscribe({
				updateHouseInterests()
			}, {
				errorDelegate.proceedError(HPE(HPEC.OBSERVE_INTEREST_CHANGES, it))
			})
		)
	}

	private fun checkInspectionsEnabled(
		appointments: MutableList<Appointment>,
		proposals: MutableList<AppointmentProposal>,
		inspectionTimes: List<Inspection>
	): Boolean {
		// With inspection times, inspections are enabled only if no INSPECTION appointment exists;
		// without times, only if every proposal is DECLINED, which is true for an empty list.
		return when {
			inspectionTimes.isNotEmpty() -> appointments.none { it.type == AppointmentType.INSPECTION }
			else                         -> proposals.all { it.state == ProposalState.DECLINED }
		}
	}

	private fun checkPhoneNumberWasProvided(
		currentAction: HouseAppointmentType,
		wasProvided: () -> Unit
	) {
		connect(userInteractor.phoneNumberWasProvided()
			.subscribe({ provided ->
				if (provided) {
					wasProvided.invoke()
				} else {
					// The action ordinal goes into the dialog bundle so
					// onProvidePhoneSubmitClicked can continue the same action.
					viewState.showProvidePhoneDialog(true, Bundle().apply {
						putInt(ARG_HOUSE_ACTION, currentAction.ordinal)
					})
				}
			}, {
				errorDelegate.proceedError(HPE(HPEC.PHONE_NUMBER_WAS_PROVIDED, it))
			})
		)
	}

	private fun copyWithLandSizeDisplayName(
		houseInfo: HouseInfo,
		houseInfoVariants: HouseInfoVariants
	): HouseInfo {
		// Copies the info, replacing only the land size unit label looked up for its unit.
		return houseInfo.copy(landSizeUnitDisplayName = houseInfoVariants.getLandSizeUnitDisplayName(
			houseInfo.landSizeUnit
		))
	}

	private fun createAuctionInternal() {
		val houseId = houseId
		// The !! throws NullPointerException if the house has no auction date.
		connect(appointmentsInteractor.createAuctionAppointment(house.auctionDate!!, houseId)
			.flatMapCompletable { houseInteractor.createHouseInterest(house.id, InterestLevel.LIKE, null, null, true) }
			.doOnSubscribe { showFullScreenProgress(true) }
			.doFinally { showFullScreenProgress(false) }
			.subscribe({
				viewState.showMessage(resourceManager.getString(R.string.house_auction_appointnment_success))
				// The view receives the house so it can add the auction to the phone calendar.
				viewState.auctionAddToPhoneCalendar(house)
				updateAppointments()
			}, {
				errorDelegate.proceedError(HPE(HPEC.CREATE_AUCTION_APPOINTMENT, it))
			})
		)
	}

	// Progress stays visible until every running request has finished
	private fun showFullScreenProgress(show: Boolean) {
		// Worked count: two requests raise it to 2; the first to finish lowers it to 1 and the
		// overlay stays; the second lowers it to 0 and hides it.
		fullScreenProgressCount += (if (show) 1 else -1)
		if (show || (!show && fullScreenProgressCount == 0)) {
			viewState.showFullScreenProgress(show)
		}
	}

	private fun showInspectionsIfPossible() {
		checkPhoneNumberWasProvided(HouseAppointmentType.INSPECTION) {
			// The picker opens with an empty list and the house time zone.
			viewState.showInspectionPicker(true, emptyList(), house.timeZone)
		}
	}

	private fun updateAppointments() {
		val houseId = houseId
		// zip succeeds only if both appointment requests succeed; Single.just captures house as it
		// is when this is called.
		connect(Single.zip(Single.just(house),
			appointmentsInteractor.getAllAppointments(houseId),
			appointmentsInteractor.getAllAppointmentProposals(houseId, currentUserId),
			Function3<HouseExtra, List<Appointment>, List<AppointmentProposal>, Triple<HouseExtra, List<Appointment>, List<AppointmentProposal>>> { t1, t2, t3 ->
				Triple(t1, t2, t3)
			})
			.observeOn(schedulers.computation())
			.map { (_, appointments, _) ->
				val hasAuction = if (appointments.isEmpty()) false else {
					// hasAuction is true when any appointment is an AUCTION; an empty list gives
					// false.
					appointments.any { it.type == AppointmentType.AUCTION }
				}
				Pair(
					hasAuction,
					appointments
				)
			}
			.observeOn(schedulers.ui())
			.subscribe({ (auction, appointments) ->
				viewState.setHouseAction(houseMode, false, house, auction, appointments)
			}, {
				errorDelegate.proceedError(HPE(HPEC.HOUSE_APPOINTMENTS, it))
			})
		)
	}

	private fun updateHouseInfo() {
		// The agent flag, house and variants are fetched together, so any single failure is
		// reported as GET_INIT_INFO.
		connect(Single.zip(Single.just(currentUserIsAgent),
			houseInteractor.getHouse(houseId),
			houseInteractor.getHouseInfoVariants(),
			Function3<Boolean, HouseExtra, HouseInfoVariants, Triple<Boolean, HouseExtra, HouseInfoVariants>> { t1, t2, t3 ->
				Triple(t1, t2, t3)
			})
			.subscribe({ (user, house, houseInfoVariants) ->
				this.house = house
				houseInfo = copyWithLandSizeDisplayName(HouseInfo(house), houseInfoVariants)
				viewState.setHouseInfo(houseInfo, user)
				viewState.setHouseUserInfo(houseMode, house.user)
				viewState.setUserInfo(userInfo, houseInfo)
				onShowMoreLessClicked()
				// Only non-agents subscribe to appointment and interest updates; agents get a
				// fixed action state with no appointments.
				if (!user) {
					observeResults()
				} else {
					viewState.setHouseAction(houseMode, true, house, false, null)
				}
			}, {
				errorDelegate.proceedError(HPE(HPEC.GET_INIT_INFO, it))
			})
		)
	}

	private fun updateHouseInterests() {
		connect(houseInteractor
			.getAllMyHouseInterests(houseId)
			.subscribe({ houseInterests ->
				houseInterest = houseInterests.firstOrNull()
				// The pick layout appears only when the user has no interest yet and the house is
				// not a RENT listing.
				viewState.showInterestPickLayout(houseInterest == null && house.action != HouseAction.RENT)
			}, {
				errorDelegate.proceedError(HPE(HPEC.GET_HOUSE_INTERESTS, it))
			})
		)
	}

	private fun updatePreviewInfo() {
		connect(houseInteractor.getHouseInfoVariants()
			.subscribe({
				// Refreshes the preview with the land size label only, with no agent flag.
				viewState.setHouseInfo(copyWithLandSizeDisplayName(previewHouseInfo, it), null)
			}, {
				errorDelegate.proceedError(HPE(HPEC.HOUSE_PREVIEW_LAND_SIZE_VARIANTS, it))
			})
		)
	}

	/**
	 * Wraps failures from this presenter with the "HP" and "HousePresenter" domain names for
	 * errorDelegate.
	 */
	class HPE(exceptionCode: HPEC, override val cause: Throwable, override val message: String? = null) : BaseException(exceptionCode, cause, message) {

		override fun domainShortName(): String {
			return "HP"
		}

		override fun domainLongName(): String {
			return "HousePresenter"
		}
	}

	/**
	 * Error codes whose reported value is the ordinal, so inserting or reordering entries changes
	 * existing values.
	 */
	enum class HPEC : BaseExceptionCode {
		OBSERVE_USER_UPDATES,
		GET_INIT_INFO,
		OBSERVE_APPOINTMENTS_UPDATES,
		OBSERVE_INTEREST_CHANGES,
		HOUSE_APPOINTMENTS,
		CHAT,
		CREATE_OR_UPDATE_INTEREST_LEVEL,
		GET_HOUSE_INTERESTS,
		CREATE_INSPECTION_APPOINTMENT,
		CREATE_AUCTION_APPOINTMENT,
		PHONE_NUMBER_WAS_PROVIDED,
		CREATE_USER_PHONE,
		HOUSE_PREVIEW_LAND_SIZE_VARIANTS;

		override fun getValue(): Int = ordinal
	}

	/**
	 * Its ordinal goes through a Bundle to the phone dialog, so reordering changes which action is
	 * resumed.
	 */
	enum class HouseAppointmentType {
		AUCTION,
		INSPECTION
	}

}
