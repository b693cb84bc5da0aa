/*
 * Drives a suburb picker: search text from the search delegate triggers place searches, and
 * results are marked checked when they match a picked suburb. Clicking a search result or a suburb
 * row toggles that suburb in the picks. The presenter keeps the picks loaded at first attach, the
 * current picks and their rows, the surrounding suburbs and the last search results. Clicks
 * snapshot this state, build a new PlaceAutoCompleteState on the computation scheduler, then write
 * it back and redraw on the ui scheduler. After picks change, saving is enabled only when they
 * differ from the loaded picks, and surrounding suburbs are fetched again; saving applies the
 * picks and exits.
 */
package com.zenratec.fatzoo.presentation.place_auto_complete

import com.zenratec.fatzoo.entity.SuburbInfo
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.interactor.filter.FilterInteractor
import com.zenratec.fatzoo.model.interactor.places.PlacesInteractor
import com.zenratec.fatzoo.model.system.SchedulersProvider
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.presentation.global.search.SearchDelegate
import com.zenratec.fatzoo.ui.global.entity.PlaceAutoSuburbMode
import com.zenratec.fatzoo.ui.global.entity.UISearchResult
import com.zenratec.fatzoo.ui.global.entity.UISuburbInfo

import io.reactivex.Single
import io.reactivex.functions.BiFunction

