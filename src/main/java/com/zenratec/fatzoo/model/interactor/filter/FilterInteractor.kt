/*
 * Keeps the in-memory filter state for house searches in relays and wraps the filter and house
 * repository calls. Saving, updating and applying a client filter each read the current suburb
 * list from the map relay once and, when asked, put it into the filter before it is stored or
 * published. A successful save or update emits Unit so that observers can reload their filter
 * lists. Failures are rethrown as FIE with a code that names the operation. Filter lists are
 * loaded for the user taken from the first emission of the user updates stream.
 */
package com.zenratec.fatzoo.model.interactor.filter

import com.zenratec.fatzoo.entity.Filter
import com.zenratec.fatzoo.entity.FilterHouseType
import com.zenratec.fatzoo.entity.HouseInfoVariants
import com.zenratec.fatzoo.entity.Page
import com.zenratec.fatzoo.entity.SuburbInfo
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.interactor.user.UserInteractor
import com.zenratec.fatzoo.model.repository.filter.FilterRepository
import com.zenratec.fatzoo.model.repository.house.HouseRepository
import com.zenratec.fatzoo.model.system.ResourceManager
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class FilterInteractor(
        private val resourceManager: ResourceManager,
        private val filterRepository: FilterRepository,
        private val houseRepository: HouseRepository,
        private val userInteractor: UserInteractor
) {

    /**
     * Empty until syncFilterHouseTypes succeeds, so observers get nothing before then; later
     * subscribers get the last list.
     */
    private val houseTypesSubject = BehaviorRelay.create<List<FilterHouseType>>()
    /**
     * Carries no data: each emission only signals that stored filters changed. Because of the
     * default value, a new subscriber fires once right away.
     */
    private val internalFilterSubject = BehaviorRelay.createDefault(Unit)
    /**
     * Starts as an empty list, so firstOrError in the methods below always gets a value.
     */
    private val internalMapSubject = BehaviorRelay.createDefault<List<SuburbInfo>>(listOf())
    // Holds either Filter.ALL or a concrete Filter
    private val appliedFilterSubject = BehaviorRelay.createDefault<Any>(Filter.ALL)
    private val appliedClientFilterSubject = BehaviorRelay.createDefault(Filter.DEFAULT)

    enum class FIEC : BaseExceptionCode {
        APPLY_MAP, SAVE_FILTER, UPDATE_FILTER, FILTERS, FILTERS_ALL, REMOVE_FILTER, GET_FILTER, LOGOUT, SYNC_FILTER_HOUSE_TYPES, GET_HOUSE_INFO_VARIANTS;

        // The code is the ordinal, so reordering these constants changes the codes that are
        // reported.
        override fun getValue(): Int = ordinal
    }

    class FIE(
            exceptionCode: FIEC,
            override val cause: Throwable,
            override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {

        override fun domainLongName() = "FilterInteractor"

        override fun domainShortName() = "FI"
    }

    fun logout(): Completable = Completable.fromAction { appliedFilterSubject.accept(Filter.ALL) }
            .onErrorResumeNext { Completable.error(FIE(FIEC.LOGOUT, it)) }

    /**
     * defer runs the hasValue check at subscription time rather than when the Completable is
     * built; once the types are cached, the repository is not called again.
     */
    fun syncFilterHouseTypes(): Completable = Completable.defer {
        if (houseTypesSubject.hasValue()) {
            Completable.complete()
        } else {
            filterRepository.getFilterHouseTypes().doOnSuccess { houseTypesSubject.accept(it) }.ignoreElement()
        }
    }.onErrorResumeNext { Completable.error(FIE(FIEC.SYNC_FILTER_HOUSE_TYPES, it)) }

    fun getHouseInfoVariants(): Single<HouseInfoVariants> =
            houseRepository
                    .getHouseInfoVariants()
                    .onErrorResumeNext {
                        Single.error(FIE(FIEC.GET_HOUSE_INFO_VARIANTS, it))
                    }

    /**
     * This method has no error wrapping, so errors here reach the caller unwrapped.
     */
    fun applyClientFilter(filter: Filter, needMapPoint: Boolean): Completable = observeInternalMap()
            .firstOrError()
            .map { if (needMapPoint) filter.copy(suburbs = it) else filter }
            .doOnSuccess { appliedClientFilterSubject.accept(it) }
            .ignoreElement()

    fun applyFilter(filter: Any) = appliedFilterSubject.accept(filter)

    fun applyMap(suburbs: List<SuburbInfo>) = try {
        internalMapSubject.accept(suburbs)
    } catch (e: Throwable) {
        throw FIE(FIEC.APPLY_MAP, e)
    }

    fun saveFilter(filter: Filter, needMapPoint: Boolean): Single<Filter> = observeInternalMap()
            .firstOrError()
            .map { if (needMapPoint) filter.copy(suburbs = it) else filter }
            .flatMap { filterRepository.saveFilter(it.copy(title = generateFilterTitle(it))) }
            .doOnSuccess { internalFilterSubject.accept(Unit) }
            .onErrorResumeNext { Single.error(FIE(FIEC.SAVE_FILTER, it)) }

    fun updateFilter(filter: Filter, oldFilter: Filter, needMapPoint: Boolean): Single<Filter> = observeInternalMap()
            .firstOrError()
            .map { if (needMapPoint) filter.copy(suburbs = if (it.isNotEmpty()) it else oldFilter.suburbs) else filter }
            .flatMap {
                // The comparison runs before a title is generated, so an unchanged filter makes no
                // repository call and emits no change signal.
                if (oldFilter == it) Single.just(oldFilter) else filterRepository.updateFilter(it.copy(title = generateFilterTitle(it)))
                        .doOnSuccess { internalFilterSubject.accept(Unit) }
            }
            .onErrorResumeNext { Single.error(FIE(FIEC.UPDATE_FILTER, it)) }


    /**
     * Uses the first user emission as the current user; if that stream ends without one, the error
     * is wrapped as FILTERS.
     */
    fun getFilters(page: Int?): Single<Page<Filter>> = userInteractor
            .observeUserUpdates()
            .firstOrError()
            .flatMap { filterRepository.getFilters(page, it.id); }
            .onErrorResumeNext { Single.error(FIE(FIEC.FILTERS, it)) }

    fun getAllFilters(): Single<List<Filter>> = userInteractor
            .observeUserUpdates()
            .firstOrError()
            .flatMap { filterRepository.getAllFilters(it.id) }
            .onErrorResumeNext { Single.error(FIE(FIEC.FILTERS_ALL, it)) }

    /**
     * Runs only after the removal completes. If the applied filter is the one removed, it falls
     * back to Filter.DEFAULT, not Filter.ALL.
     */
    fun removeFilter(id: Int): Completable = filterRepository.removeFilter(id).doOnComplete {
        val value = appliedFilterSubject.value
        if (value is Filter && value.id == id) {
            appliedFilterSubject.accept(Filter.DEFAULT)
        }
    }
            .onErrorResumeNext { Completable.error(FIE(FIEC.REMOVE_FILTER, it)) }

    /**
     * The DEFAULT id is answered locally; only repository errors are wrapped.
     */
    fun getFilter(id: Int): Single<Filter> = if (Filter.DEFAULT.id == id) Single.just(Filter.DEFAULT)
    else filterRepository.getFilter(id).onErrorResumeNext { Single.error(FIE(FIEC.GET_FILTER, it)) }

    fun observeFilterHouseTypes(): Observable<List<FilterHouseType>> = houseTypesSubject

    fun observeInternalFilter(): Observable<Unit> = internalFilterSubject

    fun observeInternalMap(): Observable<List<SuburbInfo>> = internalMapSubject

    fun observeAppliedFilter(): Observable<Any> = appliedFilterSubject

    fun observerAppliedClientFilter(): Observable<Filter> = appliedClientFilterSubject

    /**
     * Builds the title from the action text and the first suburb, with a plus sign marking more
     * suburbs. With action text T and suburbs [X, Y] the title is "T - X+", with [X] it is "T -
     * X", and with null or empty suburbs it is just "T". The suburb is appended through its string
     * form.
     */
    private fun generateFilterTitle(filter: Filter): String = StringBuilder(resourceManager.getHouseActionString(filter.notNullHouseAction))
            .apply {
                val suburbs = filter.suburbs
                if (suburbs != null && suburbs.isNotEmpty()) {
                    val s = suburbs.first()
                    append(" - ").append(s).append(if (suburbs.size > 1) "+" else "")
                }
            }.toString()
}
