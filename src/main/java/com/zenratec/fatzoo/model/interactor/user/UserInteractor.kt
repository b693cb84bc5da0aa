/*
 * Wraps UserRepository calls for the current user, other users, phones and clients, and rewraps
 * every failure as a UIE tagged with the UIEC code of the operation that failed. A BehaviorRelay
 * holds the latest current user: it is filled once at construction and again whenever syncUser
 * succeeds. updateUser and createUserPhone chain syncUser after their repository writes, so
 * subscribers of observeUserUpdates see the changed user. The two Boolean queries read the relay's
 * latest value.
 */
package com.zenratec.fatzoo.model.interactor.user

import com.jakewharton.rxrelay2.BehaviorRelay

import com.zenratec.fatzoo.entity.ClientUser
import com.zenratec.fatzoo.entity.Filter
import com.zenratec.fatzoo.entity.Page
import com.zenratec.fatzoo.entity.UserInfo
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.repository.user.UserRepository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer

class UserInteractor(private val userRepository: UserRepository) {

    /**
     * The relay never errors or completes and replays its last user to each new subscriber.
     */
    private val userSubject: BehaviorRelay<UserInfo> = BehaviorRelay.create<UserInfo>()

    init {
        // Errors of the initial load are ignored
        userRepository.getUser().subscribe(Consumer<UserInfo> { userSubject.accept(it) }, Consumer<Throwable> { })
    }

    fun getUserByID(id: String): Single<UserInfo> = userRepository.getUserByID(id)
        .onErrorResumeNext {
            Single.error(UIE(UIEC.GET_USER, it))
        }

    // Completes once the loaded user has been published, dropping the value itself
    fun syncUser(isRemote: Boolean = false): Completable = userRepository.getUser(withUserUpdates = isRemote)
        .doOnSuccess { userSubject.accept(it) }.ignoreElement()
        .onErrorResumeNext {
            Completable.error(UIE(UIEC.SYNC_USER, it))
        }

    /**
     * The resync runs only after the write completes, and a failure of either step becomes
     * UPDATE_USER, so a failed sync surfaces as UPDATE_USER wrapping a SYNC_USER UIE.
     */
    fun updateUser(firstName: String? = null, lastName: String? = null, phone: String? = null): Completable =
            userRepository.updateUser(firstName, lastName, phone)
                    .andThen(syncUser())
                    .onErrorResumeNext {
                        Completable.error(UIE(UIEC.UPDATE_USER, it))
                    }

    fun observeUserUpdates(): Observable<UserInfo> = userSubject

    /**
     * firstOrError takes the value already held, or waits for the first publish, because the relay
     * never completes.
     */
    fun currentUserIsAgent(): Single<Boolean> = observeUserUpdates()
            .firstOrError()
            .map { it.isAgent }
            .onErrorResumeNext {
                Single.error(UIE(UIEC.CURRENT_USER_IS_AGENT, it))
            }

    /**
     * True when the user has at least one phone; an empty phones list gives false.
     */
    fun phoneNumberWasProvided(): Single<Boolean> = observeUserUpdates()
            .firstOrError()
            .map { it.phones.isNotEmpty() }
            .onErrorResumeNext {
                Single.error(UIE(UIEC.PHONE_NUMBER_WAS_PROVIDED, it))
            }

    fun getUser(id: String, refresh: Boolean = false): Single<UserInfo> = userRepository.getUser(id, refresh)
            .onErrorResumeNext {
                Single.error(UIE(UIEC.GET_USER, it))
            }

    /**
     * Kotlin prefers the overload that needs no default arguments, so a call with only id resolves
     * here.
     */
    fun getUser(id: String): Single<UserInfo> = userRepository.getUser(id)
            .onErrorResumeNext {
                Single.error(UIE(UIEC.GET_USER, it))
            }

    fun getAllUsers(refresh: Boolean, phoneQuery: String?): Single<List<UserInfo>> = userRepository.getAllUsers(refresh, phoneQuery)
            .onErrorResumeNext {
                Single.error(UIE(UIEC.GET_USERS, it))
            }

    fun createUserPhone(phone: String): Completable = userRepository.createUserPhone(phone)
            .andThen(syncUser(true))
            .onErrorResumeNext {
                Completable.error(UIE(UIEC.CREATE_USER_PHONE, it))
            }

    fun getClients(pageNumber: Int?, filter: Filter, query: String?): Single<Page<ClientUser>> = userRepository.getClients(pageNumber, filter, query)
            .onErrorResumeNext {
                Single.error(UIE(UIEC.GET_CLIENTS, it))
            }

    fun getClient(id: String): Single<ClientUser> = userRepository.getClient(id)
            .onErrorResumeNext {
                Single.error(UIE(UIEC.GET_CLIENT, it))
            }

    /**
     * Carries the operation code and the original cause; the domain names label this error source
     * for BaseException.
     */
    class UIE(exceptionCode: UIEC,
              override val cause: Throwable,
              override val message: String? = null) : BaseException(exceptionCode, cause, message) {
        override fun domainLongName(): String = "UserInteractor"

        override fun domainShortName(): String = "UI"
    }

    enum class UIEC : BaseExceptionCode {
        GET_USER,
        SYNC_USER,
        UPDATE_USER,
        CURRENT_USER_IS_AGENT,
        PHONE_NUMBER_WAS_PROVIDED,
        GET_USERS,
        CREATE_USER_PHONE,
        GET_CLIENTS,
        GET_CLIENT;

        /**
         * The numeric code is the ordinal, so reordering or inserting constants changes the values
         * of the codes that follow.
         */
        override fun getValue(): Int = ordinal
    }
}
