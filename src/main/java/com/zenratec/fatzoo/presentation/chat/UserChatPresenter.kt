/*
 * Drives the screen for one chat thread, identified by entityID. onFirstViewAttach loads the
 * current user and the thread together, then refreshes the paged message list and requests chat
 * info. Chat info supplies the house, the other participant, and the lists of appointment
 * proposals, inspections, auctions and offers. The paginator uses those lists to wrap matching
 * messages before the view gets them. Incoming thread events refresh the list and can request chat
 * info again. Failures are wrapped in UCPE with a UCPEC code and passed to errorDelegate, except a
 * 423 on a proposal update and a failed phone save, which go through their own paths.
 */
package com.zenratec.fatzoo.presentation.chat

import android.net.Uri
import android.os.Bundle

import com.zenratec.fatzoo.Flow
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.entity.EventType
import com.zenratec.fatzoo.entity.ProposalState
import com.zenratec.fatzoo.entity.SmallHouse
import com.zenratec.fatzoo.entity.chatSDK.ChatAppointment
import com.zenratec.fatzoo.entity.chatSDK.ChatAppointmentProposal
import com.zenratec.fatzoo.entity.chatSDK.ChatInfo
import com.zenratec.fatzoo.entity.chatSDK.ChatMessageType
import com.zenratec.fatzoo.entity.chatSDK.ChatOffer
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.extension.ChatSdkKt
import com.zenratec.fatzoo.extension.getRealCause
import com.zenratec.fatzoo.extension.isAppointmentMessage
import com.zenratec.fatzoo.extension.isAuctionMessage
import com.zenratec.fatzoo.extension.isImageMessage
import com.zenratec.fatzoo.extension.isInspectionMessage
import com.zenratec.fatzoo.extension.isNeedToReloadData
import com.zenratec.fatzoo.extension.isOfferMessage
import com.zenratec.fatzoo.extension.markReadWithFirebaseUpdate
import com.zenratec.fatzoo.extension.setRead
import com.zenratec.fatzoo.extension.toPhoneNumber
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.data.LaunchActivityDelegate
import com.zenratec.fatzoo.model.data.PermissionDelegate
import com.zenratec.fatzoo.model.data.storage.Prefs
import com.zenratec.fatzoo.model.interactor.apointments.AppointmentsInteractor
import com.zenratec.fatzoo.model.interactor.chat.ChatInteractor
import com.zenratec.fatzoo.model.interactor.photo.EditImageInteractor
import com.zenratec.fatzoo.model.interactor.push.NotificationInteractor
import com.zenratec.fatzoo.model.interactor.user.UserInteractor
import com.zenratec.fatzoo.model.system.ResourceManager
import com.zenratec.fatzoo.model.system.SchedulersProvider
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.presentation.global.UserChatPaginator
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper
import com.zenratec.fatzoo.toothpick.qualifier.ChatThreadEntityID
import com.zenratec.fatzoo.toothpick.qualifier.ExternalCalendarPermission
import com.zenratec.fatzoo.ui.global.entity.AppointmentMessage
import com.zenratec.fatzoo.ui.global.entity.AuctionMessage
import com.zenratec.fatzoo.ui.global.entity.DateItem
import com.zenratec.fatzoo.ui.global.entity.ImageMessage
import com.zenratec.fatzoo.ui.global.entity.InspectionMessage
import com.zenratec.fatzoo.ui.global.entity.OfferMessage
import com.zenratec.fatzoo.ui.global.entity.UIPhoto
import com.zenratec.fatzoo.ui.global.entity.UserChatAction

import co.chatsdk.core.dao.Message
import co.chatsdk.core.dao.Thread

import io.reactivex.Single
import io.reactivex.disposables.Disposable

import java.util.Date

import retrofit2.HttpException

/**
 * currentThread and currentUserId are lateinit and are set only when onFirstViewAttach succeeds.
 * Methods that read them, such as the page loader, onSendMessageClicked and the proposal updates,
 * throw if they run before that. shouldShowAppointmentDialogWrapper is read once, at construction.
 */
