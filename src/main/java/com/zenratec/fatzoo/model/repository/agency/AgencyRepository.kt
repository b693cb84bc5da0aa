/*
 * Fetches agency data from the server API on the io scheduler and delivers results on the ui
 * scheduler. Each failure becomes an ARE that carries the original error as its cause. Both
 * requests use the same GET_AGENCY code, so the code alone does not tell which one failed.
 */
package com.zenratec.fatzoo.model.repository.agency

import com.zenratec.fatzoo.entity.Agency
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.server.ServerApi
import com.zenratec.fatzoo.model.system.SchedulersProvider
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.functions.Function

class AgencyRepository(
    private val serverApi: ServerApi,
    private val schedulers: SchedulersProvider
) {

    fun getAgency(): Observable<Agency> {
        return serverApi.getAgency()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            // Explicit Function avoids ambiguity with the ObservableSource overload
            .onErrorResumeNext(Function<Throwable, ObservableSource<Agency>> {
                Observable.error(ARE(AREC.GET_AGENCY, it))
            })
    }

    /**
     * Emits a single result, unlike getAgency's Observable, and its failures are reported with the
     * GET_AGENCY code too.
     */
    fun getAgencyAgent(): Single<Agency> {
        return serverApi.getAgencyAgent()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext { Single.error(ARE(AREC.GET_AGENCY, it)) }
    }

    enum class AREC : BaseExceptionCode {
        GET_AGENCY;

        /**
         * The value comes from the ordinal, so the order of the constants fixes each reported
         * value.
         */
        private val value = ordinal

        override fun getValue() = value
    }

    class ARE(
        exceptionCode: AREC,
        override val cause: Throwable,
        override val message: String? = null
    ): BaseException(exceptionCode, cause, message) {

        override fun domainLongName() = "AgencyRepository"

        override fun domainShortName() = "AR"

    }
}
