/*
 * Wraps the server's password-reset calls so that each one runs on the io scheduler, delivers on
 * the ui scheduler, and turns any failure into an RRE tagged with an RREC step code. The phone
 * flow is sendSmsCode, then checkVerificationCode, whose returned id is passed to
 * resetPasswordWithPhone. Email reset is a single call.
 */
package com.zenratec.fatzoo.model.repository.reset

import com.zenratec.fatzoo.entity.api.ApiSetPassword
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.server.ServerApi
import com.zenratec.fatzoo.model.system.SchedulersProvider

import io.reactivex.Completable
import io.reactivex.Single

class ResetRepository(private val schedulers: SchedulersProvider,
                      private val serverApi: ServerApi) {

    /**
     * Completes without a value; a server failure surfaces as an RRE with SEND_SMS_CODE and the
     * original error as cause.
     */
    fun sendSmsCode(emailOrPhone: String): Completable = serverApi.sendResetSmsCode(emailOrPhone)
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.ui())
        .onErrorResumeNext { Completable.error(RRE(RREC.SEND_SMS_CODE, it)) }

    fun checkPhoneToSetPassword(phone: String): Single<ApiSetPassword> =
        serverApi.checkPhoneToSetPassword(phone)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext { Single.error(RRE(RREC.CHECK_VERIFICATION_CODE, it)) }

    fun checkVerificationCode(emailOrPhone: String, verificationCode: String): Single<String> {
        return serverApi.checkResetSmsCode(emailOrPhone, verificationCode)
            .map { it.passwordResetId }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext { Single.error(RRE(RREC.CHECK_VERIFICATION_CODE, it)) }
    }

    fun resetPasswordWithPhone(newPassword: String, resetPasswordId: String): Completable {
        // The server call takes the reset id first and the password second, the reverse of this
        // method's parameter order.
        return serverApi.resetPasswordWithPhone(resetPasswordId, newPassword)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext { Completable.error(RRE(RREC.RESET_PASSWORD_WITH_PHONE, it)) }
    }

    fun resetPasswordWithEmail(email: String): Completable {
        return serverApi.resetPasswordWithEmail(email)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext { Completable.error(RRE(RREC.RESET_PASSWORD_WITH_EMAIL, it)) }
    }

    class RRE(exceptionCode: RREC,
              override val cause: Throwable,
              override val message: String? = null) : BaseException(exceptionCode, cause, message) {
        override fun domainShortName() = "RR"
        override fun domainLongName() = "ResetRepository"
    }

    enum class RREC : BaseExceptionCode {
        SEND_SMS_CODE,
        CHECK_VERIFICATION_CODE,
        RESET_PASSWORD_WITH_PHONE,
        RESET_PASSWORD_WITH_EMAIL;

        /**
         * The numeric code is the declaration position (SEND_SMS_CODE is 0,
         * RESET_PASSWORD_WITH_EMAIL is 3), so reordering or inserting constants changes the
         * values.
         */
        override fun getValue(): Int = ordinal
    }
}
