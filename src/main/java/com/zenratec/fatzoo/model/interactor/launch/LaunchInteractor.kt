/*
 * Passes launch-time checks (vendor login, agent, authorization) and the session sign-in straight
 * to LaunchRepository, synchronously. Any Throwable from one of these calls is rethrown as LIE,
 * which carries an LIEC code and keeps the original error as its cause.
 */
package com.zenratec.fatzoo.model.interactor.launch

import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.repository.launch.LaunchRepository

class LaunchInteractor(private val launchRepository: LaunchRepository) {

    /**
     * isVendorLogin, isAgent and isAuthorized all report failure with the same IS_AUTHORIZED code.
     */
    fun isVendorLogin() = try {
        launchRepository.isVendorLogin()
    } catch (e: Throwable) {
        throw LIE(
            LIEC.IS_AUTHORIZED,
            e
        )
    }

    fun isAgent() = try {
        launchRepository.isAgent()
    } catch (e: Throwable) {
        throw LIE(
            LIEC.IS_AUTHORIZED,
            e
        )
    }

    fun isAuthorized() = try {
        launchRepository.isAuthorized()
    } catch (e: Throwable) {
        throw LIE(
            LIEC.IS_AUTHORIZED,
            e
        )
    }

    fun signInToSession() = try {
        launchRepository.signInToSession()
    } catch (e: Throwable) {
        throw LIE(
            LIEC.SIGN_SESSION,
            e
        )
    }

    enum class LIEC : BaseExceptionCode {
        IS_AUTHORIZED, SIGN_SESSION;

        /**
         * The code is the ordinal, so IS_AUTHORIZED is 0 and SIGN_SESSION is 1; reordering the
         * entries changes both.
         */
        private val value = ordinal
        override fun getValue(): Int = value
    }

    class LIE(
        exceptionCode: LIEC,
        override val cause: Throwable,
        override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {
        override fun domainLongName(): String = "LaunchInteractor"
        override fun domainShortName(): String = "LI"
    }

}
