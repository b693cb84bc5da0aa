/*
 * Wraps server calls for users and clients into Rx streams that run on the io scheduler and
 * deliver on the ui scheduler. Any error is replaced by a URE tagged with a per-operation code.
 * The user cached in prefs serves current-user reads and is overwritten whenever a fetched or
 * updated user has the same id.
 */
package com.zenratec.fatzoo.model.repository.user

import com.zenratec.fatzoo.entity.Filter
import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.entity.OrderType
import com.zenratec.fatzoo.entity.PhoneType
import com.zenratec.fatzoo.entity.UserInfo
import com.zenratec.fatzoo.entity.api.ApiUser
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.server.ServerApi
import com.zenratec.fatzoo.model.data.storage.Prefs
import com.zenratec.fatzoo.model.system.SchedulersProvider
import io.reactivex.Completable
import io.reactivex.Single

class UserRepository(
    private val serverApi: ServerApi,
    private val schedulers: SchedulersProvider,
    private val prefs: Prefs
) {

    // The current user is read from local prefs unless fresh data is requested
    fun getUser(id: String = "me", withUserUpdates: Boolean = false) =
        when {
            // If nothing is cached, the callable returns null, which RxJava 2 emits as an error,
            // so the caller receives a GET_USER failure.
            withUserUpdates.not() && (id == "me" || id == prefs.user?.id) -> {
                Single.fromCallable { prefs.user }
            }
            else -> serverApi.getUser(id).doOnSuccess { info ->
                if (prefs.user?.id == info.id) {
                    // Only the stored user is refreshed, so loading another person's profile
                    // leaves prefs unchanged.
                    prefs.user = info
                }
            }
        }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext { Single.error(URE(UREC.GET_USER, it)) }

    /**
     * The updated user is saved by doOnSuccess, and then Completable.fromSingle drops it, so
     * callers see only success or failure.
     */
    fun updateUser(userName: String?, email: String?, companyName: String?) =
        serverApi.updateUser(ApiUser(userName, email, companyName))
            .doOnSuccess { prefs.user = it }
            .run { Completable.fromSingle(this) }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext { Completable.error(URE(UREC.UPDATE_USER, it)) }

    /**
     * The phone is always registered with type BH.
     */
    fun createUserPhone(phone: String) =
        serverApi.createUserPhone(phone, PhoneType.BH)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext { Completable.error(URE(UREC.CREATE_USER_PHONE, it)) }

    /**
     * Results are always requested sorted by full name.
     */
    fun getAllUsers(
        isTeamMember: Boolean,
        search: String?
    ) = serverApi.getAllUsers(isTeamMember, search, OrderType.FULL_NAME)
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.ui())
        .onErrorResumeNext { Single.error(URE(UREC.GET_USERS, it)) }

    fun getClient(clientId: String) =
        serverApi.getClient(clientId)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext { Single.error(URE(UREC.GET_CLIENT, it)) }

    /**
     * Suburb names are comma-joined, and a null name becomes an empty entry. A zero bedroom,
     * carpark or bath count is sent as null, meaning no constraint: bedroom 0 is sent as null, and
     * 2 is sent as 2. For RENT with petFriendly unset, false is sent.
     */
    fun getClients(page: Int?, filter: Filter, query: String?) =
        serverApi.getClients(
            page,
            filter.suburbs?.joinToString(",") { it.suburbName.orEmpty() },
            filter.minPrice,
            filter.bedroom?.let { if (it != 0) it else null },
            filter.carpark?.let { if (it != 0) it else null },
            filter.bath?.let { if (it != 0) it else null },
            filter.houseAction,
            if (filter.houseAction == HouseAction.RENT && filter.petFriendly == null) false else filter.petFriendly,
            query
        )
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext { Single.error(URE(UREC.GET_CLIENTS, it)) }

    /**
     * Always queries the server, keeps prefs in sync like getUser, and reports failures under the
     * same GET_USER code.
     */
    fun getUserByID(id: String): Single<UserInfo> =
        serverApi.getUserByID(id)
            .doOnSuccess { info ->
                if (prefs.user?.id == info.id) {
                    prefs.user = info
                }
            }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext { Single.error(URE(UREC.GET_USER, it)) }

    class URE(exceptionCode: UREC, override val cause: Throwable, override val message: String? = null) :
        BaseException(exceptionCode, cause, message) {
        override fun domainShortName() = "UR"

        override fun domainLongName() = "UserRepository"
    }

    enum class UREC : BaseExceptionCode {
        GET_USERS, GET_USER, UPDATE_USER, CREATE_USER_PHONE, GET_CLIENTS, GET_CLIENT;

        /**
         * The code is the ordinal, so reordering or inserting constants changes the numbers
         * reported.
         */
        override fun getValue(): Int = this.ordinal
    }
}
