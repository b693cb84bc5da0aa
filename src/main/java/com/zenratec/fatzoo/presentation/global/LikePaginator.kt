/*
 * Paginator variant that tells its view whether a result answers a refresh, so the list can react,
 * for example by scrolling to the top after a reload.
 */
package com.zenratec.fatzoo.presentation.global

import io.reactivex.Single

class LikePaginator<Data, Page, Param>(
    firstPage: Page? = null,
    requestFactory: (List<Any?>) -> Single<Pair<List<Data>, Page?>>,
    private val viewController: ViewController<Data>,
    dataController: DataController<Data, Param>
) : Paginator<Data, Page, Param> (
    firstPage,
    requestFactory,
    viewController,
    dataController
) {

    abstract class ViewController<Data> : Paginator.ViewController<Data> {
        var needScrollToTop: Boolean = false
    }

    override fun onSuccess(data: Pair<List<Data>, Page?>) {
        // Set before super.onSuccess leaves REFRESH, so showData, called during that transition,
        // already sees the flag.
        viewController.needScrollToTop = currentState is Paginator<*, *, *>.REFRESH
        super.onSuccess(data)
    }
}
