package com.zenratec.fatzoo.exception

/**
 * Base of the app's layered errors. Each repository, interactor and presenter wraps the error
 * below it with its own domain name and code, so extension/Exception.kt can print the whole chain,
 * e.g. "AI_4/AR_0/java.io.IOException".
 */
abstract class BaseException(
        private val exceptionCode: BaseExceptionCode,
        cause: Throwable,
        message: String?
) : Exception(message, cause) {

    abstract fun domainShortName(): String?

    abstract fun domainLongName(): String?

    fun errorCode(): Int = exceptionCode.value

    /** The code's name: an enum code gives its constant's name. */
    fun errorCodeName(): String = exceptionCode.toString()
}
