/*
 * Wraps the repository's current-time request so that any failure reaches callers as a WTIE with
 * code GET_CURRENT_TIME, and the original error is kept as its cause.
 */
package com.zenratec.fatzoo.model.interactor.world_time

import com.zenratec.fatzoo.entity.WorldTime
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.repository.world_time.WorldTimeRepository
import io.reactivex.Single

class WorldTimeInteractor(
    private val worldTimeRepository: WorldTimeRepository
) {

    fun getCurrentTime(): Single<WorldTime> {
        return worldTimeRepository.getCurrentTime()
            .onErrorResumeNext { Single.error(WTIE(WTIEC.GET_CURRENT_TIME, it)) }
    }

    enum class WTIEC : BaseExceptionCode {
        GET_CURRENT_TIME;

        /**
         * The code value is the enum ordinal, so reordering or inserting constants changes the
         * values reported for existing codes.
         */
        private val value = ordinal

        override fun getValue() = value
    }

    class WTIE(
        exceptionCode: WTIEC,
        override val cause: Throwable,
        override val message: String? = null
    ): BaseException(exceptionCode, cause, message) {

        override fun domainLongName() = "WorldTimeInteractor"

        override fun domainShortName() = "WTI"

    }
}
