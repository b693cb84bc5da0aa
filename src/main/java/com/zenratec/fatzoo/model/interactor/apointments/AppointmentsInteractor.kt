/*
 * Wraps the appointment and proposal repository so that any failure reaches callers as an AIE
 * tagged with a code for that operation. Each successful write also pings a shared update relay.
 * Reads pass straight through, except getAllAppointments, which first takes the current user's id
 * from UserInteractor. Writes call appointmentsOrProposalsWasUpdated on success: creating a
 * proposal, changing its state, and creating or updating an inspection or auction appointment.
 * Screens that observe observeAppointmentsAndProposalsUpdates can reload on each ping. The error
 * mapping sits last in each chain, so errors raised inside the success hooks are wrapped as well.
 */
package com.zenratec.fatzoo.model.interactor.apointments

import com.zenratec.fatzoo.entity.Appointment
import com.zenratec.fatzoo.entity.AppointmentProposal
import com.zenratec.fatzoo.entity.AppointmentSchedule
import com.zenratec.fatzoo.entity.AppointmentState
import com.zenratec.fatzoo.entity.AppointmentType
import com.zenratec.fatzoo.entity.CursorPage
import com.zenratec.fatzoo.entity.Inspection
import com.zenratec.fatzoo.entity.Page
import com.zenratec.fatzoo.entity.ProposalState
import com.zenratec.fatzoo.entity.ScheduleDate
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.interactor.user.UserInteractor
import com.zenratec.fatzoo.model.repository.appointments.AppointmentsRepository
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import org.joda.time.DateTime

