/*
 * Shows a paged list of appointments for one appointment state. Once the first user update
 * arrives, it loads pages through a Paginator backed by the appointments interactor and reloads
 * the list whenever appointments or proposals change. Row actions open a chat, a profile or a
 * house dialog. Cancelling goes through a yes/no dialog whose Bundle carries the IDs that
 * onYesClicked reads back. Every stream's errors are wrapped in APE with an APEC code and passed
 * to the error delegate.
 */
package com.zenratec.fatzoo.presentation.main.appointments

import android.os.Bundle

import com.zenratec.fatzoo.Flow
import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.entity.Appointment
import com.zenratec.fatzoo.entity.AppointmentHouse
import com.zenratec.fatzoo.entity.AppointmentState
import com.zenratec.fatzoo.entity.AppointmentType
import com.zenratec.fatzoo.entity.ProposalState
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.data.SelectedTabDelegate
import com.zenratec.fatzoo.model.interactor.apointments.AppointmentsInteractor
import com.zenratec.fatzoo.model.interactor.chat.ChatInteractor
import com.zenratec.fatzoo.model.interactor.user.UserInteractor
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.presentation.global.Paginator
import com.zenratec.fatzoo.ui.global.entity.HouseInfo
import com.zenratec.fatzoo.ui.global.entity.HouseMode
import com.zenratec.fatzoo.ui.global.entity.YesNoMode

