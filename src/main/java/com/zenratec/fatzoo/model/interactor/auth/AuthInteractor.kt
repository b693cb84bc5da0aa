/*
 * Wraps the authentication repository's Rx calls so that any failure comes out as an AIE tagged
 * with the AIEC code of the operation that failed. Login, registration and password reset then run
 * chat login, user sync and push token update in that order before emitting the UserInfo the
 * repository returned. Logout tears down filters, push token, server session, notifications and
 * chat in sequence, then clears the local caches.
 */
package com.zenratec.fatzoo.model.interactor.auth

import com.zenratec.fatzoo.entity.UserInfo
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.cache.AgencyCache
import com.zenratec.fatzoo.model.data.cache.ApiHouseOptionsCache
import com.zenratec.fatzoo.model.data.cache.UserCache
import com.zenratec.fatzoo.model.data.server.FcmDelegate
import com.zenratec.fatzoo.model.interactor.chat.ChatInteractor
import com.zenratec.fatzoo.model.interactor.filter.FilterInteractor
import com.zenratec.fatzoo.model.interactor.push.NotificationInteractor
import com.zenratec.fatzoo.model.interactor.user.UserInteractor
import com.zenratec.fatzoo.model.repository.auth.AuthRepository
import com.zenratec.fatzoo.model.system.NotificationDelegate

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single

class AuthInteractor(
        private val authRepository: AuthRepository,
        private val chatInteractor: ChatInteractor,
        private val userInteractor: UserInteractor,
        private val filterInteractor: FilterInteractor,
        private val notificationInteractor: NotificationInteractor,
        private val agencyCache: AgencyCache,
        private val userCache: UserCache,
        private val apiHouseOptionsCache: ApiHouseOptionsCache,
        private val fcmDelegate: FcmDelegate,
        private val notificationDelegate: NotificationDelegate
) {

    fun checkRegisterData(phone: String, password: String, fullName: String): Completable {
        return authRepository.checkRegisterData(phone, password, fullName)
                .onErrorResumeNext { exception -> Completable.error(AIE(AIEC.CHECK_REGISTER_DATA, exception)) }
    }

    fun checkVerificationCode(phone: String, code: String): Completable {
        return authRepository.checkVerificationCode(phone, code)
                .onErrorResumeNext { exception -> Completable.error(AIE(AIEC.CHECK_VERIFICATION_CODE, exception)) }
    }

    fun requestVerificationCode(phone: String): Completable {
        return authRepository.requestVerificationCode(phone)
                .onErrorResumeNext { exception -> Completable.error(AIE(AIEC.REQUEST_VERIFICATION_CODE, exception)) }
    }

    /**
     * The inner login call already wraps its own errors as AIE with code LOGIN, so a failure after
     * registration succeeds reaches the caller as AIE REGISTER whose cause is AIE LOGIN.
     */
    fun register(phone: String, password: String, fullName: String): Single<UserInfo> {
        return authRepository.register(phone, password, fullName)
                .andThen(login(phone, password))
                .onErrorResumeNext { exception -> Single.error(AIE(AIEC.REGISTER, exception)) }
    }

    fun login(emailOrPhone: String, password: String): Single<UserInfo> {
        return authRepository.login(emailOrPhone, password)
                .flatMap { loginToChat(it) }
                .onErrorResumeNext { exception -> Single.error(AIE(AIEC.LOGIN, exception)) }
    }

    fun setNewPasswordAndLogin(emailOrPhone: String, password: String): Single<UserInfo> {
        return authRepository.setNewPasswordAndLogin(emailOrPhone, password)
                .flatMap { loginToChat(it) }
                .onErrorResumeNext { exception -> Single.error(AIE(AIEC.SET_NEW_PASSWORD_AND_LOGIN, exception)) }
    }

    /**
     * Only the push token removal and chat logout have their errors swallowed by onErrorComplete;
     * a failure in any other step ends the chain at once, so the later steps and the cache
     * clearing below never run.
     */
    fun logout(): Completable {
        return filterInteractor.logout()
                .andThen(fcmDelegate.removeToken().onErrorComplete())
                .andThen(authRepository.logout())
                .andThen(notificationInteractor.logout())
                .andThen(chatInteractor.logout().onErrorComplete())
                .andThen(CompletableSource {
                    // The CompletableSource body runs only when the chain reaches it on
                    // subscription, so caches are cleared after every earlier step has completed,
                    // not when logout() is called.
                    agencyCache.clear()
                    userCache.clear()
                    apiHouseOptionsCache.clear()
                    notificationDelegate.logout()
                    it.onComplete()
                })
                .onErrorResumeNext { exception -> Completable.error(AIE(AIEC.LOGOUT, exception)) }
    }

    /**
     * Unlike logout, this touches no cache or other interactor; only the repository call runs.
     */
    fun deleteAccount(): Completable {
        return authRepository.deleteAccount()
                .onErrorResumeNext { exception ->
                    Completable.error(AIE(AIEC.DELETE_ACCOUNT, exception)) }
    }

    /**
     * The three steps run strictly one after another. Their errors are not wrapped here and reach
     * the caller's onErrorResumeNext. The returned UserInfo is the one passed in, not anything
     * produced by syncUser.
     */
    private fun loginToChat(userInfo: UserInfo): Single<UserInfo> {
        return chatInteractor.login()
                .andThen(userInteractor.syncUser())
                .andThen(fcmDelegate.getAndUpdateToken())
                .toSingleDefault(userInfo)
    }

    /**
     * The message defaults to null, and code, cause and message are all handed to BaseException.
     */
    class AIE(
            exceptionCode: AIEC,
            override val cause: Throwable,
            override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {

        override fun domainLongName(): String = "AuthInteractor"
        override fun domainShortName(): String = "AI"
    }

    enum class AIEC : BaseExceptionCode {
        CHECK_REGISTER_DATA,
        CHECK_VERIFICATION_CODE,
        REQUEST_VERIFICATION_CODE,
        REGISTER,
        LOGIN,
        SET_NEW_PASSWORD_AND_LOGIN,
        FACEBOOK_LOGIN,
        LOGOUT,
        DELETE_ACCOUNT;

        /**
         * The numeric value is the declaration position, so inserting or reordering constants
         * changes every later code, for example LOGIN is 4.
         */
        override fun getValue(): Int = ordinal
    }
}
