/*
 * Wraps the server's sign-up, sign-in and account calls in Rx streams that run on the io
 * scheduler, deliver on the ui scheduler, and turn any failure into an ARE whose AREC code names
 * the failed operation. The two calls that return a UserInfo (login and setNewPasswordAndLogin)
 * save it to Prefs and set the logged-in flag before the subscriber sees it. Logout only clears
 * Prefs and makes no server call.
 */
package com.zenratec.fatzoo.model.repository.auth

import com.zenratec.fatzoo.entity.UserAccount
import com.zenratec.fatzoo.entity.UserInfo
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.server.ServerApi
import com.zenratec.fatzoo.model.data.storage.Prefs
import com.zenratec.fatzoo.model.repository.auth.AuthRepository.AREC.*
import com.zenratec.fatzoo.model.system.SchedulersProvider
import io.reactivex.Completable
import io.reactivex.Single

class AuthRepository(private val schedulers: SchedulersProvider, private val serverApi: ServerApi, private val prefs: Prefs){

    /**
     * Requires a non-null cause, so every wrapped error keeps the original throwable; the message
     * defaults to null.
     */
    class ARE(exceptionCode: AREC, override val cause: Throwable, override val message: String? = null)
        : BaseException(exceptionCode, cause, message) {

        override fun domainShortName(): String = "AR"
        override fun domainLongName(): String = "AuthInRepository"
    }

    /**
     * getValue returns the fixed number given here (0 to 8), not the ordinal, so reordering
     * entries keeps each code.
     */
    enum class AREC(private val value: Int) : BaseExceptionCode {
        CHECK_REGISTER_DATA(0),
        CHECK_VERIFICATION_CODE(1),
        REQUEST_VERIFICATION_CODE(2),
        REGISTER(3),
        LOGIN(4),
        FACEBOOK_LOGIN(5),
        SET_NEW_PASSWORD_AND_LOGIN(6),
        LOGOUT(7),
        DELETE_ACCOUNT(8);

        override fun getValue() = value
    }

    /**
     * doOnSuccess sits above observeOn, so the Prefs write runs on the io thread before delivery;
     * if that write throws, the error is still wrapped as LOGIN.
     */
    fun login(emailOrPhone: String, password: String): Single<UserInfo>{
        return serverApi.login(emailOrPhone, password)
                .doOnSuccess { prefs.user = it; prefs.isLoggedIn = true }
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .onErrorResumeNext { Single.error(ARE(LOGIN, it)) }
    }

    fun register(phone: String, password: String, fullName: String): Completable{
        return serverApi.register(UserAccount(phone, password, fullName))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .onErrorResumeNext { Completable.error(ARE(REGISTER, it)) }
    }

    /**
     * fromAction is lazy: Prefs is cleared only on subscription, on the subscriber's thread, since
     * no scheduler is applied.
     */
    fun logout(): Completable{
        return Completable.fromAction {
            prefs.clear()
        }.onErrorResumeNext { Completable.error(ARE(LOGOUT, it)) }
    }

    /**
     * Builds the same UserAccount as register, so the server can validate the data before it is
     * submitted.
     */
    fun checkRegisterData(phone: String, password: String, fullName: String): Completable{
        return serverApi.checkRegisterData(UserAccount(phone, password, fullName))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .onErrorResumeNext { Completable.error(ARE(CHECK_REGISTER_DATA, it)) }
    }

    fun setNewPasswordAndLogin(emailOrPhone: String, password: String): Single<UserInfo> {
        return serverApi.setNewPasswordAndLogin(emailOrPhone, password)
                .doOnSuccess { prefs.user = it; prefs.isLoggedIn = true }
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .onErrorResumeNext { Single.error(ARE(SET_NEW_PASSWORD_AND_LOGIN, it)) }
    }

    fun requestVerificationCode(phone: String): Completable{
        return serverApi.requestVerificationCode(phone)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .onErrorResumeNext { Completable.error(ARE(REQUEST_VERIFICATION_CODE, it)) }
    }

    fun checkVerificationCode(phone: String, code: String): Completable{
        return serverApi.checkVerificationCode(phone, code)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .onErrorResumeNext { Completable.error(ARE(CHECK_VERIFICATION_CODE, it)) }
    }

    /**
     * Prefs is left untouched here, so the caller must log out separately to drop the stored user.
     */
    fun deleteAccount(): Completable{
        return serverApi.deleteAccount()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .onErrorResumeNext { Completable.error(ARE(DELETE_ACCOUNT, it)) }
    }

}
