/*
 * Reads login state from Prefs at call time and opens the server dependency scope. Nothing is
 * cached. Any failure is rethrown as an LRE carrying an LREC code and the original cause.
 */
package com.zenratec.fatzoo.model.repository.launch

import android.content.Context
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.storage.Prefs
import com.zenratec.fatzoo.toothpick.DI
import com.zenratec.fatzoo.toothpick.module.PlacesModule
import com.zenratec.fatzoo.toothpick.module.ServerModule
import toothpick.Toothpick

class LaunchRepository(
        private val prefs: Prefs,
        private val context: Context
) {

    /**
     * Returns null when prefs holds no user, which callers must handle apart from false.
     */
    fun isAgent(): Boolean? {
        try {
            return prefs.user?.isAgent
        }
        catch (ex: Throwable) {
            throw LRE(LREC.IS_AUTHORIZED, ex)
        }
    }

    fun isAuthorized(): Boolean {
        try {
            // Needs both a token and isLoggedIn, so a stored token alone reads as not authorized.
            return prefs.token != null && prefs.isLoggedIn
        }
        catch (ex: Throwable) {
            throw LRE(LREC.IS_AUTHORIZED, ex)
        }
    }

    fun isVendorLogin(): Boolean {
        try {
            // Returns true for any value but "0", null included.
            return !(prefs.vendorHouseID == "0")
        }
        catch (ex: Throwable) {
            throw LRE(LREC.IS_AUTHORIZED, ex)
        }
    }

    fun signInToSession() {
        try {
            // This guard makes repeat calls no-ops, so the modules are installed only once per
            // scope lifetime.
            if (!Toothpick.isScopeOpen(DI.SERVER_SCOPE)) {
                // openScopes returns SERVER_SCOPE, the child of LAUNCHER_SCOPE, so the modules are
                // installed there.
                Toothpick.openScopes(DI.LAUNCHER_SCOPE, DI.SERVER_SCOPE).apply {
                    installModules(
                            ServerModule(context),
                            PlacesModule(context)
                    )
                }
            }
        }
        catch (ex: Throwable){
            throw LRE(LREC.SIGN_SESSION, ex)
        }
    }

    //EXCEPTION ------------------------------------------------------------------------------------------------------------

    class LRE(
            exceptionCode: LREC,
            override val cause: Throwable,
            override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {
        override fun domainLongName(): String? = "LaunchRepository"
        override fun domainShortName(): String? = "LR"
    }

    enum class LREC : BaseExceptionCode {
        IS_AUTHORIZED,
        SIGN_SESSION;

        override fun getValue(): Int = ordinal
    }
}
