/*
 * Paginator variant that sends a filter value with each page key to the request factory; setting a
 * new filter drops the current items and reloads from the first page.
 */
package com.zenratec.fatzoo.presentation.global

import com.zenratec.fatzoo.entity.Filter
import io.reactivex.Single

open class FilterPaginator<Data, Page, Param>(
    firstPage: Page? = null,
    requestFactory: (List<Any?>) -> Single<Pair<List<Data>, Page?>>,
    viewController: ViewController<Data>
) : Paginator<Data, Page, Param> (
    firstPage,
    requestFactory,
    viewController
) {

    private var filter: Any = Filter.DEFAULT

    override fun getArguments(page: Page?): List<Any?> {
        return listOf(page, filter)
    }

    fun setFilter(filter: Any) {
        this.filter = filter
        restart()
    }
}
