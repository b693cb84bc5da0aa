package com.zenratec.fatzoo.model.data.world_time

import com.zenratec.fatzoo.entity.WorldTime
import io.reactivex.Single
import retrofit2.http.GET

/**
 * The world-time service, whose base URL is the setting world_time_url (WorldTimeProvider): the
 * current UTC time, so time checks don't depend on the device clock.
 */
interface WorldTimeApi {

    @GET("api/json/utc/now")
    fun getCurrentTime(): Single<WorldTime>
}