class UserChatPresenter(
        @ChatThreadEntityID private val entityID: String,
        shouldShowAppointmentDialogWrapper: PrimitiveWrapper<Boolean>,
        @ExternalCalendarPermission private val externalCalendarPermission: PermissionDelegate,
        private val flowRouter: FlowRouter,
        val schedulers: SchedulersProvider,
        private val notificationInteractor: NotificationInteractor,
        private val userInteractor: UserInteractor,
        val chatInteractor: ChatInteractor,
        private val resourceManager: ResourceManager,
        private val editImageInteractor: EditImageInteractor,
        private val appointmentsInteractor: AppointmentsInteractor,
        private val launchActivityDelegate: LaunchActivityDelegate,
        private val prefs:Prefs,
        val errorDelegate: ErrorDelegate
) : BasePresenter<UserChatView>() {

    companion object {
        /**
         * Bundle key under which onAppointmentClicked stores the house id for the provide-phone
         * dialog, so onProvidePhoneSubmitClicked can read it back from the bundle the view
         * returns.
         */
        private const val ARG_HOUSE_ID = "house id"

    }

    private lateinit var currentThread: Thread
    /**
     * Counts chat-info requests that finished without data while currentHouse was still null, and
     * stops retrying at 20. Nothing in this class resets it.
     */
    private var currentThreadInitializedCounter = 0

    /**
     * Captured once, so showAppointmentDialogIfNecessary decides from the value given at
     * construction.
     */
    private val shouldShowAppointmentDialog: Boolean = shouldShowAppointmentDialogWrapper.value

    private var currentUserIsAgent: Boolean = false
    private lateinit var currentUserId: String

    /**
     * These four lookups are cleared when each chat-info request is subscribed and filled when it
     * succeeds. Messages mapped in between get a null entry in their wrapper.
     */
    var appointmentProposals: List<ChatAppointmentProposal>? = null
    var inspectionAppointments: List<ChatAppointment>? = null
    var auctionAppointments: List<ChatAppointment>? = null
    var offers: List<ChatOffer>? = null

    /**
     * Assigned only in initChatIfNeeded. Once it is non-null, later chat-info results no longer
     * set up the header or start observation.
     */
    var currentHouse: SmallHouse? = null
        private set

    /**
     * Holds the latest chat-info request so that a new request can dispose it, and a slower older
     * response cannot overwrite newer lists.
     */
    private var chatInfoDisposable: Disposable? = null

    /**
     * The paginator starts from Date(0). The first element the loader receives is cast to Date and
     * passed to loadMessages. Each page is processed on the computation scheduler and delivered on
     * the UI scheduler. Each page becomes the message list with date separators, paired with the
     * page's last message date, or null for an empty page.
     */
    private val paginator = UserChatPaginator<Any, Any>(Date(0), { needToCleanData ->
        chatInteractor.loadMessages(currentThread, needToCleanData[0] as Date)
                .observeOn(schedulers.computation())
                .map { data ->
                    addDateToData(data) to data.lastOrNull()?.date?.toDate()
                }
                // Wraps typed messages together with their appointment, offer, inspection or auction data
                .map { (data, lastMessageDate) ->
                    data.map { message ->
                        if (message is Message) {
                            // The first matching check wins. The wrapper gets the list entry whose
                            // id equals the integer under that type's meta key, or null if the
                            // list is null or has no match. For example, an appointment message
                            // with meta value 42 gets the proposal with id 42 and the current
                            // house.
                            when {
                                message.isAppointmentMessage -> AppointmentMessage(message, appointmentProposals?.firstOrNull { it.id == message.integerForKey(ChatSdkKt.APPOINTMENT_META_KEY) }, currentHouse)
                                message.isOfferMessage -> OfferMessage(message, offers?.firstOrNull { it.id == message.integerForKey(ChatSdkKt.OFFER_META_KEY) }, currentHouse)
                                message.isInspectionMessage -> InspectionMessage(message, inspectionAppointments?.firstOrNull { it.id == message.integerForKey(ChatSdkKt.INSPECTION_META_KEY) }, currentHouse)
                                message.isAuctionMessage -> AuctionMessage(message, auctionAppointments?.firstOrNull { it.id == message.integerForKey(ChatSdkKt.AUCTION_META_KEY) }, currentHouse)
                                // Image messages carry the string stored under the image type's
                                // meta key. Any other Message, and any DateItem, passes through
                                // unchanged.
                                message.isImageMessage -> ImageMessage(message, message.stringForMetaKey(ChatMessageType.IMAGE.metaValueKey()))
                                else -> message
                            }
                        } else message
                    } to lastMessageDate
                }
                .observeOn(schedulers.ui())
    }, object : UserChatPaginator.ViewController<Any>() {
        // An error behind an empty state is reported through errorDelegate with the MESSAGES code,
        // not shown by the view. The view only receives the error-free call, with a null error.
        override fun showEmptyError(show: Boolean, error: Throwable?) {
            if (error != null) {
                errorDelegate.proceedError(UCPE(UCPEC.MESSAGES, error))
            } else {
                viewState.showEmptyError(show, null)
            }
        }

        override fun showEmptyView(show: Boolean) {
            viewState.showEmptyView(show)
        }

        override fun showEmptyProgress(show: Boolean) {
            viewState.showEmptyProgress(show)
        }

        override fun showData(show: Boolean, data: List<Any>) {
            viewState.showMessages(show, data, needScrollToTop)
        }

        override fun showErrorMessage(error: Throwable) {
            errorDelegate.proceedError(UCPE(UCPEC.MESSAGES, error))

        }

        override fun showRefreshProgress(show: Boolean) {
            viewState.showRefreshProgress(show)
        }

        override fun showPageProgress(show: Boolean) {
            viewState.showPageProgress(show)
        }
    })

    /**
     * Adds a DateItem after each message whose calendar date differs from the next message, and
     * after the last message. Example: days [10, 10, 11] give [m1, m2, Date(10), m3, Date(11)].
     * The whole date is compared, and an empty page stays empty.
     */
    fun addDateToData(data: List<Message>): List<Any> {
        val modifiedData = ArrayList<Any>()
        data.forEachIndexed { index, message ->
            modifiedData.add(message)
            if (index != data.lastIndex) {
                val nextPosition = index + 1
                val nextMessage = data[nextPosition]
                if (message.date.toLocalDate() != nextMessage.date.toLocalDate()) {
                    // The label comes from the earlier message of the pair, so a separator closes
                    // the group of the day it names.
                    modifiedData.add(
                        DateItem(resourceManager.convertToString(message.date))
                    )
                }
            } else {
                modifiedData.add(
                    DateItem(resourceManager.convertToString(message.date))
                )
            }
        }
        return modifiedData
    }

    private fun observeMessagesUpdates() {
        // For each thread event, the message is marked read and the page list is always refreshed.
        // Messages flagged isNeedToReloadData also trigger a new chat-info request, whose success
        // refreshes the list once more.
        connect(chatInteractor.observeMessagesForThread(currentThread).subscribe({ event ->
            val message = event.message
            message.setRead()
            if (message.isNeedToReloadData) {
                updateChatState()
            }
            updateChatData()
        }, { e ->
            errorDelegate.proceedError(UCPE(UCPEC.MESSAGES_UPDATES, e))
        }))
    }

    /**
     * prefs.isAddedToCalender is read as comma-separated ids. For the stored value "3,7", the id 7
     * gives true and 5 gives false. A null stored value gives false, and a null id is compared as
     * the text "null".
     */
    fun checkAddedToCalender(integer: Int?):Boolean{
        val s: String? =prefs.isAddedToCalender
        val list: Sequence<String>? = s?.splitToSequence(",")

        return list?.any { it==integer.toString() } ?: false
    }

    private fun initChatIfNeeded(info: ChatInfo?) {
        if (currentHouse == null) {
            if (info != null) {
                currentHouse = info.house
                // The other participant is whichever of creator and recipient is not the current
                // user. That participant's first phone, or null, drives the phone button.
                val recipient = if (info.creator.id == currentUserId) info.recipient else info.creator
                viewState.setChatData(info.house, recipient, currentThread,prefs.user)
                viewState.showPhoneButton(recipient.phones.firstOrNull()?.phone)
                // Observation starts only here or at the twentieth empty result, so thread events
                // are not handled until chat info arrives or retries run out.
                observeThreadInfoUpdates()
            } else {
                // Chat info is not available yet: retry, and after 20 attempts observe the thread anyway
                // The counter is at least 1 after incrementing, so values 1..19 send a new request.
                // At exactly 20 the thread is observed instead, and no request follows.
                currentThreadInitializedCounter += 1
                if (currentThreadInitializedCounter in 0..19) {
                    updateChatState()
                } else if (currentThreadInitializedCounter == 20) {
                    observeThreadInfoUpdates()
                }
            }
        }
    }

    private fun observeThreadInfoUpdates() {
        observeMessagesUpdates()
        // The message subscription is started before the thread is marked read.
        currentThread.markReadWithFirebaseUpdate()
    }

    private fun resetChatEventsCount() {
        // Clears the unread-threads count for this thread's entityID once, on first attach. A
        // success needs no handling; only failures are reported.
        connect(notificationInteractor
                .resetEventsCount(EventType.UNREAD_THREADS, entityID)
                .subscribe({}, {
                    errorDelegate.proceedError(UCPE(UCPEC.RESET_EVENTS_COUNT, it))
                }))
    }

    private fun setActionButton() {
        // Both the proposals and the house must be loaded; otherwise the button is hidden with a
        // null action. While chat info is pending, updateChatData lands here and hides it.
        val lastFilledAppointment = appointmentProposals
        if (lastFilledAppointment != null && currentHouse != null) {
            val s = lastFilledAppointment.maxByOrNull { it.id }
            // Booking is offered only to a non-agent user, and only when the house owner has a
            // scheduleId.
            val showAction = !currentUserIsAgent && currentHouse!!.user.scheduleId != null
            if(showAction){
                viewState.showActionButton(showAction, currentHouse!!.id, null, UserChatAction.BOOK_AN_APPOINTMENT)
            }else{
                viewState.showActionButton(false, null, null, UserChatAction.BOOK_AN_APPOINTMENT)

            }
        } else {
            viewState.showActionButton(false, null, null, null)
        }
    }

    private fun showAppointmentDialogIfNecessary() {
        // Shown at most once per presenter, from onFirstViewAttach, and only when the injected
        // flag was true.
        if (!shouldShowAppointmentDialog) return
        viewState.showAppointmentDialog(
                true,
                resourceManager.getString(R.string.user_chat_appointment_dialog_title),
                resourceManager.getString(R.string.user_chat_appointment_dialog_description),
                resourceManager.getString(R.string.user_chat_appointment_dialog_action)
        )

    }

    private fun updateAppointmentProposalState(id: Int, state: ProposalState) {
        // andThen sends the accept or decline message only after the server update completes. If
        // the update fails, no message is sent.
        connect(
                appointmentsInteractor.updateAppointmentProposalState(id, state)
                        .andThen(chatInteractor.sendAcceptDeclineProposalMessage(currentThread, id, state))
                        .subscribe({}, {
                            val cause = getRealCause(it)
                            // An HttpException cause whose code() is 423 shows the fixed status error
                            // text. Every other failure goes to errorDelegate.
                            if (cause is HttpException && cause.code() == 423) {
                                viewState.showMessage(resourceManager.getString(R.string.user_chat_appointment_status_error))
                            } else {
                                errorDelegate.proceedError(UCPE(UCPEC.UPDATE_APPOINTMENT_PROPOSAL_STATE, it))
                            }

                        })
        )
    }

    private fun updateChatData() {
        // The page list is refreshed first, so the button below is decided from whatever lists and
        // house are loaded at this moment.
        paginator.refresh()
        setActionButton()
    }

    private fun updateChatState() {
        chatInfoDisposable?.dispose()
        // On success, initChatIfNeeded runs before the lists are assigned, and the refresh comes
        // last, so re-wrapped messages see both the house and the new lists.
        chatInfoDisposable = chatInteractor.getChatInfo(entityID)
                .doOnSubscribe {
                    appointmentProposals = null
                    offers = null
                    inspectionAppointments = null
                    auctionAppointments = null
                }
                .subscribe({ info ->
                    initChatIfNeeded(info)
                    appointmentProposals = info.appointmentProposals
                    auctionAppointments = info.auctions
                    inspectionAppointments = info.inspections
                    offers = info.offers
                    updateChatData()
                }, {
                    // Only when proceedError returns false is the empty-result retry path in
                    // initChatIfNeeded taken. Otherwise the failure ends here.
                    if (!errorDelegate.proceedError(UCPE(UCPEC.GET_CHAT_INFO, it))) {
                        initChatIfNeeded(null)
                    }
                })
        // connect ties the request to the presenter's lifetime, and the field above allows it to
        // be cancelled early.
        chatInfoDisposable?.let(this::connect)
    }

    /**
     * With calendar permission, the view is asked for the event URI for this appointment. Without
     * it, permission is only requested and the action is not repeated here.
     */
    fun AddToCalender(it: AppointmentMessage) {
        if (externalCalendarPermission.isPermissionGranted()) {
            viewState.getEventUri(it)
        } else {
            externalCalendarPermission.requestPermissions()
        }
    }

    fun addedToCalnderFlag(integer: Int?) {
        // Appends a comma and the id to the stored string, the same separator checkAddedToCalender
        // splits on.
        prefs.isAddedToCalender = prefs.isAddedToCalender+","+integer
    }

    fun loadNextMessages() {
        // Loads the next page through the paginator loader above.
        paginator.loadNewPage()
    }

    fun onAppointmentAcceptClicked(id: Int) {
        // Accepting needs calendar permission and only requests it when missing. Declining has no
        // such check.
        if (externalCalendarPermission.isPermissionGranted()) {
            updateAppointmentProposalState(id, ProposalState.ACCEPTED)
        } else {
            externalCalendarPermission.requestPermissions()
        }
    }

    /**
     * Calendar permission is checked first, then whether a phone number exists. Without a number,
     * the house id goes into a Bundle so the dialog can carry it to onProvidePhoneSubmitClicked.
     */
    fun onAppointmentClicked(houseId: Int) {
        if (externalCalendarPermission.isPermissionGranted()) {
            connect(userInteractor.phoneNumberWasProvided()
                    .subscribe({
                        if (it) {
                            flowRouter.startFlow(Flow.Appointment(houseId, entityID))
                        } else {
                            viewState.showProvidePhoneDialog(
                                    true,
                                    Bundle().apply {
                                        putInt(ARG_HOUSE_ID, houseId)
                                    }
                            )
                        }
                    },{
                        errorDelegate.proceedError(UCPE(UCPEC.PHONE_NUMBER_WAS_PROVIDED, it))
                    }))
        } else {
            externalCalendarPermission.requestPermissions()
        }
    }

    fun onAppointmentDeclineClicked(id: Int) {
        updateAppointmentProposalState(id, ProposalState.DECLINED)
    }

    fun onAppointmentDialogCancelClicked() {
        viewState.showAppointmentDialog(false, null, null, null)
    }

    fun onAppointmentDialogOkClicked() {
        viewState.showAppointmentDialog(false, null, null, null)
    }

    fun onBackClicked() {
        viewState.hideKeyboard()
        flowRouter.exit()
    }

    fun onChatInfoClicked() {
        flowRouter.navigateTo(Screens.Chat.Info)
    }

    fun onDeleteMessageClicked(message: Message) {

        connect(chatInteractor.deleteMessage(message).subscribe({
            viewState.notifydelete()
        }, { e ->
            errorDelegate.proceedError(UCPE(UCPEC.SEND_TEXT, e))
        }))
    }



    override fun onDestroy() {
        super.onDestroy()
        // The paginator is released after the base presenter's own teardown.
        paginator.release()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        showAppointmentDialogIfNecessary()
        resetChatEventsCount()
        // The zip waits for the first user emission and the initialized thread, and fails if
        // either fails. The full-screen progress covers the whole wait.
        val disposable = Single.zip(userInteractor.observeUserUpdates().firstOrError()
                , chatInteractor.initChat(entityID)
                , { user, thread -> user to thread }
        )
                .doOnSubscribe {
                    viewState.showFullScreenProgress(true)
                }
                .doFinally {
                    viewState.showFullScreenProgress(false)
                }
                .subscribe({ (user, thread) ->
                    viewState.isAgent(user.isAgent)
                    // The fields are stored before updateChatData because the page loader reads
                    // currentThread. That first refresh runs without chat-info lists, and
                    // updateChatState refreshes again when they arrive.
                    currentUserIsAgent = user.isAgent
                    currentUserId = user.id
                    currentThread = thread
                    updateChatData()
                    updateChatState()
                    viewState.setChatData(thread)
                }, {
                    errorDelegate.proceedError(UCPE(UCPEC.LOAD_INIT_DATA, it))
                })

        connect(disposable)
    }

    fun onImageClicked(imageUrl: String) {
        // Rotation is allowed only while the viewer is open, and onImageViewerCancelClicked turns
        // it off again.
        viewState.enableRotation(true)
        viewState.showImageViewer(true, listOf(UIPhoto(imageUrl)), 0)
    }

    fun onImageViewerCancelClicked() {
        viewState.showImageViewer(false, null, null)
        viewState.enableRotation(false)
    }

    fun onPhoneClicked(phone: String) {
        // The phone string is converted with toPhoneNumber, and the resulting Uri is handed to the
        // browser launcher.
        launchActivityDelegate.launchBrowserActivity(Uri.parse(phone.toPhoneNumber()))
    }

    fun onProvidePhoneCancelClicked(data: Bundle) {
        viewState.showProvidePhoneDialog(false, null)
    }

    /**
     * The dialog is hidden before the request starts. On failure, proceedPhoneError's callback
     * shows the response body and reopens the dialog with the same bundle, so the house id is kept
     * for another try.
     */
    fun onProvidePhoneSubmitClicked(phoneNumber: String, data: Bundle) {
        viewState.showProvidePhoneDialog(false, null)
        val houseId = data.getInt(ARG_HOUSE_ID)
        connect(
                userInteractor.createUserPhone(phoneNumber)
                        .doOnSubscribe {
                            viewState.showFullScreenProgress(true)
                        }
                        .doFinally {
                            viewState.showFullScreenProgress(false)
                        }
                        .subscribe({
                            flowRouter.startFlow(Flow.Appointment(houseId, entityID))
                        }, { e ->
                            errorDelegate.proceedPhoneError(UCPE(UCPEC.CREATE_USER_PHONE, e),
                                    { responseBody ->
                                        viewState.showMessage(responseBody)
                                        viewState.showProvidePhoneDialog(true, data)
                                    }
                            )
                        })
        )
    }

    fun onSendMessageClicked(text: String) {
        // Blank or whitespace-only text is dropped before any request is made, and a successful
        // send needs no handling here.
        if (text.isBlank()) return
        connect(chatInteractor.sendTextMessage(currentThread, text).subscribe({
        }, { e ->
            errorDelegate.proceedError(UCPE(UCPEC.SEND_TEXT, e))
        }))
    }

    fun onUrlClicked(url: String) {
        launchActivityDelegate.launchBrowserActivity(
                Uri.parse(url)
        )
    }

    fun onUserClicked(id: String) {
        flowRouter.startFlow(Flow.ClientProfile(id))
    }

    fun refreshData() {
        // Public entry that requests chat info again, disposing any request still in flight.
        updateChatState()
    }

    /**
     * Carries a UCPEC code and the underlying cause to errorDelegate, tagged with this presenter's
     * domain names.
     */
    class UCPE(
            exceptionCode: UCPEC,
            override val cause: Throwable,
            override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {

        override fun domainLongName(): String = "UserChatPresenter"

        override fun domainShortName(): String = "UCP"
    }

    enum class UCPEC : BaseExceptionCode {
        RESET_EVENTS_COUNT,
        LOAD_INIT_DATA,
        MESSAGES_UPDATES,
        MESSAGES,
        GET_CHAT_INFO,
        SEND_TEXT,
        OUTPUT_URI,
        PHONE_NUMBER_WAS_PROVIDED,
        CREATE_USER_PHONE,
        UPDATE_APPOINTMENT_PROPOSAL_STATE;

        /**
         * The code value is the ordinal, so inserting or reordering constants changes the numbers
         * of every later code.
         */
        override fun getValue(): Int = ordinal
    }
}
