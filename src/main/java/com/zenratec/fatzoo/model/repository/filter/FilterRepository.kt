/*
 * Wraps the server calls for saved filters and house-type lists in reactive streams for the UI
 * layer. Each method forwards to ServerApi, runs the request on the io scheduler and delivers the
 * result on the ui scheduler. Any failure is replaced by an FRE that keeps the original error as
 * its cause and carries an FREC code naming the operation, so callers can tell which request
 * failed.
 */
package com.zenratec.fatzoo.model.repository.filter

import com.zenratec.fatzoo.entity.Filter
import com.zenratec.fatzoo.entity.FilterHouseType
import com.zenratec.fatzoo.entity.Page
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.server.ServerApi
import com.zenratec.fatzoo.model.system.SchedulersProvider
import io.reactivex.Completable
import io.reactivex.Single

class FilterRepository(
        private val serverApi: ServerApi,
        private val schedulers: SchedulersProvider
) {

    fun getAllFilters(userId: String): Single<List<Filter>> {
        return serverApi.getAllFilters(userId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .onErrorResumeNext { Single.error(FilterRepository.FRE(FilterRepository.FREC.FILTERS_ALL, it)) }
    }

    fun getFilter(id: Int): Single<Filter> {
        return serverApi.getFilter(id)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .onErrorResumeNext { Single.error(FilterRepository.FRE(FilterRepository.FREC.GET_FILTER, it)) }
    }

    fun getFilterHouseTypes(): Single<List<FilterHouseType>> {
        return serverApi.getFilterHouseTypes()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .map { it.filterHouseTypes }
                .onErrorResumeNext { Single.error(FilterRepository.FRE(FilterRepository.FREC.GET_FILTER_HOUSE_TYPES, it)) }
    }

    /**
     * page is nullable and is passed to ServerApi unchanged.
     */
    fun getFilters(page: Int?, userId: String): Single<Page<Filter>> {
        return serverApi.getFilters(page, userId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .onErrorResumeNext { Single.error(FilterRepository.FRE(FilterRepository.FREC.FILTERS, it)) }
    }

    fun removeFilter(id: Int): Completable {
        return serverApi.removeFilter(id)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .onErrorResumeNext { Completable.error(FilterRepository.FRE(FilterRepository.FREC.REMOVE_FILTER, it)) }
    }

    fun saveFilter(filter: Filter): Single<Filter> {
        return serverApi.createFilter(filter)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .onErrorResumeNext { Single.error(FilterRepository.FRE(FilterRepository.FREC.SAVE_FILTER, it)) }
    }

    fun updateFilter(filter: Filter): Single<Filter> {
        // The id is read from the filter itself and passed separately, so the filter must already
        // hold the id of the record to update.
        return serverApi.updateFilter(filter, filter.id)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .onErrorResumeNext { Single.error(FilterRepository.FRE(FilterRepository.FREC.UPDATE_FILTER, it)) }
    }

    /**
     * Carries the operation code and the underlying cause. The message defaults to null.
     */
    class FRE(
            exceptionCode: FilterRepository.FREC,
            override val cause: Throwable,
            override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {
        override fun domainShortName() = "FR"

        override fun domainLongName() = "FilterRepository"
    }

    enum class FREC : BaseExceptionCode {
        FILTERS,
        FILTERS_ALL,
        REMOVE_FILTER,
        SAVE_FILTER,
        UPDATE_FILTER,
        GET_FILTER,
        GET_FILTER_HOUSE_TYPES;

        /**
         * The numeric code is the constant's position, for example SAVE_FILTER gives 3, so
         * reordering or inserting constants changes existing codes.
         */
        override fun getValue(): Int = ordinal
    }
}
