/*
 * Exposes agency data from AgencyRepository and wraps any error in AIE tagged GET_AGENCY, so
 * callers see one exception type from this domain. agency emits through an Observable, while
 * agencyAgent yields one value through a Single. Each property read asks the repository again and
 * builds a new chain.
 */
package com.zenratec.fatzoo.model.interactor.agency

import com.zenratec.fatzoo.entity.Agency
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.repository.agency.AgencyRepository
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function

class AgencyInteractor(
    private val agencyRepository: AgencyRepository
) {

    val agency: Observable<Agency>
        get() = agencyRepository
            .getAgency()
            .onErrorResumeNext(Function { error: Throwable ->
                Observable.error<Agency>(AIE(AIEC.GET_AGENCY, error))
            })

    /**
     * Errors in both agency and agencyAgent carry the same GET_AGENCY code, so the code alone does
     * not tell the two sources apart.
     */
    val agencyAgent: Single<Agency>
        get() = agencyRepository
            .getAgencyAgent()
            .onErrorResumeNext { error ->
                Single.error(AIE(AIEC.GET_AGENCY, error))
            }

    /**
     * Passes the code, the original cause and an optional message to BaseException.
     */
    class AIE(
        exceptionCode: AIEC,
        override val cause: Throwable,
        override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {

        override fun domainShortName(): String = "AI"

        override fun domainLongName(): String = "AgencyInteractor"

    }

    enum class AIEC : BaseExceptionCode {
        GET_AGENCY;

        /**
         * The code value is the ordinal, so GET_AGENCY is 0. Reordering or inserting constants
         * changes the codes.
         */
        override fun getValue(): Int = ordinal
    }

}
