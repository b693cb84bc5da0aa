/*
 * Drives a booking screen where the user picks a day and then a 30-minute slot with a house's
 * owner, and then submits the request. On first attach it initializes the chat thread. It then
 * loads the house, the owner's accepted and pending proposals, the owner's weekly schedule and the
 * current world time, and builds from them a month grid plus a map of slots per day. Calendars
 * here hold the house's local wall-clock time inside the device's time zone. For that reason
 * `now`, `start`, `end`, the grid and the slot map are built in a fixed order and share the same
 * time-of-day fields, which equality lookups rely on. Picking a day shows its slots; picking a
 * slot creates a proposal, posts a chat message, records interest and leaves the screen.
 */
package com.zenratec.fatzoo.presentation.appointment

import android.util.Log

import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.entity.AppointmentProposal
import com.zenratec.fatzoo.entity.AppointmentSchedule
import com.zenratec.fatzoo.entity.AppointmentType
import com.zenratec.fatzoo.entity.HouseExtra
import com.zenratec.fatzoo.entity.InterestLevel
import com.zenratec.fatzoo.entity.ProposalState
import com.zenratec.fatzoo.entity.ScheduleDate
import com.zenratec.fatzoo.entity.WorldTime
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.extension.ConstantsKt.DISPLAYED_TIME_PATTERN
import com.zenratec.fatzoo.extension.zipWith
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.interactor.apointments.AppointmentsInteractor
import com.zenratec.fatzoo.model.interactor.chat.ChatInteractor
import com.zenratec.fatzoo.model.interactor.house.HouseInteractor
import com.zenratec.fatzoo.model.interactor.world_time.WorldTimeInteractor
import com.zenratec.fatzoo.model.system.ResourceManager
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper
import com.zenratec.fatzoo.toothpick.qualifier.ChatThreadEntityID
import com.zenratec.fatzoo.toothpick.qualifier.HouseId
import com.zenratec.fatzoo.ui.global.list.calendar.Day
import com.zenratec.fatzoo.ui.global.list.calendar.DayEnum
import com.zenratec.fatzoo.ui.global.list.calendar.Month
import com.zenratec.fatzoo.ui.global.list.calendar.MonthEnum
import com.zenratec.fatzoo.ui.global.list.calendar.TimeInterval
import com.zenratec.fatzoo.ui.global.list.calendar.Week

import co.chatsdk.core.dao.Thread

import io.reactivex.Single
import io.reactivex.functions.Function4

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * State fills in stages: currentThread after chat init, then houseTimeZone, now, start and end
 * after the house load, so the lateinit fields are only readable once both have succeeded.
 */