class AppointmentsPresenter(
        private val appointmentState: AppointmentState,
        private val selectedTabDelegate: SelectedTabDelegate,
        private val appointmentsInteractor: AppointmentsInteractor,
        private val chatInteractor: ChatInteractor,
        private val userInteractor: UserInteractor,
        private val flowRouter: FlowRouter,
        private val errorDelegate: ErrorDelegate
) : BasePresenter<AppointmentsView>() {

    /**
     * Set from the first user update. It is lateinit and the paginator's request reads it, so a
     * page request made before that point throws.
     */
    private lateinit var currentUserId: String
    private var currentUserIsAgent = false

    /**
     * Pages are keyed by a String cursor: a missing or non-String first argument becomes a null
     * cursor through the safe cast. Each cursor page is turned into a pair of its data and
     * cursorPage.getPage() for the Paginator.
     */
    private val paginator = Paginator<Appointment, String, Int>(
            requestFactory = { arguments ->
                val cursor = arguments[0] as? String
                appointmentsInteractor.getCursorAppointments(cursor, currentUserId, currentUserIsAgent, appointmentState)
                        .map { cursorPage -> cursorPage.data to cursorPage.getPage() }
            },
            viewController = object : Paginator.ViewController<Appointment> {
                override fun showPageProgress(show: Boolean) = viewState.showPageProgress(show)
                override fun showEmptyProgress(show: Boolean) = viewState.showEmptyProgress(show)
                override fun showRefreshProgress(show: Boolean) = viewState.showRefreshProgress(show)
                override fun showData(show: Boolean, list: List<Appointment>) = (viewState as AppointmentsView).showData(show, list)
                override fun showEmptyView(show: Boolean) = viewState.showEmptyView(show)
                // An error is forwarded only when one is present. Nothing is drawn in the view
                // here, so an empty-list failure surfaces only through the error delegate.
                override fun showEmptyError(show: Boolean, error: Throwable?) {
                    error?.let { errorDelegate.proceedError(APE(APEC.APPOINTMENTS, error)) }
                }

                override fun showErrorMessage(error: Throwable) {
                    errorDelegate.proceedError(APE(APEC.APPOINTMENTS, error))
                }
            },
            dataController = object : Paginator.DataController<Appointment, Int> {
                // An item is removed when its appointment id equals the Int key given.
                override fun removeItem(item: Appointment, by: Int): Boolean {
                    return item.id == by
                }
            }
    )

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Switching to any tab other than Calendar closes an open yes/no dialog, so a pending
        // cancel confirmation is dropped.
        selectedTabDelegate.observeSelectedTab()
                .subscribe({ tab ->
                    if (tab != Screens.Main.Calendar) {
                        viewState.showYesNoDialog(false, null, null, null)
                    }
                }, { t ->
                    errorDelegate.proceedError(APE(APEC.OBSERVE_SELECTED_TAB, t))
                })
                .connect()

        // Only the first user update is used. Its handler sets the user fields before starting the
        // update observer and the first refresh, so that first request already has a user id and
        // the agent flag.
        userInteractor.observeUserUpdates()
                .firstOrError()
                .subscribe({ info ->
                    currentUserId = info.id
                    currentUserIsAgent = info.isAgent
                    viewState.initListAdapter(info.isAgent)
                    observeAppointmentsUpdates()
                    refreshData()
                }, { t ->
                    errorDelegate.proceedError(APE(APEC.INIT_DATA_LIST, t))
                })
                .connect()
    }

    private fun observeAppointmentsUpdates() {
        // Any emission, whatever its payload, triggers a full refresh of the paginated list rather
        // than a targeted change.
        appointmentsInteractor.observeAppointmentsAndProposalsUpdates()
                .subscribe({
                    refreshData()
                }, { t ->
                    errorDelegate.proceedError(APE(APEC.OBSERVE_APPOINTMENTS_UPDATES, t))
                })
                .connect()
    }

    fun refreshData() {
        paginator.refresh()
    }

    fun loadNewPage() {
        paginator.loadNewPage()
    }

    fun onChatClicked(appointment: Appointment) {
        // Full-screen progress covers the whole chat creation, whether it succeeds or fails. On
        // success the chat flow starts with the thread's entityID.
        chatInteractor.createUserChat(appointment.house.id, appointment.house.user.id, userId = appointment.user.id)
                .doOnSubscribe { viewState.showFullScreenProgress(true) }
                .doFinally { viewState.showFullScreenProgress(false) }
                .subscribe({ thread ->
                    flowRouter.startFlow(Flow.Chat(thread.entityID))
                }, {
                    errorDelegate.proceedError(APE(APEC.CREATE_CHAT, it))
                })
                .connect()
    }

    fun onCancelClicked(appointment: Appointment) {

        // Each appointment type yields a dialog mode and a Bundle that onYesClicked later reads.
        // PERSONAL stores the proposal number under the appointment-id key, so a null proposal
        // throws here. It also stores the house, agent and user ids needed for the decline
        // message. AUCTION and INSPECTION need only the appointment's own id.
        val (type, data) =
                when (appointment.type) {
                    AppointmentType.PERSONAL -> {
                        val bundle = Bundle()
                        bundle.putInt(ARG_APPOINTMENT_ID, appointment.proposal!!)
                        bundle.putInt(ARG_HOUSE_ID, appointment.house.id)
                        bundle.putString(ARG_AGENT_ID, appointment.house.user.id)
                        bundle.putString(ARG_USER_ID, appointment.user.id)
                        YesNoMode.APPOINTMENT to bundle
                    }
                    AppointmentType.AUCTION -> {
                        val bundle = Bundle()
                        bundle.putInt(ARG_APPOINTMENT_ID, appointment.id)
                        YesNoMode.AUCTION to bundle
                    }
                    AppointmentType.INSPECTION -> {
                        val bundle = Bundle()
                        bundle.putInt(ARG_APPOINTMENT_ID, appointment.id)
                        YesNoMode.INSPECTION to bundle
                    }
                }

        viewState.showYesNoDialog(true, currentUserIsAgent, type, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        paginator.release()
    }

    fun onUserClicked(userId: String) {
        flowRouter.startFlow(Flow.OtherProfile(userId))
    }

    fun onHouseClicked(house: AppointmentHouse) {
        viewState.showHouseDescriptionDialog(true, house.id, HouseMode.APPOINTMENT, HouseInfo(house))
    }

    fun onHistoryHouseCancelled() {
        viewState.showHouseDescriptionDialog(false, null, null, null)
    }

    fun onNoClicked(mode: YesNoMode) {
        viewState.showYesNoDialog(false, null, null, null)
    }

    fun onYesClicked(mode: YesNoMode, data: Bundle) {
        // The dialog is closed before any request starts, including for modes that then return
        // early.
        viewState.showYesNoDialog(false, null, null, null)

        // In APPOINTMENT mode this is the proposal number stored by onCancelClicked, not the
        // appointment id.
        val appointmentId = data.getInt(ARG_APPOINTMENT_ID)

        appointmentsInteractor.run {
            (when (mode) {
                // The proposal is set to DECLINED first. andThen subscribes to the chat step only
                // after that update completes, so a failed update sends no decline message. The
                // chat comes from createUserChat with true as its third argument, and the message
                // is sent into the returned thread.
                YesNoMode.APPOINTMENT -> {
                    val canceledState = ProposalState.DECLINED
                    val houseId = data.getInt(ARG_HOUSE_ID)
                    val agentId = data.getString(ARG_AGENT_ID)!!
                    val userId = data.getString(ARG_USER_ID)!!

                    updateAppointmentProposalState(appointmentId, canceledState)
                            .andThen(
                                    chatInteractor.createUserChat(houseId, agentId, true, userId)
                                            .flatMapCompletable { thread -> chatInteractor.sendAcceptDeclineProposalMessage(thread, appointmentId, canceledState) }
                            )
                }

                // Inspection and auction cancellations pass false to their update calls. Any other
                // mode returns from onYesClicked without subscribing to anything.
                YesNoMode.INSPECTION -> updateInspectionAppointment(appointmentId, false)
                YesNoMode.AUCTION -> updateAuctionAppointment(appointmentId, false)
                // Other dialog modes need no action here
                else -> return
            })
                    .doOnSubscribe { viewState.showFullScreenProgress(true) }
                    .doFinally { viewState.showFullScreenProgress(false) }
                    .subscribe({}, {
                        errorDelegate.proceedError(APE(APEC.UPDATE_APPOINTMENT_STATUS, it))
                    })
                    .connect()
        }
    }

    companion object {
        private const val ARG_APPOINTMENT_ID = "arg appointment id"
        private const val ARG_HOUSE_ID = "arg house id"
        private const val ARG_AGENT_ID = "arg agent id"
        private const val ARG_USER_ID = "arg user id"
    }

    /**
     * Wraps a cause with an APEC code under the short domain name "AP" and the long name
     * "AppointmentsPresenter".
     */
    class APE(
            exceptionCode: APEC,
            override val cause: Throwable,
            override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {
        override fun domainShortName() = "AP"
        override fun domainLongName() = "AppointmentsPresenter"
    }

    enum class APEC : BaseExceptionCode {
        OBSERVE_SELECTED_TAB,
        INIT_DATA_LIST,
        OBSERVE_APPOINTMENTS_UPDATES,
        APPOINTMENTS,
        CREATE_CHAT,
        UPDATE_APPOINTMENT_STATUS;

        /**
         * Codes are the enum ordinals, so reordering or inserting entries changes the reported
         * values.
         */
        override fun getValue(): Int = ordinal
    }
}
