/*
 * Drives a paged list whose items can be swiped. Loading comes from FilterPaginator with String
 * page keys, and the base view callbacks are forwarded to a ViewController that adds a swipe-hint
 * flag and item reverting. The last swipe is kept so that one revert call can undo it.
 */
package com.zenratec.fatzoo.presentation.global

import com.zenratec.fatzoo.ui.global.entity.Swipe
import io.reactivex.Single

class SwipePaginator<Data, Param>(
    key: String? = null,
    requestFactory: (args: List<Any?>) -> Single<Pair<List<Data>, String?>>,
    private val viewController: ViewController<Data>,
    private val swipeController: SwipeController<Data>
) : FilterPaginator<Data, String, Param>(
    key,
    requestFactory,
    object : Paginator.ViewController<Data> {
        override fun showEmptyProgress(show: Boolean) {
            viewController.showEmptyProgress(show)
        }

        override fun showErrorMessage(error: Throwable) {
            viewController.showErrorMessage(error)
        }

        override fun showEmptyError(show: Boolean, error: Throwable?) {
            viewController.showEmptyError(show, error)
        }

        override fun showData(show: Boolean, data: List<Data>) {
            viewController.showData(show, data)
        }

        override fun showEmptyView(show: Boolean) {
            // The base paginator's empty view never shows the swipe hint; only onSuccess below
            // asks for it.
            viewController.showEmptyView(show, false)
        }

        override fun showPageProgress(show: Boolean) {
            viewController.showPageProgress(show)
        }

        override fun showRefreshProgress(show: Boolean) {
            viewController.showRefreshProgress(show)
        }
    }
) {

    // Set by swipe and cleared by revert and restart, so revert undoes at most one swipe.
    private var lastSwipe: Swipe? = null

    override fun onSuccess(data: Pair<List<Data>, String?>) {
        super.onSuccess(data)
        // Checked after super has updated the state: once all data is loaded, the empty view is
        // shown with the hint.
        if (currentState is Paginator<*, *, *>.ALL_DATA) {
            viewController.showEmptyView(true, true)
        }
    }

    override fun refresh() {
        // Hidden before reloading so that an empty or hint view from before does not stay on
        // screen.
        viewController.showEmptyView(false, false)
        super.refresh()
    }

    override fun restart() {
        viewController.showEmptyView(false, false)
        super.restart()
        // Cleared after the base restart, so an old swipe can't be reverted against the new list.
        lastSwipe = null
    }

    fun revert() {
        lastSwipe?.let {
            viewController.revertItem(it)
            lastSwipe = null
        }
    }

    fun swipe(swipe: Swipe, position: Int) {
        // This is recorded even when getItem returns null, and in that case the swipe controller
        // is not called.
        lastSwipe = swipe
        getItem(position)?.let { swipeController.swipe(swipe, it) }
    }

    interface ViewController<T> {
        fun showEmptyProgress(show: Boolean)

        fun showErrorMessage(error: Throwable)

        fun showEmptyError(show: Boolean, error: Throwable? = null)

        fun showData(show: Boolean, data: List<T> = emptyList())

        fun showEmptyView(show: Boolean, showSwipeHint: Boolean)

        fun showPageProgress(show: Boolean)

        fun showRefreshProgress(show: Boolean)

        fun revertItem(swipe: Swipe)
    }

    interface SwipeController<T> {
        fun swipe(swipe: Swipe, item: T)
    }
}