class PlaceAutoCompletePresenter(
        private val filterInteractor: FilterInteractor,
        private val placesInteractor: PlacesInteractor,
        private val flowRouter: FlowRouter,
        private val schedulers: SchedulersProvider,
        private val searchDelegate: SearchDelegate,
        private val errorDelegate: ErrorDelegate
) : BasePresenter<PlaceAutoCompleteView>() {
    /**
     * Result of one click computation, read back in declaration order by the destructuring
     * subscribe lambdas: raw picks, updated search results, picks as PICKED rows, and surrounding
     * rows.
     */
    data class PlaceAutoCompleteState(
            val newPickedSuburbs: List<SuburbInfo>,
            val oldSearchResults: List<UISearchResult>,
            val newPickedSuburbsUI: List<UISuburbInfo>,
            val surroundingSuburbs: List<UISuburbInfo>
    )

    /**
     * Picks as first read from the filter, the baseline enableSaveIfNeeded compares against; empty
     * until observeCurrentMap's subscriber runs.
     */
    private var oldPickedSuburbs = listOf<SuburbInfo>()
    private var newPickedSuburbs = listOf<SuburbInfo>()
    private var newPickedSuburbsUI = listOf<UISuburbInfo>()
    private var surroundingSuburbsUI = listOf<UISuburbInfo>()
    private var oldSearchResultsUI = listOf<UISearchResult>()
    /**
     * Passed to every searchPlaces call; it is true only until the first search subscribes, then
     * doOnSubscribe sets it false.
     */
    private var newToken = true

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        searchDelegate.observeSearchText()
                .subscribe(this::searchPlaces)
                .connect()
        observeCurrentMap()
        viewState.showRemove(false)
        viewState.showIncorrectAddressError(false)
    }

    fun onResultClicked(placeResult: UISearchResult) {
        // The current lists are captured on the calling thread, so the computation step works on
        // that snapshot; fields are reassigned only in the ui-scheduler subscriber.
        Single.just(
                Pair(
                        placeResult,
                        Triple(newPickedSuburbs, oldSearchResultsUI, surroundingSuburbsUI)
                )
        )
                .observeOn(schedulers.computation())
                .map { (clicked, oldData) ->
                    val (pickedSuburbs, searchResults, surroundingSuburbs) = oldData

                    // A checked result means the suburb is picked, so clicking removes every pick
                    // that is sameAs it; an unchecked click appends it, e.g. picks [A] plus
                    // clicked B gives [A, B].
                    val newPickedSuburbs = when (clicked.isChecked) {
                        true -> pickedSuburbs.filterNot { it.sameAs(clicked.suburb) }
                        false -> pickedSuburbs + clicked.suburb
                    }
                    val newPickedSuburbsUI = newPickedSuburbs.map {
                        UISuburbInfo(it, PlaceAutoSuburbMode.PICKED)
                    }

                    var newSearchResults = searchResults.toMutableList()
                    // The clicked item is found by equality, so it must still be in the stored
                    // results; otherwise the assignment throws and the error handler receives
                    // RESULT_CLICKED.
                    newSearchResults[newSearchResults.indexOf(clicked)] = clicked.copy(isChecked = !clicked.isChecked)

                    // The suburb leaves the surrounding list whichever way it was toggled.
                    var newSurroundingSuburbs = surroundingSuburbs.toMutableList()
                    val indexSurr = newSurroundingSuburbs.indexOfFirst {
                        it.suburb.sameAs(clicked.suburb)
                    }
                    if (indexSurr != -1) {
                        newSurroundingSuburbs.removeAt(indexSurr)
                    }

                    PlaceAutoCompleteState(newPickedSuburbs, newSearchResults, newPickedSuburbsUI, newSurroundingSuburbs)
                }
                .observeOn(schedulers.ui())
                .subscribe({ (newPickedSuburbs, newSearchResultsUI, newPickedSuburbsUI, newSurroundingSuburbsUI) ->
                    this@PlaceAutoCompletePresenter.newPickedSuburbs = newPickedSuburbs
                    oldSearchResultsUI = newSearchResultsUI
                    this@PlaceAutoCompletePresenter.newPickedSuburbsUI = newPickedSuburbsUI
                    surroundingSuburbsUI = newSurroundingSuburbsUI

                    // Redraw first, then recheck Save, then refetch surroundings for the new
                    // picks.
                    viewState.showSearchResults(getUIResults(oldSearchResultsUI, newPickedSuburbsUI, newSurroundingSuburbsUI))
                    enableSaveIfNeeded()
                    updateSurroundingSuburbs()
                }, {
                    errorDelegate.proceedError(PAPE(PAPEC.RESULT_CLICKED, it))
                })
                .connect()
    }

    fun onSuburbClicked(suburb: UISuburbInfo) {
        Single.just(
                Pair(
                        suburb,
                        Triple(newPickedSuburbs, oldSearchResultsUI, surroundingSuburbsUI)
                )
        )
                .observeOn(schedulers.computation())
                .map { (clicked, oldData) ->
                    val (pickedSuburbs, searchResults, surroundingSuburbs) = oldData

                    // A PICKED row is removed from picks by equality and its search result
                    // unchecked; a SURROUNDING row is added to picks, its result checked and the
                    // row dropped from the surrounding list.
                    val (newPickedSuburbs, checkedValue, newSurroundingSuburbs) = when (suburb.mode) {
                        PlaceAutoSuburbMode.PICKED -> Triple(pickedSuburbs - clicked.suburb, false, surroundingSuburbs)
                        PlaceAutoSuburbMode.SURROUNDING -> Triple(pickedSuburbs + clicked.suburb, true, surroundingSuburbs - suburb)
                    }

                    val newSearchResults = searchResults.toMutableList()
                    // Only a search result that is sameAs the clicked suburb has its check
                    // updated; with no match the results stay unchanged.
                    val indexOf = searchResults.indexOfFirst {
                        it.suburb.sameAs(clicked.suburb)
                    }
                    if (indexOf != -1) {
                        newSearchResults[indexOf] = searchResults[indexOf].copy(isChecked = checkedValue)
                    }
                    val newPickedSuburbsUI = newPickedSuburbs.map { UISuburbInfo(it, PlaceAutoSuburbMode.PICKED) }

                    PlaceAutoCompleteState(newPickedSuburbs, newSearchResults, newPickedSuburbsUI, newSurroundingSuburbs)
                }
                .observeOn(schedulers.ui())
                .subscribe({ (newPickedSuburbs, newSearchResultsUI, newPickedSuburbsUI, newSurroundingSuburbsUI) ->
                    this@PlaceAutoCompletePresenter.newPickedSuburbs = newPickedSuburbs
                    this@PlaceAutoCompletePresenter.oldSearchResultsUI = newSearchResultsUI
                    this@PlaceAutoCompletePresenter.newPickedSuburbsUI = newPickedSuburbsUI
                    this@PlaceAutoCompletePresenter.surroundingSuburbsUI = newSurroundingSuburbsUI

                    // The error shows only when there are no results and no picks left.
                    viewState.showIncorrectAddressError(newSearchResultsUI.isEmpty() && newPickedSuburbs.isEmpty())
                    viewState.showSearchResults(getUIResults(oldSearchResultsUI, newPickedSuburbsUI, newSurroundingSuburbsUI))
                    enableSaveIfNeeded()
                    updateSurroundingSuburbs()
                }, {
                    errorDelegate.proceedError(PAPE(PAPEC.PICK_REMOVE_CLICKED, it))
                })
                .connect()
    }

    /**
     * Comparing sets ignores order and duplicates: old [A, B] and new [B, A] leave Save disabled.
     */
    private fun enableSaveIfNeeded() {
        viewState.enableSave(
                newPickedSuburbs.toSet() != oldPickedSuburbs.toSet()
        )
    }

    /**
     * Builds a flat mixed list: search results first, then a PICKED mode marker and the picked
     * rows, then a SURROUNDING marker and its rows; a marker is left out when its section is
     * empty. Example: two results, one pick and no surroundings give four items.
     */
    private fun getUIResults(
            resultsAdapter: List<UISearchResult>,
            pickedSuburbsUI: List<UISuburbInfo>,
            surroundingSuburbsUI: List<UISuburbInfo>
    ) = mutableListOf<Any>().apply {
        addAll(resultsAdapter)
        if (pickedSuburbsUI.isNotEmpty()) {
            add(PlaceAutoSuburbMode.PICKED)
            addAll(pickedSuburbsUI)
        }
        if (surroundingSuburbsUI.isNotEmpty()) {
            add(PlaceAutoSuburbMode.SURROUNDING)
            addAll(surroundingSuburbsUI)
        }
    }

    private fun observeCurrentMap() {
        // Only the first emission of the internal map is used; it becomes both the baseline and
        // the current picks.
        filterInteractor.observeInternalMap()
                .firstOrError()
                .observeOn(schedulers.computation())
                .map { suburbs ->
                    Pair(
                            suburbs,
                            suburbs.map { UISuburbInfo(it, PlaceAutoSuburbMode.PICKED) }
                    )
                }
                .observeOn(schedulers.ui())
                .subscribe({ (suburbs, suburbsUI) ->
                    oldPickedSuburbs = suburbs.toList()
                    newPickedSuburbs = suburbs.toList()
                    newPickedSuburbsUI = suburbsUI.toList()

                    viewState.showSearchResults(getUIResults(oldSearchResultsUI, newPickedSuburbsUI, surroundingSuburbsUI))
                    enableSaveIfNeeded()
                    updateSurroundingSuburbs()
                }, {
                    errorDelegate.proceedError(PAPE(PAPEC.INTERNAL_FILTER, it))
                })
                .connect()
    }

    private fun searchPlaces(search: String) {
        // The picks are captured when searchPlaces is called, not when the search finishes, and
        // paired with the interactor's results.
        Single.zip(Single.just<List<SuburbInfo>>(newPickedSuburbs), placesInteractor.searchPlaces(search, newToken),
                BiFunction<List<SuburbInfo>, List<SuburbInfo>, Pair<List<SuburbInfo>, List<SuburbInfo>>> { t1, t2 ->
                    Pair(t1, t2)
                })
                .doOnSubscribe {
                    newToken = false
                }
                .observeOn(schedulers.computation())
                .map { (pickedSuburbs, searchResults) ->
                    searchResults.map {
                        // A result is checked when it is sameAs any current pick.
                        UISearchResult(it, pickedSuburbs.isNotEmpty() && pickedSuburbs.any { suburb ->
                            suburb.sameAs(it)
                        })
                    }
                }
                .observeOn(schedulers.ui())
                .subscribe({ newSearchResultsUI ->
                    oldSearchResultsUI = newSearchResultsUI

                    // The error needs a nonblank query with no results and no picks.
                    viewState.showIncorrectAddressError(newSearchResultsUI.isEmpty() && search.isNotBlank() && newPickedSuburbs.isEmpty())
                    viewState.showSearchResults(getUIResults(oldSearchResultsUI, newPickedSuburbsUI, surroundingSuburbsUI))
                }, {
                    // When proceedError returns false, the address error is shown if nothing is
                    // picked; when it returns true nothing else happens.
                    when (errorDelegate.proceedError(PAPE(PAPEC.SEARCH_PLACES, it))) {
                        false -> viewState.showIncorrectAddressError(newPickedSuburbs.isEmpty())
                        true -> Unit
                    }
                })
                .connect()
    }

    private fun updateSurroundingSuburbs() {
        // With no picks, surroundings are cleared and redrawn without a request.
        if (newPickedSuburbs.isEmpty()) {
            surroundingSuburbsUI = listOf()
            viewState.showSearchResults(getUIResults(oldSearchResultsUI, newPickedSuburbsUI, surroundingSuburbsUI))
            return
        }
        // Kept so a reply for an earlier pick list can be dropped: the subscriber ignores results
        // once the current picks are no longer equal to this list.
        val requestedSuburbs = newPickedSuburbs
        placesInteractor.getSurroundingSuburbs(requestedSuburbs)
                .observeOn(schedulers.computation())
                .map { suburbs ->
                    suburbs.map { UISuburbInfo(it, PlaceAutoSuburbMode.SURROUNDING) }
                }
                .observeOn(schedulers.ui())
                .subscribe({ suburbsInfo ->
                    if (requestedSuburbs != newPickedSuburbs) return@subscribe
                    surroundingSuburbsUI = suburbsInfo

                    viewState.showSearchResults(getUIResults(oldSearchResultsUI, newPickedSuburbsUI, surroundingSuburbsUI))
                }, {
                    errorDelegate.proceedError(PAPE(PAPEC.GET_SURROUNDING_SUBURBS, it))
                })
                .connect()
    }

    fun onBackClicked() {
        flowRouter.exit()
    }

    /**
     * Redraws only the picked and surrounding sections; the stored search results are not
     * reassigned here.
     */
    fun onClearClicked() {
        viewState.setSearchText("")
        viewState.showRemove(false)
        viewState.showSearchResults(getUIResults(listOf(), newPickedSuburbsUI, surroundingSuburbsUI))
        viewState.showIncorrectAddressError(false)
    }

    fun onSaveClicked() {
        // Picks are applied before leaving the screen.
        filterInteractor.applyMap(newPickedSuburbs)
        onBackClicked()
    }

    fun onSearchClicked(text: String) {
        // The delegate receives the submitted text before the keyboard is hidden.
        searchDelegate.onSearchSubmitted(text)
        viewState.hideKeyboard()
    }

    fun onTextChanged(newText: String) {
        searchDelegate.onSearchChanged(newText)
        // The remove button shows only while text is present; the address error is cleared on
        // every edit.
        viewState.showRemove(newText.isNotEmpty())
        viewState.showIncorrectAddressError(false)
    }

    /**
     * Error codes for each failing stream in this presenter.
     */
    enum class PAPEC : BaseExceptionCode {
        INTERNAL_FILTER,
        SEARCH_PLACES,
        RESULT_CLICKED,
        PICK_REMOVE_CLICKED,
        GET_SURROUNDING_SUBURBS;

        /**
         * The value is the ordinal, so reordering entries changes every code.
         */
        override fun getValue(): Int
            = this.ordinal
    }

    /**
     * Wraps a failure with its PAPEC code and cause so the error delegate can report it under this
     * presenter's long and short domain names.
     */
    class PAPE(exceptionCode: PAPEC, override val cause: Throwable, override val message: String? = null) : BaseException(exceptionCode, cause, message) {
        override fun domainLongName(): String {
            return "PlaceAutoCompletePresenter"
        }

        override fun domainShortName(): String {
            return "PAP"
        }
    }
}
