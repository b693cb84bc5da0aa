/*
 * Keeps search state in three relays seeded from SearchConfig: typed text, submitted text and
 * visibility. Typed text is debounced before it reaches observers, and every stream is observed on
 * the UI scheduler. Submitting also stores the text, so reopening search can restore it.
 */
package com.zenratec.fatzoo.presentation.global.search

import com.zenratec.fatzoo.model.system.SchedulersProvider
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single

class SearchDelegate(private val schedulersProvider: SchedulersProvider,
                     private val searchConfig: SearchConfig) {

    /**
     * Changes only on submit, and is copied back into the typed text when search is reopened with
     * restoreSubmittedText.
     */
    private val searchSubmittedTextRelay = BehaviorRelay.createDefault(searchConfig.defaultSearchText)

    private val searchTextRelay = BehaviorRelay.createDefault(searchConfig.defaultSearchText)

    private val searchVisibilityRelay = BehaviorRelay.createDefault(searchConfig.defaultSearchVisibility)

    fun observeSearchText(): Observable<String> = searchTextRelay
        .debounce(searchConfig.debounceParams.first, searchConfig.debounceParams.second)
        .observeOn(schedulersProvider.ui())

    fun onSearchVisibilityChanged(show: Boolean, restoreSubmittedText: Boolean = false) {
        searchVisibilityRelay.accept(show)
        if (restoreSubmittedText && searchSubmittedTextRelay.hasValue()) {
            searchTextRelay.accept(searchSubmittedTextRelay.value!!)
        }
    }

    /**
     * Emits the current visibility once, because the relay always holds a value from its default.
     */
    fun observeCurrentSearchVisibility(): Single<Boolean> =
        searchVisibilityRelay.firstOrError().observeOn(schedulersProvider.ui())

    fun observeSearchVisibility(): Observable<Boolean> =
        searchVisibilityRelay.observeOn(schedulersProvider.ui())


    fun onSearchChanged(search: String) {
        searchTextRelay.accept(search)
    }

    fun onSearchSubmitted(search: String, hideSearch: Boolean = true) {
        searchTextRelay.accept(search)
        searchSubmittedTextRelay.accept(search)
        // With the default hideSearch of true, submitting closes search.
        searchVisibilityRelay.accept(!hideSearch)
    }

}