class AppointmentsInteractor(
    private val appointmentsRepository: AppointmentsRepository,
    private val userInteractor: UserInteractor
) {

    companion object {
        private const val DOMAIN_LONG_NAME = "AppointmentsInteractor"
        private const val DOMAIN_SHORT_NAME = "AI"
    }

    /**
     * BehaviorRelay.createDefault holds Unit from the start. Every new subscriber therefore gets
     * one emission at once, which can drive its first load, and then one more per write. A relay
     * never terminates, so observers are not cut off when a request fails.
     */
    private val appointmentsAndProposalsUpdatesSubject = BehaviorRelay.createDefault(Unit)

    /**
     * getValue returns the ordinal. Inserting or reordering constants therefore changes the
     * numeric codes of every constant after that point.
     */
    enum class AIEC : BaseExceptionCode {
        GET_CURSOR_APPOINTMENTS,
        GET_APPOINTMENTS,
        GET_ALL_APPOINTMENT_PROPOSALS,
        GET_ALL_APPOINTMENTS,
        GET_SCHEDULE,
        CREATE_APPOINTMENT_PROPOSAL,
        UPDATE_APPOINTMENT_PROPOSAL_STATE,
        GET_APPOINTMENT_PROPOSAL,
        CREATE_INSPECTION_APPOINTMENT,
        UPDATE_INSPECTION_APPOINTMENT,
        CREATE_AUCTION_APPOINTMENT,
        UPDATE_AUCTION_APPOINTMENT;

        override fun getValue(): Int = ordinal
    }

    /**
     * Keeps the original throwable as cause, so the repository's error stays reachable behind the
     * domain code.
     */
    class AIE(exceptionCode: AIEC, override val cause: Throwable, override val message: String? = null) : BaseException(exceptionCode, cause, message) {
        override fun domainShortName(): String = DOMAIN_SHORT_NAME

        override fun domainLongName(): String = DOMAIN_LONG_NAME
    }

    fun observeAppointmentsAndProposalsUpdates(): Observable<Unit> = appointmentsAndProposalsUpdatesSubject

    /**
     * Public, so code outside this class can force observers to refresh without going through one
     * of the write methods.
     */
    fun appointmentsOrProposalsWasUpdated() = appointmentsAndProposalsUpdatesSubject.accept(Unit)

    /**
     * The type list follows personalOnly. For example, true sends only [PERSONAL], and false sends
     * every AppointmentType constant in declaration order. A state left at its default is sent as
     * AppointmentState.EMPTY.
     */
    fun getCursorAppointments(cursor: String?, userId: String, personalOnly: Boolean, state: AppointmentState = AppointmentState.EMPTY): Single<CursorPage<Appointment>> =
        appointmentsRepository.getCursorAppointments(cursor, userId, personalOnly, state, if (personalOnly) listOf(AppointmentType.PERSONAL) else AppointmentType.values().toList())
            .onErrorResumeNext { Single.error(AIE(AIEC.GET_CURSOR_APPOINTMENTS, it)) }

    fun getAppointments(page: Int?, pageSize: Int? = null): Single<Page<Appointment>> =
        appointmentsRepository.getAppointments(page, pageSize)
            .onErrorResumeNext { Single.error(AIE(AIEC.GET_APPOINTMENTS, it)) }

    fun getAllAppointmentProposals(houseId: Int, query: String? = null, sort: String? = null, states: List<ProposalState>? = null): Single<List<AppointmentProposal>> =
        appointmentsRepository.getAllAppointmentProposals(houseId, query, sort, states)
            .onErrorResumeNext { Single.error(AIE(AIEC.GET_ALL_APPOINTMENT_PROPOSALS, it)) }

    fun getAllAppointments(houseId: Int): Single<List<Appointment>> =
        userInteractor.observeUserUpdates()
            .firstOrError()
            .flatMap {
                // The user comes from the first emission of observeUserUpdates. If that stream
                // completes without emitting, firstOrError fails with NoSuchElementException, and
                // the next line wraps that failure as GET_ALL_APPOINTMENTS, the same as a
                // repository error.
                appointmentsRepository.getAllAppointments(houseId, it.id)
            }
            .onErrorResumeNext { Single.error(AIE(AIEC.GET_ALL_APPOINTMENTS, it)) }

    fun getAppointmentSchedule(scheduleId: Int): Single<AppointmentSchedule> =
        appointmentsRepository.getAppointmentSchedule(scheduleId)
            .onErrorResumeNext { Single.error(AIE(AIEC.GET_SCHEDULE, it)) }

    /**
     * doOnSuccess runs before the value reaches the subscriber, so relay observers may start
     * reloading before the caller handles the created proposal.
     */
    fun createAppointmentProposal(scheduledDate: ScheduleDate,
                                  houseId: Int,
                                  ownerId: Int): Single<AppointmentProposal> =
        appointmentsRepository.createAppointmentProposal(scheduledDate, houseId, ownerId)
            .doOnSuccess { appointmentsOrProposalsWasUpdated() }
            .onErrorResumeNext {
                Single.error(AIE(AIEC.CREATE_APPOINTMENT_PROPOSAL, it))
            }

    /**
     * Only completion triggers the ping. A failed state change leaves observers untouched.
     */
    fun updateAppointmentProposalState(proposalId: Int, state: ProposalState): Completable =
        appointmentsRepository.updateAppointmentProposalState(proposalId, state)
            .doOnComplete { appointmentsOrProposalsWasUpdated() }
            .onErrorResumeNext {
                Completable.error(AIE(AIEC.UPDATE_APPOINTMENT_PROPOSAL_STATE, it))
            }

    /**
     * Read only, so unlike the create and update methods it never pings the relay.
     */
    fun getAppointmentProposal(proposalId: Int): Single<AppointmentProposal> =
        appointmentsRepository.getAppointmentProposal(proposalId)
            .onErrorResumeNext {
                Single.error(AIE(AIEC.GET_APPOINTMENT_PROPOSAL, it))
            }

    fun createInspectionAppointment(inspection: Inspection): Single<Appointment> =
        appointmentsRepository.createInspectionAppointment(inspection)
            .doOnSuccess { appointmentsOrProposalsWasUpdated() }
            .onErrorResumeNext {
                Single.error(AIE(AIEC.CREATE_INSPECTION_APPOINTMENT, it))
            }

    fun createAuctionAppointment(auctionDate: DateTime, houseId: Int): Single<Appointment> =
        appointmentsRepository.createAuctionAppointment(auctionDate, houseId)
            .doOnSuccess { appointmentsOrProposalsWasUpdated() }
            .onErrorResumeNext {
                Single.error(AIE(AIEC.CREATE_AUCTION_APPOINTMENT, it))
            }

    /**
     * The enabled flag is forwarded unchanged. Both true and false count as an update and ping
     * observers.
     */
    fun updateInspectionAppointment(appointmentId: Int, enabled: Boolean): Completable =
        appointmentsRepository.updateInspectionAppointment(appointmentId, enabled)
            .doOnComplete { appointmentsOrProposalsWasUpdated() }
            .onErrorResumeNext {
                Completable.error(AIE(AIEC.UPDATE_INSPECTION_APPOINTMENT, it))
            }

    /**
     * Mirrors updateInspectionAppointment, calling the auction endpoint and using the
     * UPDATE_AUCTION_APPOINTMENT code.
     */
    fun updateAuctionAppointment(appointmentId: Int, enabled: Boolean): Completable =
        appointmentsRepository.updateAuctionAppointment(appointmentId, enabled)
            .doOnComplete { appointmentsOrProposalsWasUpdated() }
            .onErrorResumeNext {
                Completable.error(AIE(AIEC.UPDATE_AUCTION_APPOINTMENT, it))
            }
}
