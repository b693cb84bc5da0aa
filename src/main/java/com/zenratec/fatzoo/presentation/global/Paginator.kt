/*
 * Drives a paged list as a state machine: each inner class is one state, and the public refresh,
 * loadNewPage, restart and release calls forward to currentState, whose handler swaps the state,
 * toggles ViewController indicators and may start a request. loadPage runs requestFactory with
 * getArguments(page) and routes the result to onSuccess or onError, which feed the state's newData
 * or fail. A result holds items plus the next page key; a null key with items on hand moves to
 * ALL_DATA, where no more pages load. currentData, nextPage and the flags are shared by all
 * states.
 */
package com.zenratec.fatzoo.presentation.global

import com.zenratec.fatzoo.extension.removeFirst
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * firstPage is the key sent for every first-page load; the default dataController matches no item,
 * so removeItemByParam then only refreshes.
 */
open class Paginator<Data, Page, Param>(
    private val firstPage: Page? = null,
    private val requestFactory: (List<Any?>) -> Single<Pair<List<Data>, Page?>>,
    private val viewController: ViewController<Data>,
    private val dataController: DataController<Data, Param> = object : DataController<Data, Param> {
        override fun removeItem(data: Data, param: Param): Boolean = false
    }
) {

    // Key for the next loadNewPage, taken from each result's second value except when that result
    // ends the list; null until the first result arrives.
    var nextPage: Page? = null

    // Subscription of the request in flight; loadPage and release dispose it so an abandoned
    // request does not reach the state handlers.
    var disposable: Disposable? = null

    // Starts in EMPTY, so nothing loads until refresh or restart is called.
    var currentState: State<Data> = EMPTY()

    // Set by the public refresh; onSuccess reads it before newData clears it, so a successful
    // refresh is followed at once by a loadNewPage call.
    var refreshWasCalled: Boolean = false

    // Items shown so far, in page order: first-page results replace them and page results append.
    val currentData: MutableList<Data> = mutableListOf()

    val currentDataSize get() = currentData.size

    // Whether the refresh in flight started from ALL_DATA, so a failed refresh can return there.
    private var refreshFromAllData: Boolean = false

    inner class EMPTY : State<Data> {
        override fun refresh() {
            currentState = EMPTY_PROGRESS()
            viewController.showEmptyProgress(true)
            loadPage(firstPage)
        }

        override fun restart() {
            currentData.clear()
            currentState = EMPTY_PROGRESS()
            viewController.showEmptyProgress(true)
            loadPage(firstPage)
        }

        override fun release() {
            currentState = RELEASED()
            disposable?.dispose()
        }
    }

    // First-page load with nothing shown; an empty result leads to EMPTY_DATA and a failure to
    // EMPTY_ERROR rather than an inline error message.
    inner class EMPTY_PROGRESS : State<Data> {
        override fun newData(data: List<Data>) {
            refreshWasCalled = false

            if (data.isNotEmpty()) {
                currentState = DATA()
                currentData.clear()
                currentData.addAll(data)
                viewController.showEmptyProgress(false)
                viewController.showData(true, currentData)

            } else {
                currentState = EMPTY_DATA()
                viewController.showEmptyProgress(false)
                viewController.showEmptyView(true)
            }
        }

        override fun fail(error: Throwable) {
            refreshWasCalled = false

            currentState = EMPTY_ERROR()
            viewController.showEmptyProgress(false)
            viewController.showEmptyError(true, error)
        }

        /**
         * Stays in this state and requests the first page again; loadPage disposes the older
         * request so only the new result is handled.
         */
        override fun restart() {
            refreshWasCalled = false
            currentData.clear()
            loadPage(firstPage)
        }

        override fun release() {
            refreshWasCalled = false
            currentState = RELEASED()
            disposable?.dispose()
        }
    }

    // Reached when the first load fails; the error stays shown until refresh or restart hides it.
    inner class EMPTY_ERROR : State<Data> {
        override fun refresh() {
            currentState = EMPTY_PROGRESS()
            viewController.showEmptyError(false)
            viewController.showEmptyProgress(true)
            loadPage(firstPage)
        }

        override fun restart() {
            currentData.clear()
            currentState = EMPTY_PROGRESS()
            viewController.showEmptyError(false)
            viewController.showEmptyProgress(true)
            loadPage(firstPage)
        }

        override fun release() {
            currentState = RELEASED()
            disposable?.dispose()
        }
    }

    // The first page came back empty; loadNewPage is ignored here, so no further page is
    // requested.
    inner class EMPTY_DATA : State<Data> {
        override fun refresh() {
            currentState = EMPTY_PROGRESS()
            viewController.showEmptyView(false)
            viewController.showEmptyProgress(true)
            loadPage(firstPage)
        }

        override fun restart() {
            currentData.clear()
            currentState = EMPTY_PROGRESS()
            viewController.showEmptyView(false)
            viewController.showEmptyProgress(true)
            loadPage(firstPage)
        }

        override fun release() {
            currentState = RELEASED()
            disposable?.dispose()
        }
    }

    // Items shown and more pages may exist; this is the only state whose loadNewPage does
    // anything.
    inner class DATA : State<Data> {
        override fun refresh() {
            // Cleared so that a failed refresh returns here rather than to ALL_DATA.
            refreshFromAllData = false
            currentState = REFRESH()
            viewController.showRefreshProgress(true)
            loadPage(firstPage)
        }

        override fun loadNewPage() {
            currentState = PAGE_PROGRESS()
            viewController.showPageProgress(true)
            // Uses the key from the last result; PAGE_PROGRESS appends whatever comes back.
            loadPage(nextPage)
        }

        override fun restart() {
            currentData.clear()
            currentState = EMPTY_PROGRESS()
            viewController.showData(false)
            viewController.showEmptyProgress(true)
            loadPage(firstPage)
        }

        override fun release() {
            currentState = RELEASED()
            disposable?.dispose()
        }
    }

    // Reloads the first page while the old items stay on screen; success replaces them, failure
    // keeps them and shows an error message.
    inner class REFRESH : State<Data> {
        override fun newData(data: List<Data>) {
            refreshWasCalled = false

            if (data.isNotEmpty()) {
                currentState = DATA()
                currentData.clear()
                currentData.addAll(data)
                viewController.showRefreshProgress(false)
                viewController.showData(true, currentData)

            } else {
                currentState = EMPTY_DATA()
                // Old items are dropped so currentData matches the empty view.
                currentData.clear()
                viewController.showData(false)
                viewController.showRefreshProgress(false)
                viewController.showEmptyView(true)
            }
        }

        override fun fail(error: Throwable) {
            refreshWasCalled = false

            // Example: a refresh started from ALL_DATA fails and returns to ALL_DATA, keeping
            // loadNewPage off; one started from DATA or PAGE_PROGRESS returns to DATA.
            currentState = if (refreshFromAllData) ALL_DATA() else DATA()
            viewController.showRefreshProgress(false)
            viewController.showErrorMessage(error)
        }

        override fun restart() {
            refreshWasCalled = false

            currentData.clear()
            currentState = EMPTY_PROGRESS()
            viewController.showData(false)
            viewController.showRefreshProgress(false)
            viewController.showEmptyProgress(true)
            loadPage(firstPage)
        }

        override fun release() {
            refreshWasCalled = false
            currentState = RELEASED()
            disposable?.dispose()
        }
    }

    // Loads nextPage below the existing items; a failure keeps them and returns to DATA with
    // nextPage unchanged, so loadNewPage can retry the same key.
    inner class PAGE_PROGRESS : State<Data> {
        override fun newData(data: List<Data>) {
            currentState = DATA()
            // Appended even when empty. Example: 20 items shown, the page returns 5 with a null
            // key, giving 25 items, and onSuccess then moves to ALL_DATA.
            currentData.addAll(data)
            viewController.showPageProgress(false)
            viewController.showData(true, currentData)
        }

        override fun fail(error: Throwable) {
            currentState = DATA()
            viewController.showPageProgress(false)
            viewController.showErrorMessage(error)
        }

        /**
         * The page request is abandoned; loadPage disposes it before requesting the first page.
         */
        override fun refresh() {
            refreshFromAllData = false
            currentState = REFRESH()
            viewController.showPageProgress(false)
            viewController.showRefreshProgress(true)
            loadPage(firstPage)
        }

        override fun restart() {
            currentData.clear()
            currentState = EMPTY_PROGRESS()
            viewController.showData(false)
            viewController.showPageProgress(false)
            viewController.showEmptyProgress(true)
            loadPage(firstPage)
        }

        override fun release() {
            currentState = RELEASED()
            disposable?.dispose()
        }
    }

    // Every page has been loaded; loadNewPage is ignored until refresh or restart.
    inner class ALL_DATA : State<Data> {
        override fun refresh() {
            // Marked so a failed refresh returns here instead of DATA, which would re-enable
            // loadNewPage.
            refreshFromAllData = true
            currentState = REFRESH()
            viewController.showRefreshProgress(true)
            loadPage(firstPage)
        }

        override fun restart() {
            currentData.clear()
            currentState = EMPTY_PROGRESS()
            viewController.showData(false)
            viewController.showEmptyProgress(true)
            loadPage(firstPage)
        }

        override fun release() {
            currentState = RELEASED()
            disposable?.dispose()
        }
    }

    // Terminal state: every handler is the interface no-op, so results, failures and later calls
    // change nothing.
    inner class RELEASED : State<Data> {
        //nothing to do
    }

    // Each handler defaults to doing nothing, so a state overrides only the events it reacts to
    // and ignores the rest.
    interface State<Data> {
        fun refresh() {
            //nothing to do
        }

        fun newData(data: List<Data>) {
            //nothing to do
        }

        fun fail(error: Throwable) {
            //nothing to do
        }

        fun loadNewPage() {
            //nothing to do
        }

        fun restart() {
            //nothing to do
        }

        fun release() {
            //nothing to do
        }
    }

    // Disposes the previous request first, so only the latest request's result reaches onSuccess
    // or onError and an abandoned load cannot overwrite newer state.
    private fun loadPage(page: Page?) {
        disposable?.dispose()
        disposable = requestFactory(getArguments(page)).subscribe(
            { onSuccess(it) },
            { onError(it) }
        )
    }

    // Page key comes first; subclasses may append more values for requestFactory.
    open fun getArguments(page: Page?): List<Any?> {
        return listOf(page)
    }

    // newData runs before the ALL_DATA check so the check sees the updated currentData. Example: a
    // refresh returns 20 items with key 2, giving DATA with nextPage 2, and then loadNewPage
    // fetches page 2; with a null key the state becomes ALL_DATA and the follow-up call is
    // ignored. An empty first page stays EMPTY_DATA with nextPage null.
    open fun onSuccess(data: Pair<List<Data>, Page?>) {
        // Captured here because newData clears the flag.
        val wasAfterRefresh = refreshWasCalled

        currentState.newData(data.first)
        if (data.second == null && currentData.isNotEmpty()) {
            currentState = ALL_DATA()

        } else {
            nextPage = data.second
        }

        if (wasAfterRefresh) {
            loadNewPage()
        }
    }

    // currentData and nextPage stay untouched; only the state's fail handler reacts.
    open fun onError(t: Throwable) {
        currentState.fail(t)
    }

    open fun loadNewPage() {
        currentState.loadNewPage()
    }

    // The flag is set before the state handler runs, so the next successful first-page result
    // triggers a follow-up page load.
    open fun refresh() {
        refreshWasCalled = true
        currentState.refresh()
    }

    // Every state except RELEASED clears the items and reloads firstPage.
    open fun restart() {
        currentState.restart()
    }

    open fun release() {
        currentState.release()
    }

    // Tells removeItemByParam whether an item matches param.
    interface DataController<Data, Param> {
        fun removeItem(data: Data, param: Param): Boolean
    }

    // Every showData(true, ...) call in this class passes currentData itself, not a separate list.
    interface ViewController<Data> {
        fun showEmptyProgress(show: Boolean)

        fun showEmptyError(show: Boolean, error: Throwable? = null)

        fun showEmptyView(show: Boolean)

        fun showData(show: Boolean, data: List<Data> = listOf())

        fun showPageProgress(show: Boolean)

        fun showRefreshProgress(show: Boolean)

        fun showErrorMessage(error: Throwable)
    }

    // Returns null for an out-of-range index instead of throwing.
    fun getItem(index: Int): Data? {
        return currentData.getOrNull(index)
    }

    fun removeItemByParam(param: Param) {
        // Only the first item the dataController matches is removed; emptying the list switches to
        // EMPTY_DATA, or to EMPTY_PROGRESS while a refresh is in flight.
        if (currentData.removeFirst { dataController.removeItem(it, param) }) {
            if (currentData.isEmpty()) {
                // The refresh still in flight will be handled by EMPTY_PROGRESS, which shows its
                // data or the empty view.
                if (currentState is Paginator<*, *, *>.REFRESH) {
                    currentState = EMPTY_PROGRESS()
                    viewController.showData(false)
                    viewController.showRefreshProgress(false)
                    viewController.showEmptyProgress(true)
                } else {
                    currentState = EMPTY_DATA()
                    viewController.showData(false)
                    viewController.showEmptyView(true)
                }

            } else {
                viewController.showData(true, currentData)
            }
        } else {
            // No match: the state's own refresh runs, bypassing the public refresh, so
            // refreshWasCalled is not set here and no follow-up page load is requested unless it
            // was already set.
            currentState.refresh()
        }
    }
}
