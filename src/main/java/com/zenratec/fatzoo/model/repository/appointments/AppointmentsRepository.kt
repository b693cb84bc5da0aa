package com.zenratec.fatzoo.model.repository.appointments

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
import com.zenratec.fatzoo.entity.api.ApiAppointment
import com.zenratec.fatzoo.entity.api.ApiProposalState
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.server.ServerApi
import com.zenratec.fatzoo.model.system.SchedulersProvider
import io.reactivex.Completable
import io.reactivex.Single
import org.joda.time.DateTime

/**
 * Репозиторий записей для работы с серверной частью приложения
 */
class AppointmentsRepository constructor(private val serverApi: ServerApi, private val schedulers: SchedulersProvider) {

    /**
     * Отправить предложение об аренде
     *
     * @param scheduledDate Интервал аренды по дате
     * @param hours Интервал аренды по часу
     * @param houseId Идентификатор недвижимости
     *
     * @return AppointmentProposal созданного предложения [AppointmentProposal]
     */
    fun createAppointmentProposal(scheduledDate: ScheduleDate, hours: Int, houseId: Int): Single<AppointmentProposal> {
        // Every call in this class follows the same order. The request runs on the io scheduler,
        // and the result is delivered on the ui scheduler. Any failure is replaced with an ARE
        // carrying this operation's code and the original error as its cause. Because
        // onErrorResumeNext comes after observeOn, that wrapping also happens on the ui scheduler.
        return serverApi.createAppointmentProposal(ApiAppointment(scheduledDate, hours, houseId))
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext {
                // The original error is kept as the cause, so callers can tell which operation
                // failed from the code and still see the underlying reason.
                Single.error(ARE(AREC.CREATE_APPOINTMENT_PROPOSAL, it))
            }
    }

    /**
     * Создать запись на аукцион
     *
     * @param auctionDate Время начала аукциона
     * @param houseId Идентификатора недвижимости
     *
     * @return Appointment созданнная запись [Appointment]
     */
    fun createAuctionAppointment(auctionDate: DateTime, houseId: Int): Single<Appointment> {
        // An auction has a single start moment, so the same instant is both the start and the end
        // of the interval. No hour count is sent.
        return serverApi.createAuctionAppointment(ApiAppointment(
                ScheduleDate(auctionDate, auctionDate), null,
                houseId)

            ).subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext {
                Single.error(ARE(AREC.CREATE_AUCTION_APPOINTMENT, it))
            }
    }

    /**
     * Создать запись на просмотр объекта недвижимости
     *
     * @param inspection параметры просмотра аренды
     *
     * @return Appointment созданнная запись [Appointment]
     */
    fun createInspectionAppointment(inspection: Inspection): Single<Appointment> {
        // The interval comes straight from the inspection's dates, and no hour count is sent,
        // unlike a rental proposal.
        return serverApi.createInspectionAppointment(ApiAppointment(
                ScheduleDate(inspection.startDate, inspection.endDate), null,
                inspection.houseId)

            ).subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext {
                Single.error(ARE(AREC.CREATE_INSPECTION_APPOINTMENT, it))
            }
    }


    /**
     * Загрузить все появлявшиеся предложения об аренде объекта, если определен houseId
     *
     * @param page Номер страницы
     * @param filter Фильтр
     *
     * @return List видимых предложений
     */
    fun getAllAppointmentProposals(page: Int, filter: String?, orderBy: String?, state: List<ProposalState>?): Single<List<AppointmentProposal>> {
        // A null state list sends no state at all, while an empty list sends an empty string.
        // Several states are joined with commas, for example "A,B".
        return serverApi.getAllAppointmentProposals(page, filter, orderBy, state?.joinToString(","))
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext {
                Single.error(ARE(AREC.GET_ALL_APPOINTMENT_PROPOSALS, it))
            }
    }

    /**
     * Загрузить записи на просмотр недвижимости/аукцион
     *
     * @param page Номер страницы
     * @param userId Идентификатор пользователя
     *
     * @return List записей, кроме личных
     */
    fun getAllAppointments(page: Int, userId: String): Single<List<Appointment>> {
        // Every appointment type except PERSONAL is sent, joined with commas. Any type added to
        // AppointmentType later is therefore requested here automatically unless it is filtered
        // out too.
        return serverApi.getAllAppointments(page, userId, AppointmentType.values().filter { it != AppointmentType.PERSONAL }.joinToString(","))
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext {
                Single.error(ARE(AREC.GET_ALL_APPOINTMENTS, it))
            }
    }

    /**
     * Загрузить предложение об аренде
     *
     * @param houseId Идентификатор недвижимости
     *
     * @return AppointmentProposal [AppointmentProposal]
     */
    fun getAppointmentProposal(houseId: Int): Single<AppointmentProposal> {
        return serverApi.getAppointmentProposal(houseId)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext {
                Single.error(ARE(AREC.GET_APPOINTMENT_PROPOSAL, it))
            }
    }

