/*
 * Wraps the places repository's suburb, address and place lookups so that any failure reaches
 * callers as a PIE carrying the PIEC code of the failed operation. It also holds one address
 * string in memory, which callers set, clear and observe. The relay starts with an empty string,
 * so a new subscriber gets the current value at once.
 */
package com.zenratec.fatzoo.model.interactor.places

import com.zenratec.fatzoo.entity.SuburbInfo
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.repository.places.PlacesRepository
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single

class PlacesInteractor(
    private val placesRepository: PlacesRepository
) {

    /**
     * The empty string is both the starting value and the cleared state. A relay has no error or
     * completion signal, so observers of it never terminate.
     */
    private val internalAddressSubject = BehaviorRelay.createDefault<String>("")

    fun applyInternalAddress(address: String) {
        internalAddressSubject.accept(address)
    }

    fun clearInternalAddress() {
        internalAddressSubject.accept("")
    }

    fun getSurroundingSuburbs(pickedSuburbs: List<SuburbInfo>): Single<List<SuburbInfo>> =
        placesRepository.getSurroundingSuburbs(pickedSuburbs)
            .onErrorResumeNext {
                // Replaces any upstream error with a PIE that keeps the original throwable as its
                // cause, so callers can tell which call failed from the code.
                Single.error(
                    PIE(
                        cause = it,
                        exceptionCode = PIEC.GET_SURROUNDING_SUBURBS
                    )
                )
            }

    /**
     * Each subscriber receives the current address first, then every later change.
     */
    fun observeInternalAddress(): Observable<String> = internalAddressSubject

    fun searchAddresses(search: String, exact: Boolean): Single<List<String>> =
        placesRepository.searchAddresses(search, exact)
            .onErrorResumeNext {
                Single.error(
                    PIE(
                        cause = it,
                        exceptionCode = PIEC.SEARCH_ADDRESSES
                    )
                )
            }

    fun searchPlaces(search: String, exact: Boolean): Single<List<SuburbInfo>> =
        placesRepository.searchPlaces(search, exact)
            .onErrorResumeNext {
                Single.error(
                    PIE(
                        cause = it,
                        exceptionCode = PIEC.SEARCH_PLACES
                    )
                )
            }

    class PIE(
        exceptionCode: PIEC,
        override val cause: Throwable,
        override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {
        override fun domainLongName(): String = "PlacesInteractor"

        override fun domainShortName(): String = "PI"
    }

    enum class PIEC : BaseExceptionCode {
        SEARCH_PLACES,
        GET_SURROUNDING_SUBURBS,
        SEARCH_ADDRESSES;

        /**
         * Codes come from declaration order, so SEARCH_PLACES is 0, GET_SURROUNDING_SUBURBS is 1
         * and SEARCH_ADDRESSES is 2. Reordering the constants changes these values.
         */
        override fun getValue(): Int = this.ordinal
    }
}
