/*
 * Wraps Google Places autocomplete and one server call as RxJava Singles for address search,
 * suburb search and surrounding-suburb lookup. Both searches go through createAutoCompleteRequest,
 * which limits results to AUSTRALIA_BOUNDS and country "au" and turns the Places task callbacks
 * into a Single. The session token is shared state: a call with newToken true replaces it, and
 * later calls with false reuse it. Each public method subscribes on the io scheduler, delivers on
 * ui, and rewraps any error as PRE with the PREC code for that operation.
 */
package com.zenratec.fatzoo.model.repository.places

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.zenratec.fatzoo.entity.SuburbInfo
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.extension.ConstantsKt.AUSTRALIA_BOUNDS
import com.zenratec.fatzoo.model.data.server.ServerApi
import com.zenratec.fatzoo.model.system.SchedulersProvider

import io.reactivex.Single

class PlacesRepository(
    private val serverApi: ServerApi,
    private val placesClient: PlacesClient,
    private val schedulers: SchedulersProvider
) {

    /**
     * Starts as null, so a first search made with newToken false sends its request without a
     * session token.
     */
    private var token: AutocompleteSessionToken? = null

    private val bounds = RectangularBounds.newInstance(AUSTRALIA_BOUNDS)
    private val country = "au"

    fun searchAddresses(search: String, newToken: Boolean): Single<List<String>> {
        return createAutoCompleteRequest(newToken, search, TypeFilter.ADDRESS) {
            // Passing null asks for the full prediction text with no highlight styling.
            it.getFullText(null).toString()
        }.subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext {
                Single.error(
                    PRE(
                        PREC.SEARCH_ADDRESSES,
                        it
                    )
                )
            }
    }

    fun searchPlaces(search: String, newToken: Boolean): Single<List<SuburbInfo>> {
        return createAutoCompleteRequest(newToken, search, TypeFilter.REGIONS) {
            val suburb = it.getPrimaryText(null).toString()
            // Keeps the text after the first ", " of the secondary text, or all of it when there
            // is none; "NSW, Australia" would give "Australia".
            val state = it.getSecondaryText(null).toString().substringAfter(", ")
            SuburbInfo(suburb, state)
        }.subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext { Single.error(PRE(PREC.SEARCH_PLACES, it)) }
    }

    private fun <T> createAutoCompleteRequest(
        newToken: Boolean,
        search: String,
        filter: TypeFilter,
        mapper: (AutocompletePrediction) -> T
    ): Single<List<T>> {
        return Single.create<List<T>> { emitter ->
            if (newToken) {
                // This runs inside Single.create, so the token is replaced when the Single is
                // subscribed, not when the search method is called.
                token = AutocompleteSessionToken.newInstance()
            }
            FindAutocompletePredictionsRequest.builder()
                .setLocationRestriction(bounds)
                .setCountry(country)
                .setSessionToken(token)
                .setQuery(search)
                .setTypeFilter(filter)
                .build()
                .let {
                    // The Single finishes only when the Places task reports success or failure; on
                    // success each prediction is mapped in response order.
                    placesClient.findAutocompletePredictions(it)
                        .addOnSuccessListener { response ->
                            emitter.onSuccess(
                                response.autocompletePredictions.map { prediction ->
                                    mapper(prediction)
                                }
                            )
                        }
                        .addOnFailureListener { exception -> emitter.onError(exception) }
                }
        }
    }

    fun getSurroundingSuburbs(pickedSuburbs: List<SuburbInfo>): Single<List<SuburbInfo>> {
        // Joins the picked suburbs into one comma-separated string of state-name pairs; two
        // entries with state NSW and names Bondi and Manly give "NSW-Bondi,NSW-Manly", and an
        // empty list gives "".
        return serverApi.getSurroundingSuburbs(pickedSuburbs.joinToString(",") {
            "${it.suburbState}-${it.suburbName}"
        })
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext {
                Single.error(
                    PRE(
                        PREC.GET_SURROUNDING_SUBURBS,
                        it
                    )
                )
            }
    }

    /**
     * Carries the operation's PREC code and the original error, and leaves the message null unless
     * one is given.
     */
    class PRE(
        exceptionCode: PREC,
        override val cause: Throwable,
        override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {

        override fun domainLongName(): String {
            return "PlacesRepository"
        }

        override fun domainShortName(): String {
            return "PR"
        }
    }

    enum class PREC : BaseExceptionCode {
        SEARCH_PLACES,
        GET_SURROUNDING_SUBURBS,
        SEARCH_ADDRESSES;

        /**
         * Each code's value is its ordinal, so SEARCH_PLACES is 0, GET_SURROUNDING_SUBURBS 1 and
         * SEARCH_ADDRESSES 2, and reordering the constants changes these values.
         */
        override fun getValue() = ordinal
    }
}
