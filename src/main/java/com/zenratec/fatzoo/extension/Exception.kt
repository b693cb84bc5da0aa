/*
 * Helpers that describe and unwrap chains of the app's BaseException wrappers and re-wrap errors
 * from plain calls and RxJava streams. getInternalStackTrace walks the chain and joins per-link
 * names into one string, which changeStackTrace places as an extra first frame.
 */
package com.zenratec.fatzoo.extension

import com.zenratec.fatzoo.exception.BaseException
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

// Puts the chain's error summary as an extra first frame on top of the root cause's stack trace
fun changeStackTrace(exception: Throwable): Throwable {
    // Walks to the innermost cause, whose frames follow the summary frame.
    var cause = exception

    while (cause.cause != null) {
        cause = cause.cause!!
    }

    val stackTrace = cause.stackTrace
    val elements = arrayOfNulls<StackTraceElement>(stackTrace.size + 1)
    System.arraycopy(stackTrace, 0, elements, 1, stackTrace.size)
    elements[0] = StackTraceElement(getStackTraceString(exception), "", "", 0)
    exception.stackTrace = elements

    return exception
}

fun getExceptionString(exception: Throwable) = getInternalStackTrace(exception) { "${it.domainShortName()}_${it.errorCode()}/" }

/**
 * Appends l(link) for each consecutive BaseException, then the first non-BaseException cause's
 * toString, or "null" if the chain ends; e.g. two links over an IOException give
 * "A_1/B_2/java.io.IOException…" from getExceptionString.
 */
private fun getInternalStackTrace(e: Throwable, l: ((exception: BaseException) -> String)): String {
    if (e !is BaseException) return e.toString()

    var st: String = ""
    var ex: BaseException = e

    do {
        st += l(ex)

        if (ex.cause is BaseException) {
            ex = ex.cause as BaseException
        } else {
            st += "${ex.cause}"
            break
        }
    } while (true)

    return st
}

/**
 * Skips nested BaseException causes and returns the first cause that is not one, or null when the
 * innermost link has none; the starting throwable's own type is not checked.
 */
fun getRealCause(throwable: Throwable): Throwable? {
    var cause = throwable

    while (cause.cause is BaseException) {
        cause = cause.cause as BaseException
    }

    return cause.cause
}

/**
 * The error under the app's BaseException wrappers (see getRealCause).
 */
val Throwable.realCause: Throwable?
    @JvmName("realCauseOf") get() = getRealCause(this)

fun getStackTraceString(exception: Throwable) = getInternalStackTrace(exception) { "${it.domainLongName()}.${it.errorCodeName()}/" }

fun Completable.rethrowCompletable(exception: ((cause: Throwable) -> BaseException)): Completable {
    return this.onErrorResumeNext { e -> Completable.error(exception(e)) }
}

/**
 * Any Throwable from function, Errors included, is replaced by the BaseException the mapper builds
 * from it.
 */
fun <R> rethrowFunction(function: () -> R, exception: ((cause: Throwable) -> BaseException)): R {
    try {
        return function()
    } catch (e: Throwable) {
        throw exception(e)
    }
}

fun <T> Observable<T>.rethrowObservable(exception: ((cause: Throwable) -> BaseException)): Observable<T> {
    return this.onErrorResumeNext { e: Throwable -> Observable.error(exception(e)) }
}

fun <T> Single<T>.rethrowSingle(exception: ((cause: Throwable) -> BaseException)): Single<T> {
    return this.onErrorResumeNext { e -> Single.error(exception(e)) }
}
