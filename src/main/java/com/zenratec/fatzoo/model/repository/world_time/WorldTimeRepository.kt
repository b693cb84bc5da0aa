/*
 * Gets the current time from a remote API, doing the request on the io scheduler and delivering
 * the result on the ui scheduler. When the request fails, it falls back to the device clock. Only
 * a failure while building that fallback reaches the second handler, which wraps it in the nested
 * domain exception.
 */
package com.zenratec.fatzoo.model.repository.world_time

import com.zenratec.fatzoo.entity.WorldTime
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.world_time.WorldTimeApi
import com.zenratec.fatzoo.model.system.SchedulersProvider
import io.reactivex.Single
import org.joda.time.DateTime

class WorldTimeRepository(
    private val worldTimeApi: WorldTimeApi,
    private val schedulers: SchedulersProvider
) {

    enum class WTREC : BaseExceptionCode {
        GET_CURRENT_TIME;

        /**
         * Codes are enum ordinals, so GET_CURRENT_TIME is 0, and reordering or inserting constants
         * changes existing codes.
         */
        override fun getValue(): Int = ordinal
    }

    class WTRE(
        exceptionCode: WTREC,
        override val cause: Throwable,
        override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {

        override fun domainLongName() = "WorldTimeRepository"
        override fun domainShortName() = "WTR"

    }

    fun getCurrentTime(): Single<WorldTime> = worldTimeApi.getCurrentTime()
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.ui())
        .onErrorReturn { WorldTime(DateTime.now()) }
        .onErrorResumeNext { Single.error(WTRE(WTREC.GET_CURRENT_TIME, it)) }

}