    /**
     * Загрузить расписание записи об аренде если определен houseId
     *
     * @param houseId Идентификатор недвижимости
     *
     * @return AppointmentSchedule расписание [AppointmentSchedule]
     */
    fun getAppointmentSchedule(houseId: Int): Single<AppointmentSchedule> {
        return serverApi.getAppointmentSchedule(houseId)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext {
                Single.error(ARE(AREC.GET_SCHEDULE, it))
            }
    }

    /**
     * Загрузить предложения, которые были привязаны к аренде объекта, если определен houseId
     *
     * @param page Номер страницы
     * @param houseId Идентификатор недвижимости
     *
     * @return Page видимых предложений [Page]
     */
    fun getAppointments(page: Int?, houseId: Int?): Single<Page<Appointment>> {
        return serverApi.getAppointments(page, houseId)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext {
                Single.error(ARE(AREC.GET_APPOINTMENTS, it))
            }
    }

    /**
     * Загрузить записи с курсорной пагинацией
     *
     * @param cursor Курсор
     * @param userId [Идентификатор пользователя]
     * @param isAuthor [Признак роли] автора объявления/Пользователя
     * @param state [Состояние записи]
     * @param appointmentTypes [Типы записей]
     *
     * @return CursorPage с записями на просмотр/аукцион [CursorPage]
     */
    fun getCursorAppointments(cursor: String?, userId: String, isAuthor: Boolean, state: AppointmentState, appointmentTypes: List<AppointmentType>): Single<CursorPage<Appointment>> {
        // Exactly one of the two user slots is filled: a non-author's id goes in the first and an
        // author's id in the second, with the other left null. An empty appointmentTypes list is
        // sent as an empty string.
        return serverApi.getCursorAppointments(cursor, state.serializeMap, if (!isAuthor) userId else null, if (isAuthor) userId else null, true, appointmentTypes.joinToString(","))
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext {
                Single.error(ARE(AREC.GET_CURSOR_APPOINTMENTS, it))
            }
    }

    /**
     * Обновить состояние записи
     *
     * @param houseId Идентификатор записи
     * @param state Новое состояние записи [ApiProposalState]
     *
     * @return Completable
     */
    fun updateAppointmentProposalState(houseId: Int, state: ProposalState): Completable {
        // The domain state is converted to its API form before it is sent.
        return serverApi.updateAppointmentProposalState(houseId, ApiProposalState.fromProposalState(state))
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext {
                Completable.error(ARE(AREC.UPDATE_APPOINTMENT_PROPOSAL_STATE, it))
            }
    }

    /**
     * Обновить состояние записи на аукцион
     *
     * @param appointmentId Идентификатор записи
     *
     * @return Completable
     */
    fun updateAuctionAppointment(appointmentId: Int, isRemove: Boolean): Completable {
        // Only is_active is set on the body, to the flag as the caller passes it (false cancels).
        return serverApi.updateAuctionAppointment(appointmentId, ApiAppointment(isActive = isRemove))
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext {
                Completable.error(ARE(AREC.UPDATE_AUCTION_APPOINTMENT, it))
            }
    }

    /**
     * Обновить состояние записи на просмотр недвижимости
     *
     * @param appointmentId Идентификатор записи
     *
     * @return Completable
     */
    fun updateInspectionAppointment(appointmentId: Int, isRemove: Boolean): Completable {
        return serverApi.updateInspectionAppointment(appointmentId, ApiAppointment(isActive = isRemove))
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext {
                Completable.error(ARE(AREC.UPDATE_INSPECTION_APPOINTMENT, it))
            }
    }

    /**
     * Класс ошибок репозитория записей [BaseException]
     */
    class ARE constructor(
            exceptionCode: AREC,
            override val cause: Throwable,
            override val message: String? = null,
            ) : BaseException(exceptionCode, cause, message) {

        /**
         * This long name goes with the codes below to identify the repository an error came from.
         */
        override fun domainLongName(): String {
            return "AppointmentsRepository"
        }

        /**
         * This is the short form of the domain name above.
         */
        override fun domainShortName(): String {
            return "AR"
        }
    }

    /**
     * Класс кодов ошибок репозитория записей [BaseExceptionCode]
     */
    enum class AREC(private val value: Int) : BaseExceptionCode {
        /**
         * Each code is fixed by an explicit value rather than by its position, so reordering the
         * entries leaves the codes unchanged. Two entries sharing one value could not be told
         * apart by that value.
         */
        GET_CURSOR_APPOINTMENTS(0),
        GET_APPOINTMENTS(1),
        GET_ALL_APPOINTMENTS(2),
        GET_ALL_APPOINTMENT_PROPOSALS(3),
        GET_SCHEDULE(4),
        CREATE_APPOINTMENT_PROPOSAL(5),
        GET_APPOINTMENT_PROPOSAL(6),
        UPDATE_APPOINTMENT_PROPOSAL_STATE(7),
        CREATE_INSPECTION_APPOINTMENT(8),
        UPDATE_INSPECTION_APPOINTMENT(9),
        CREATE_AUCTION_APPOINTMENT(10),
        UPDATE_AUCTION_APPOINTMENT(11),
        ;

        override fun getValue() = value
    }
}