class BookAppointmentPresenter(
    private val flowRouter: FlowRouter,
    @HouseId private val houseIdWrapper: PrimitiveWrapper<Int>,
    @ChatThreadEntityID private val entityID: String,
    private val houseInteractor: HouseInteractor,
    private val appointmentsInteractor: AppointmentsInteractor,
    private val chatInteractor: ChatInteractor,
    private val worldTimeInteractor: WorldTimeInteractor,
    private val errorDelegate: ErrorDelegate,
    resourceManager: ResourceManager
) : BasePresenter<BookAppointmentView>() {

    /**
     * Unwrapped once at construction and used for both the initial load and the booking request.
     */
    private val houseId: Int = houseIdWrapper.value

    /**
     * Set on a successful load; onTimeIntervalClicked reads it to turn slot wall-clock fields back
     * into instants, so booking before the load finishes fails on an uninitialized property.
     */
    private lateinit var houseTimeZone: DateTimeZone

    /**
     * Assigned only when chat initialization succeeds, and the house load starts only after that,
     * so later reads follow the assignment.
     */
    private lateinit var currentThread: Thread

    /**
     * Format string taking a slot's start and end times, each rendered with timeFormat.
     */
    private val timeIntervalPlaceHolder = resourceManager.getString(R.string.book_appointment_time_interval_placeholder)

    private val timeFormat = SimpleDateFormat(DISPLAYED_TIME_PATTERN, Locale.US)

    /**
     * now is the house's current local hour with minutes and seconds zeroed; start and end begin
     * as copies, and resetMinMax pushes end five months ahead.
     */
    private lateinit var now: Calendar
    private lateinit var start: Calendar
    private lateinit var end: Calendar

    /**
     * Slot length in minutes, and also the step used to round schedule times down.
     */
    private val TIME_INTERVAL_LENGTH = 30

    /**
     * Always true, so updateItems always applies single-day selection.
     */
    private val singleSelection = true
    /**
     * Built on first access from the month of start through the month of end, so it must not be
     * read before initCurrentTime and resetMinMax; later changes to end do not resize it. Example:
     * start in November and end in April gives November, December, then January to April; May
     * fails both the month and year tests, so six months. For an end in December, January of the
     * next year fails year < year + 1.
     */
    private val items: MutableList<Month> by lazy {
        val list: MutableList<Month> = mutableListOf()
        val month = end.get(Calendar.MONTH)
        val year = end.get(Calendar.YEAR)
        var calendar = start.clone() as Calendar
        while ((calendar.get(Calendar.MONTH) <= month ||
                    calendar.get(Calendar.YEAR) < year) &&
            calendar.get(Calendar.YEAR) < year + 1) {
            val m = getMonth(calendar)
            list.add(m)
            // add moves this same instance; months already added keep their own clones made in
            // getWeeks, so they are not shifted.
            calendar = calendar.apply { add(Calendar.MONTH, 1) }
        }
        return@lazy list
    }

    /**
     * Slots per working day, keyed by a clone of the day calendar. Calendar equality compares the
     * exact instant, so a lookup only hits with a calendar carrying the same time of day as start,
     * as the Day.date values from getDays do.
     */
    private val timeIntervals = HashMap<Calendar, List<TimeInterval>>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The house data loads only inside the success callback, so if chat init fails nothing
        // below runs.
        initChat {
            val sub = houseInteractor.getHouse(houseId)
                .doOnSuccess { viewState.setAppointmentInfo(it) }
                .flatMap { house ->
                    val appoZip = appointmentsInteractor.getAllAppointmentProposals(
                        houseId,
                        null,
                        house.user.id,
                        listOf(ProposalState.ACCEPTED, ProposalState.PENDING)
                    )
                    // A missing schedule id is sent as 0.
                    val scheduleZip = appointmentsInteractor.getAppointmentSchedule(house.user.scheduleId ?: 0)
                    val worldTimeZip = worldTimeInteractor.getCurrentTime()

                    // Single.just carries the house's time zone alongside the three other requests
                    // into one BookAppointmentInfo; a failure of any source ends in the GET_HOUSE
                    // error.
                    return@flatMap Single.zip(
                        Single.just(house), appoZip, scheduleZip, worldTimeZip,
                        Function4 { info: HouseExtra, proposals: List<AppointmentProposal>,
                                    schedule: AppointmentSchedule,
                                    worldTime: WorldTime ->
                            return@Function4 BookAppointmentInfo(
                                timeZone = info.timeZone,
                                appointmentProposals = proposals,
                                schedule = schedule,
                                worldTime = worldTime
                            )
                        }
                    )
                }
                .doOnSubscribe { viewState.showFullScreenProgress(true) }
                .doFinally { viewState.showFullScreenProgress(false) }
                .subscribe(
                    {
                        // Order matters: the time zone first, then now, start and end, then the
                        // calendar build that reads them.
                        with(it) {
                            houseTimeZone = timeZone
                            initCurrentTime(timeZone, worldTime)
                            updateItemsFromSchedule(
                                list = appointmentProposals,
                                schedule = schedule,
                                zone = timeZone,
                                time = worldTime
                            )
                        }
                    },
                    {
                        errorDelegate.proceedError(BAPE(BAPEC.GET_HOUSE, it))
                    }
                )
            connect(sub)
        }
    }

    /**
     * Runs the callback only on success, after currentThread has been set.
     */
    private fun initChat(afterSuccessInitializing: () -> Unit = {}) {
        val sub = chatInteractor.initChat(entityID)
            .subscribe(
                { thread ->
                    currentThread = thread
                    afterSuccessInitializing()
                },
                { throwable ->
                    errorDelegate.proceedError(BAPE(BAPEC.INIT_CHAT, throwable))
                }
            )

        connect(sub)
    }

    /**
     * resetMinMax must run first because the first read of items, in enableDay or setCalendar,
     * fixes the month range from end.
     */
    private fun updateItemsFromSchedule(
        list: List<AppointmentProposal>,
        zone: DateTimeZone,
        schedule: AppointmentSchedule,
        time: WorldTime
    ) {
        resetMinMax(schedule)
        updateEnabledBySchedule(list, zone, schedule, time)
        viewState.setCalendar(items)
    }

    /**
     * Builds one day's slots from every schedule mapping for its weekday and stores them in
     * timeIntervals. A slot is disabled when a non-declined proposal has exactly its start and
     * end, or when it has already started in the house zone.
     */
    private fun createTimeIntervals(
        list: List<AppointmentProposal>,
        zone: DateTimeZone,
        calendar: Calendar,
        schedule: AppointmentSchedule,
        time: DateTime
    ) {
        // first throws if no DayEnum position equals DAY_OF_WEEK.
        DayEnum.values().first { it.position == calendar.get(Calendar.DAY_OF_WEEK) }
            .let { day ->
                val proposalsIntervals = list
                    .asSequence()
                    .filter { it.state != ProposalState.DECLINED }
                    .map { it.scheduleDate }
                    .filter {
                        // Joda months run 1 to 12 and Calendar months 0 to 11, hence the minus one
                        // when matching a proposal's start day.
                        with(it.lower.withZone(zone)) {
                            year == calendar.get(Calendar.YEAR) &&
                                    monthOfYear - 1 == calendar.get(Calendar.MONTH) &&
                                    dayOfMonth == calendar.get(Calendar.DAY_OF_MONTH)
                        }
                    }
                    .map { scheduleDate ->
                        val startDateWithZone = scheduleDate.lower.withZone(zone)
                        val endDateWithZone = scheduleDate.upper.withZone(zone)

                        // Proposal bounds are copied onto clones of the day calendar so that
                        // seconds and milliseconds match the generated slots, since the later pair
                        // comparison uses full Calendar equality. A 10:00 to 10:30 proposal equals
                        // the 10:00 slot pair; a 10:00 to 11:00 one equals no slot pair.
                        val startWithZoneCal = (calendar.clone() as Calendar).apply {
                            set(Calendar.HOUR_OF_DAY, startDateWithZone.hourOfDay)
                            set(Calendar.MINUTE, startDateWithZone.minuteOfHour)
                        }
                        val endWithZoneCal = (calendar.clone() as Calendar).apply {
                            set(Calendar.HOUR_OF_DAY, endDateWithZone.hourOfDay)
                            set(Calendar.MINUTE, endDateWithZone.minuteOfHour)
                        }

                        return@map startWithZoneCal to endWithZoneCal
                    }
                    .toList()

                var dayIntervals: List<TimeInterval> = emptyList()

                // Several mappings on the same weekday each contribute their own slots.
                schedule.mappings.filter { mapping -> mapping.day == day.shortString }
                    .forEach { mapping ->
                        val start = (calendar.clone() as Calendar)
                            .apply {
                                set(Calendar.HOUR_OF_DAY, mapping.startTime.hourOfDay)

                                // Rounds down to the slot grid: a 9:45 start becomes 9:30 and an
                                // 11:20 end becomes 11:00, giving slots at 9:30, 10:00 and 10:30.
                                // An end at or before the start yields no slots.
                                val minute = (mapping.startTime.minuteOfHour / TIME_INTERVAL_LENGTH) * TIME_INTERVAL_LENGTH
                                set(Calendar.MINUTE, minute)
                            }

                        val end = (calendar.clone() as Calendar)
                            .apply {
                                set(Calendar.HOUR_OF_DAY, mapping.endTime.hourOfDay)
                                set(Calendar.MINUTE, (mapping.endTime.minuteOfHour / TIME_INTERVAL_LENGTH) * TIME_INTERVAL_LENGTH)
                            }

                        // Each matching mapping appends its slots to dayIntervals, so the stored list
                        // covers every mapping for this weekday.
                        dayIntervals = dayIntervals + mutableListOf<TimeInterval>()
                            .apply {
                                // start is advanced at the bottom of the loop, so each
                                // TimeInterval stores clones rather than the moving calendar.
                                while (start < end) {
                                    val endTimeInterval = (start.clone() as Calendar)
                                        .apply { add(Calendar.MINUTE, TIME_INTERVAL_LENGTH) }

                                    val placeholder = timeIntervalPlaceHolder.format(
                                        timeFormat.format(start.time),
                                        timeFormat.format(endTimeInterval.time))

                                    // The calendar's zone is the device zone while its fields hold
                                    // house time: adding its offset turns those fields into UTC
                                    // millis, and subtracting the house offset at the current time
                                    // gives the real instant. Example: device at UTC-5, house at
                                    // UTC+2, slot 10:00: 15:00 UTC plus -5h is 10:00, minus 2h is
                                    // 08:00 UTC, which is 10:00 in the house.
                                    val scheduledTimeInterval = start to endTimeInterval

                                    // free of booked proposals and still in the future in the house time zone
                                    val enable =
                                        !proposalsIntervals.contains(scheduledTimeInterval) &&
                                                start.timeInMillis + start.timeZone.getOffset(start.timeInMillis) - zone.getOffset(time) > time.millis

                                    add(TimeInterval(placeholder, enable, start.clone() as Calendar,
                                        endTimeInterval.clone() as Calendar))
                                    start.add(Calendar.MINUTE, TIME_INTERVAL_LENGTH)
                                }
                            }
                    }

                // Replaces any earlier entry for the day; a working day with no slots stores an
                // empty list, which filterFreeDay treats as not free.
                timeIntervals[calendar.clone() as Calendar] = dayIntervals
            }
    }

    /**
     * Calendar.getInstance uses the device zone, but the fields are set from the world time
     * converted to the house zone, so every derived calendar reads as house local time.
     * Milliseconds are not reset; they carry equally into start, end and every day calendar.
     */
    private fun initCurrentTime(zone: DateTimeZone, time: WorldTime) {
        val calendar = Calendar.getInstance(Locale.US)
        with(time.currentDateTime.withZone(zone)) {
            calendar.apply {
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, monthOfYear - 1)
                set(Calendar.DAY_OF_MONTH, dayOfMonth)
                set(Calendar.HOUR_OF_DAY, hourOfDay)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
            }
        }
        now = calendar
        start = now.clone() as Calendar
        end = now.clone() as Calendar
    }

    /**
     * Moves the end of the bookable range five months past now.
     */
    private fun resetMinMax(schedule: AppointmentSchedule) {
        end.apply { add(Calendar.MONTH, 5) }
    }

    private fun updateEnabledBySchedule(
        list: List<AppointmentProposal>,
        zone: DateTimeZone,
        schedule: AppointmentSchedule,
        time: WorldTime
    ) {
        // The locals shadow the fields so that start and now, which items and enableDay depend on,
        // stay untouched while this loop walks each day from start through end inclusive.
        val start = (start.clone() as Calendar)
        val end = (end.clone() as Calendar)
        while (start <= end) {
            // Only weekdays found in the schedule get slots, and only those with at least one
            // enabled slot become enabled; every other day keeps the disabled default from
            // getDays.
            if (filterWorkDay(schedule, start)) {
                createTimeIntervals(
                    list,
                    zone,
                    start,
                    schedule,
                    time.currentDateTime.withZone(zone)
                )
                if (filterFreeDay(start)) {
                    enableDay(start)
                }
            }
            start.add(Calendar.DAY_OF_MONTH, 1)
        }
    }

    /**
     * True when any schedule mapping names this weekday's short string.
     */
    private fun filterWorkDay(schedule: AppointmentSchedule, calendar: Calendar): Boolean {
        return DayEnum.values()
            .first { it.position == calendar.get(Calendar.DAY_OF_WEEK) }
            .let { day ->
                schedule.mappings
                    .map { it.day }
                    .contains(day.shortString)
            }
    }

    /**
     * A day with no stored entry counts as free; a stored empty list does not.
     */
    private fun filterFreeDay(calendar: Calendar): Boolean = timeIntervals[calendar]
        ?.any { it.enabled }
        ?: true

    /**
     * Scans every month instead of stopping at the first match: a date in a month's leading or
     * trailing week also appears in the neighbouring month's grid, and each copy is enabled. Only
     * the day equal to now, the first day of the range, is also checked.
     */
    private fun enableDay(calendar: Calendar) {
        items.forEachIndexed { monthIndex, month ->
            month.weeks.forEachIndexed { weekIndex, week ->
                week.days.forEachIndexed { dayIndex, day ->
                    if (day.date == calendar) {
                        items[monthIndex] = month.copy(
                            weeks = month.weeks.toMutableList().apply {
                                this[weekIndex] = week.copy(
                                    days = week.days.toMutableList().apply {
                                        this[dayIndex] = day.copy(
                                            enabled = true,
                                            checked = calendar == now
                                        )
                                    }
                                )
                            }
                        )
                    }
                }
            }
        }
    }

    private fun forEachMonth(
        calendar: Calendar,
        month: Int,
        year: Int,
        action: (Calendar) -> Unit
    ) {
        while ((calendar.get(Calendar.MONTH) <= month ||
                    calendar.get(Calendar.YEAR) < year) &&
            calendar.get(Calendar.YEAR) < year + 1) {
            action.invoke(calendar)
        }
    }

    /**
     * MonthEnum positions are matched against the 0-based Calendar.MONTH.
     */
    private fun getMonth(calendar: Calendar): Month {
        return MonthEnum.values()
            .first { it.position == calendar.get(Calendar.MONTH) }
            .let { month ->
                Month(
                    weeks = getWeeks(calendar),
                    month = month,
                    year = calendar.get(Calendar.YEAR)
                )
            }
    }

    /**
     * Returns whole weeks from the week holding day 1 through the week holding the last day, so
     * the edge weeks include days of adjacent months.
     */
    private fun getWeeks(calendar: Calendar): List<Week> {
        val calendarInner = calendar.clone() as Calendar
        calendarInner.set(Calendar.DAY_OF_MONTH, 1)
        val month = calendar.get(Calendar.MONTH)
        val year = calendar.get(Calendar.YEAR)
        calendarInner.apply {
            // Calendars made with Locale.US start weeks on Sunday, so this is zero or negative:
            // day 1 on a Wednesday gives 1 - 4 = -3. With Monday first and day 1 on a Sunday, 2 -
            // 1 = 1 becomes -6.
            val minusDays = firstDayOfWeek - get(Calendar.DAY_OF_WEEK)
            add(Calendar.DAY_OF_MONTH, if (minusDays > 0) minusDays - 7 else minusDays) // step back to the start of the first week
        }
        val list: MutableList<Week> = mutableListOf()
        // getDays advances calendarInner seven days per call, which is what moves this loop. For
        // January, a first week starting in the previous December passes via year < year; for
        // December, January of the next year fails year < year + 1.
        while ((calendarInner.get(Calendar.MONTH) <= month ||
                    calendarInner.get(Calendar.YEAR) < year) &&
            calendarInner.get(Calendar.YEAR) < year + 1) {
            val days = getDays(calendarInner, month)
            list.add(Week(days))
        }
        return list
    }

    /**
     * Emits seven consecutive days and leaves the caller's calendar one week further on; each day
     * starts disabled and unchecked.
     */
    private fun getDays(calendar: Calendar, month: Int): List<Day> {
        val days = mutableListOf<Day>()
        for (x in 1..7) {
            days.add(
                Day(
                    currentMonth = calendar.get(Calendar.MONTH) == month,
                    dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH).toString(),
                    date = calendar.clone() as Calendar,
                    enabled = false,
                    checked = false
                )
            )
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return days
    }

    /**
     * Marks only the day equal to calendar as checked, clearing the check enableDay set on now,
     * and keeps every enabled flag. The rebuilt list is swapped into the same MutableList, so
     * items keeps its identity.
     */
    private fun updateItems(calendar: Calendar) {
        if (singleSelection) {
            items.apply {
                val items: List<Month> = this.mapIndexed { monthIndex, month ->
                    month.copy(
                        weeks = month.weeks.mapIndexed { weekIndex, week ->
                            week.copy(
                                days = week.days.mapIndexed { index, dayInner ->
                                    dayInner.copy(checked = dayInner.date == calendar)
                                }
                            )
                        }
                    )
                }
                clear()
                addAll(items)
            }
        }
    }

    fun onBackClicked() {
        flowRouter.exit()
    }

    /**
     * When timeAvailable is false, the day's slots are found by Calendar equality and shown in the
     * picker; a date with no stored slots, such as a non-working day, throws. Selection and the
     * calendar refresh in both cases.
     */
    fun onCalendarClicked(date: Calendar, timeAvailable: Boolean) {
        if (!timeAvailable) {
            val tim = timeIntervals[date] ?: throw NullPointerException("Time interval for $date not found.")

            viewState.showTimerPicker(
                true,
                tim
            )

            Log.d("TAG", "onCalendarClicked: ${timeIntervals[date]!![0].text}")

        }

        updateItems(date)
        viewState.setCalendar(items)
    }

    fun onTimeIntervalClicked(timeInterval: TimeInterval) {

        viewState.showTimerPicker(false, null)

        // Slot calendars hold house wall-clock fields, so they are rebuilt as Joda DateTimes in
        // houseTimeZone with the month shifted to 1-based.
        val scheduleDate = ScheduleDate(
            DateTime(
                timeInterval.startDate.get(Calendar.YEAR),
                timeInterval.startDate.get(Calendar.MONTH) + 1,
                timeInterval.startDate.get(Calendar.DAY_OF_MONTH),
                timeInterval.startDate.get(Calendar.HOUR_OF_DAY),
                timeInterval.startDate.get(Calendar.MINUTE),
                houseTimeZone
            ),
            DateTime(
                timeInterval.endDate.get(Calendar.YEAR),
                timeInterval.endDate.get(Calendar.MONTH) + 1,
                timeInterval.endDate.get(Calendar.DAY_OF_MONTH),
                timeInterval.endDate.get(Calendar.HOUR_OF_DAY),
                timeInterval.endDate.get(Calendar.MINUTE),
                houseTimeZone
            )
        )

        // Fetches the house again, then creates the proposal; the pair carries the house as first
        // and the new proposal as second.
        val sub = houseInteractor.getHouse(houseId)
            .zipWith {
                appointmentsInteractor.createAppointmentProposal(
                    scheduleDate,
                    it.user.scheduleId ?: 0,
                    it.id
                )
            }
            .flatMapCompletable {
                // The chat message carries the new proposal id and must complete before the house
                // interest is recorded; a failure at any step skips the success path.
                chatInteractor.sendAppointmentMessage(
                    currentThread,
                    it.second.id,
                    AppointmentType.PERSONAL
                ).andThen(
                    houseInteractor.createHouseInterest(
                        it.first.id,
                        InterestLevel.LIKE,
                        null,
                        null,
                        true
                    )
                )
            }.doOnSubscribe { viewState.showFullScreenProgress(true) }
            .doFinally { viewState.showFullScreenProgress(false) }
            .subscribe(
                    {
                        // Leaves the screen only after every step has completed.
                        viewState.showSucessAppointmentCreated()
                        onBackClicked()
                    },
                    {
                        errorDelegate.proceedError(BAPE(BAPEC.CREATE_APPOINTMENT, it))
                    }
                )

        connect(sub)
    }

    fun onTimeCancelled() {
        viewState.showTimerPicker(false, null)
    }

    enum class BAPEC : BaseExceptionCode {
        INIT_CHAT, GET_HOUSE, CREATE_APPOINTMENT;

        /**
         * Codes are the ordinals, 0 to 2 in declaration order, so reordering or inserting entries
         * changes the reported values.
         */
        override fun getValue(): Int = ordinal
    }

    /**
     * Wraps a failure with one of the codes above and this presenter's domain names before it goes
     * to errorDelegate.
     */
    class BAPE(
        exceptionCode: BAPEC,
        override val cause: Throwable,
        override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {

        override fun domainLongName() = "BookAppointmentPresenter"

        override fun domainShortName() = "BAP"
    }

    /**
     * Result of the zipped load; its fields are applied in the success handler of
     * onFirstViewAttach.
     */
    data class BookAppointmentInfo(
        val timeZone: DateTimeZone,
        val appointmentProposals: List<AppointmentProposal>,
        val schedule: AppointmentSchedule,
        val worldTime: WorldTime
    )
}
