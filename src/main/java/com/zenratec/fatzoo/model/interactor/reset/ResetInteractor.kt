/*
 * Wraps each password-reset call of the repository so that any failure reaches callers as an RIE
 * carrying an RIEC step code. Arguments pass straight through and success values are left
 * untouched; only the error path changes.
 */
package com.zenratec.fatzoo.model.interactor.reset

import com.zenratec.fatzoo.entity.api.ApiSetPassword
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.repository.reset.ResetRepository

import io.reactivex.Completable
import io.reactivex.Single

class ResetInteractor(
    private val resetRepository: ResetRepository
) {

    /**
     * Keeps the repository's error as cause, so the underlying reason stays reachable after
     * wrapping; every call in this class leaves message null.
     */
    class RIE(
        exceptionCode: RIEC,
        override val cause: Throwable,
        override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {
        override fun domainLongName(): String = "ResetInteractor"

        override fun domainShortName(): String = "RI"
    }

    /**
     * Because codes come from ordinals, inserting or reordering constants shifts the values of
     * later ones; RESET_PASSWORD_WITH_EMAIL, declared fourth, is 3.
     */
    enum class RIEC : BaseExceptionCode {
        SEND_SMS_CODE,
        CHECK_VERIFICATION_CODE,
        RESET_PASSWORD_WITH_PHONE,
        RESET_PASSWORD_WITH_EMAIL;

        // Numeric code is the constant's position in the enum
        override fun getValue(): Int = ordinal
    }

    fun sendSmsCode(emailOrPhone: String): Completable =
        resetRepository.sendSmsCode(emailOrPhone)
            .onErrorResumeNext {
                // Replaces the failure rather than retrying, so the Completable fails once with
                // the original throwable as cause.
                Completable.error(RIE(RIEC.SEND_SMS_CODE, it))
            }

    /**
     * Any repository failure surfaces as CHECK_VERIFICATION_CODE, so callers cannot tell failure
     * kinds apart by code alone.
     */
    fun checkVerificationCode(emailOrPhone: String, verificationCode: String): Single<String> =
        resetRepository.checkVerificationCode(emailOrPhone, verificationCode)
            .onErrorResumeNext {
                Single.error(RIE(RIEC.CHECK_VERIFICATION_CODE, it))
            }

    fun resetPasswordWithEmail(email: String): Completable =
        resetRepository.resetPasswordWithEmail(email)
            .onErrorResumeNext {
                Completable.error(RIE(RIEC.RESET_PASSWORD_WITH_EMAIL, it))
            }

    fun resetPasswordWithPhone(newPassword: String, resetPasswordId: String): Completable =
        resetRepository.resetPasswordWithPhone(newPassword, resetPasswordId)
            .onErrorResumeNext {
                Completable.error(RIE(RIEC.RESET_PASSWORD_WITH_PHONE, it))
            }

    fun checkPhoneToSetPassword(phone: String): Single<ApiSetPassword> =
        resetRepository.checkPhoneToSetPassword(phone)
            .onErrorResumeNext {
                Single.error(RIE(RIEC.CHECK_VERIFICATION_CODE, it))
            }

}
