/*
 * Turns failures from network calls into messages for the user, and starts a logout when a
 * response is unauthorized. Each public method first takes the cause from realCause; anything that
 * is not a retrofit HttpException returns false, so the caller must handle it. A 401 goes into a
 * shared relay and returns true without calling the listener. Any other HTTP code has its error
 * body parsed with Moshi into a shape chosen per method, and the first usable message, or the
 * generic unknown-error string, is sent to the listener before returning true. The relay's events
 * reach logout on the UI scheduler, which calls AuthInteractor.logout and then makes Flow.Auth the
 * new root screen.
 */
package com.zenratec.fatzoo.presentation.global

import com.zenratec.fatzoo.Flow
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.exception.CheckSetPasswordErrorResponse
import com.zenratec.fatzoo.exception.CheckVerificationCodeError
import com.zenratec.fatzoo.exception.LoginError
import com.zenratec.fatzoo.exception.RegisterError
import com.zenratec.fatzoo.exception.ResetCodeError
import com.zenratec.fatzoo.exception.ServerErrorResponse
import com.zenratec.fatzoo.exception.SetNewPasswordError
import com.zenratec.fatzoo.extension.realCause
import com.zenratec.fatzoo.model.interactor.auth.AuthInteractor
import com.zenratec.fatzoo.model.system.ResourceManager
import com.zenratec.fatzoo.model.system.SchedulersProvider
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.jakewharton.rxrelay2.PublishRelay
import com.github.terrakok.cicerone.Router
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.io.IOException
import java.util.concurrent.TimeUnit

