/*
 * Pages a chat by Date keys starting from the epoch. An empty page marks all data loaded;
 * otherwise the returned date becomes the next page.
 */
package com.zenratec.fatzoo.presentation.global

import io.reactivex.Single
import java.util.Date

class UserChatPaginator<Data, Param>(
    firstPage: Date? = Date(0),
    nextPageRequest: (args: List<Any?>) -> Single<Pair<List<Data>, Date?>>,
    private val viewController: ViewController<Data>
) : Paginator<Data, Date, Param>(
    firstPage,
    nextPageRequest,
    viewController
) {

    override fun onSuccess(data: Pair<List<Data>, Date?>) {
        // Read before the state changes, so the view scrolls up only for refresh results.
        viewController.needScrollToTop = currentState is Paginator<*, *, *>.REFRESH

        currentState.newData(data.first)
        if (data.first.isEmpty()) {
            currentState = ALL_DATA()
        } else {
            nextPage = data.second
        }
    }

    abstract class ViewController<Data> : Paginator.ViewController<Data> {

        var needScrollToTop: Boolean = false

    }
}