class ErrorHandler(
        private val router: Router,
        private val moshi: Moshi,
        private val authInteractor: AuthInteractor,
        private val schedulers: SchedulersProvider,
        resourceManager: ResourceManager
) {

    /**
     * The fallback text is read once when the object is built; resourceManager is not kept as a
     * property, so it cannot be read again later.
     */
    private val unkownError = resourceManager.getString(R.string.error_unknown)

    /**
     * Carries only the fact that a 401 happened; the Boolean value is never read. It is shared by
     * every proceed method.
     */
    private val authErrorRelay = PublishRelay.create<Boolean>()

    /**
     * Property initializers run in declaration order before this block, so authErrorRelay already
     * exists when the subscription is made. The subscription stays open for the life of this
     * object.
     */
    init {
        subscribeOnAuthErrors()
    }

    /**
     * Returns the result of other for every code except 401, so each caller's parsing lambda
     * decides what a non-401 error returns. On a 401 that lambda never runs and no listener is
     * called.
     */
    private fun handleUnauthorizedError(e: HttpException, other: () -> Boolean): Boolean {
        return if (e.code() == 401) {
            authErrorRelay.accept(true)
            true
        } else {
            other()
        }
    }

    /**
     * Navigation waits for the logout Completable to complete; if it ends with an error, the root
     * screen is not replaced.
     */
    private fun logout() {
        authInteractor
                .logout()
                .subscribe { router.newRootScreen(Flow.Auth) }
    }

    /**
     * debounce emits only after 50 ms pass with no new 401, on the computation scheduler.
     * observeOn then moves logout onto the UI scheduler before it starts.
     */
    private fun subscribeOnAuthErrors() {
        // Several 401 responses arriving together lead to a single logout
        authErrorRelay
                .debounce(50, TimeUnit.MILLISECONDS, Schedulers.computation())
                .observeOn(schedulers.ui())
                .subscribe { logout() }
    }

    /**
     * Only 401 gives true here, for example; a 404 HttpException or an IOException both give
     * false, because the fallback lambda always returns false.
     */
    fun proceed(throwable: Throwable): Boolean = throwable.realCause.let { cause ->
        when (cause) {
            is HttpException -> handleUnauthorizedError(cause) { false }
            else -> false
        }
    }

    fun proceedCheckSetPasswordError(
            throwable: Throwable,
            messageListener: (message: String, code: Int) -> Unit
    ): Boolean = throwable.realCause.let { cause ->
        when (cause) {
            is HttpException -> handleUnauthorizedError(cause) {
                // errorBody().string() reads and closes the OkHttp body, so each exception's body
                // can be parsed once. JsonDataException and IOException (empty or malformed body)
                // fall back to the generic message.
                try {
                    // Only the first phone error is used; a missing or empty phoneErrors list
                    // shows the generic message, and the HTTP code always goes with it.
                    val error = moshi.adapter(CheckSetPasswordErrorResponse::class.java)
                            .fromJson(cause.response()?.errorBody()?.string() ?: "")!!

                    messageListener(
                            error.phoneErrors?.takeIf { it.isNotEmpty() }?.first() ?: unkownError,
                            cause.code()
                    )
                } catch (ex: JsonDataException) {
                    messageListener(unkownError, cause.code())
                } catch (ex: IOException) {
                    messageListener(unkownError, cause.code())
                }

                true
            }
            else -> false
        }
    }

    fun proceedCheckVerificationCodeError(
            throwable: Throwable,
            messageListener: (message: String) -> Unit
    ): Boolean = throwable.realCause.let { cause ->
        when (cause) {
            is HttpException -> handleUnauthorizedError(cause) {
                try {
                    // nullSafe makes a body of the JSON literal null parse to null, so that case
                    // shows the generic message below and does not throw.
                    val error = moshi.adapter(CheckVerificationCodeError::class.java).nullSafe()
                            .fromJson(cause.response()?.errorBody()?.string() ?: "")

                    messageListener(
                            error?.errors?.takeIf { it.isNotEmpty() }?.first() ?: unkownError
                    )
                } catch (ex: JsonDataException) {
                    messageListener(unkownError)
                } catch (ex: IOException) {
                    messageListener(unkownError)
                }

                true
            }
            else -> false
        }
    }

    fun proceedLogin(
            throwable: Throwable,
            messageListener: (message: String, code: Int) -> Unit = { _, _ -> }
    ): Boolean = throwable.realCause.let { cause ->
        when (cause) {
            is HttpException -> handleUnauthorizedError(cause) {
                try {
                    // The errors field can be a single string or a list. For example,
                    // {"errors":"Bad credentials"} shows that text, {"errors":[]} shows the
                    // generic message, and any other type calls no listener but still returns
                    // true.
                    val response = moshi.adapter(LoginError::class.java)
                            .fromJson(cause.response()?.errorBody()?.string() ?: "")!!

                    when (response.errors) {
                        is String -> messageListener(
                                (response.errors as String).let { if (it.isNotEmpty()) it else unkownError },
                                cause.code()
                        )
                        is List<*> -> (response.errors as List<String>).let {
                            messageListener(
                                    it.takeIf { it.isNotEmpty() }?.first() ?: unkownError,
                                    cause.code()
                            )
                        }
                        else -> {
                        }
                    }
                } catch (ex: JsonDataException) {
                    messageListener(unkownError, cause.code())
                } catch (ex: IOException) {
                    messageListener(unkownError, cause.code())
                }

                true
            }
            else -> false
        }
    }

    /**
     * The default listener does nothing, so a caller can use this only for its Boolean result and
     * the 401 logout.
     */
    fun proceedNewPasswordError(
            throwable: Throwable,
            messageListener: (message: String) -> Unit = {}
    ): Boolean = throwable.realCause.let { cause ->
        when (cause) {
            is HttpException -> handleUnauthorizedError(cause) {
                try {
                    val errors =
                            moshi.adapter(SetNewPasswordError::class.java)
                                    .fromJson(cause.response()?.errorBody()?.string() ?: "")!!

                    // Messages are checked in order: phone errors first, then password errors,
                    // then general errors. A body holding both phone and password errors shows
                    // only the first phone error.
                    messageListener(
                            when {
                                !errors.phoneErrors.isNullOrEmpty() -> errors.phoneErrors.first()
                                !errors.passwordErrors.isNullOrEmpty() -> errors.passwordErrors.first()
                                !errors.errors.isNullOrEmpty() -> errors.errors.first()
                                else -> unkownError
                            }
                    )
                } catch (ex: JsonDataException) {
                    messageListener(unkownError)
                } catch (ex: IOException) {
                    messageListener(unkownError)
                }

                true
            }
            else -> false
        }
    }

    /**
     * The phone errors sit one level down, inside the errors object of ServerErrorResponse; if
     * either level is missing, the generic message is shown.
     */
    fun proceedPhone(
            throwable: Throwable,
            messageListener: (message: String) -> Unit = {}
    ): Boolean = throwable.realCause.let { cause ->
        when (cause) {
            is HttpException -> handleUnauthorizedError(cause) {
                try {
                    val error = moshi.adapter(ServerErrorResponse::class.java)
                            .fromJson(cause.response()?.errorBody()?.string() ?: "")!!

                    messageListener(
                            error.errors?.phoneErrors?.takeIf { it.isNotEmpty() }?.first()
                                    ?: unkownError
                    )

                } catch (ex: JsonDataException) {
                    messageListener(unkownError)

                } catch (ex: IOException) {
                    messageListener(unkownError)
                }

                true
            }
            else -> false
        }
    }

    fun proceedRegister(
            throwable: Throwable,
            messageListener: (message: String, code: Int) -> Unit = { _, _ -> }
    ): Boolean = throwable.realCause.let { cause ->
        when (cause) {
            is HttpException -> handleUnauthorizedError(cause) {
                try {
                    // lenient lets the reader accept JSON that breaks strict syntax, so a loosely
                    // formed body can still reach the phone and password checks. No general error
                    // list is checked here, unlike proceedNewPasswordError.
                    val error = moshi.adapter(RegisterError::class.java).lenient()
                            .fromJson(cause.response()?.errorBody()?.string() ?: "")!!

                    messageListener(
                            when {
                                !error.phoneErrors.isNullOrEmpty() -> error.phoneErrors.first()
                                !error.passwordErrors.isNullOrEmpty() -> error.passwordErrors.first()
                                else -> unkownError
                            },
                            cause.code()
                    )
                } catch (ex: JsonDataException) {
                    messageListener(unkownError, cause.code())
                } catch (ex: IOException) {
                    messageListener(unkownError, cause.code())
                }

                true
            }
            else -> false
        }
    }

    fun proceedReset(
            throwable: Throwable,
            messageListener: (message: String) -> Unit = {}
    ): Boolean = throwable.realCause.let { cause ->
        when (cause) {
            is HttpException -> handleUnauthorizedError(cause) {
                try {
                    // The body must be a JSON string literal: "\"Code expired\"" becomes Code
                    // expired, and null gives the generic message. A JSON object body throws
                    // JsonDataException and also falls back to it.
                    val errorResponse =
                            moshi.adapter(String::class.java).nullSafe()
                                    .fromJson(cause.response()?.errorBody()?.string() ?: "") ?: unkownError
                    messageListener(errorResponse)
                } catch (ex: JsonDataException) {
                    messageListener(unkownError)
                } catch (ex: IOException) {
                    messageListener(unkownError)
                }

                true
            }
            else -> false
        }
    }

    fun proceedSendSmsCode(
        throwable: Throwable,
        messageListener: (message: String) -> Unit = {}
    ): Boolean = throwable.realCause.let { cause ->
        when (cause) {
            is HttpException -> handleUnauthorizedError(cause) {
                try {
                    val errorResponse =
                        moshi.adapter(ResetCodeError::class.java).nullSafe()
                            .fromJson(cause.response()?.errorBody()?.string() ?: "")
                    // phoneErrors is passed straight through as the message; only a null body
                    // falls back to the generic message.
                    messageListener(errorResponse?.phoneErrors ?: unkownError)
                } catch (ex: JsonDataException) {
                    messageListener(unkownError)
                } catch (ex: IOException) {
                    messageListener(unkownError)
                }

                true
            }
            else -> false
        }
    }

    /**
     * Parses the same LoginError shape as proceedLogin, but only a string errors value is used as
     * the message.
     */
    fun proceedVendorLogin(
        throwable: Throwable,
        messageListener: (message: String, code: Int) -> Unit = { _, _ -> }
    ): Boolean = throwable.realCause.let { cause ->
        when (cause) {
            is HttpException -> handleUnauthorizedError(cause) {
                try {
                    val response = moshi.adapter(LoginError::class.java)
                        .fromJson(cause.response()?.errorBody()?.string() ?: "")!!

                    when (response.errors) {
                        is String -> messageListener(
                            (response.errors as String).let { if (it.isNotEmpty()) it else unkownError },
                            cause.code()
                        )

                        else -> when (cause.code()) {
                            // When errors is not a string, only a 400 gets this fixed text. Any
                            // other code calls no listener, yet the method still returns true.
                            400 -> messageListener("Enter a valid phone number.", cause.code())
                        }
                    }
                } catch (ex: JsonDataException) {
                    messageListener(unkownError, cause.code())
                } catch (ex: IOException) {
                    messageListener(unkownError, cause.code())
                }

                true
            }
            else -> false
        }
    }
}
