/*
 * Checks Paginator with a fake request factory and a view controller that logs each call as a
 * string. The factory reads the page from args[0], records it in requested and returns the Single
 * the test put in answers for that page; each answer pairs the items with the next page number, or
 * null when there is none. The answers are Singles that are already finished, and every log is
 * checked right after refresh() or loadNewPage() returns.
 */
package com.zenratec.fatzoo.presentation.global

import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The paged lists' rules (Paginator): a refresh shows the first page and asks for the next, a
 * page is appended, a list without a next page is complete, an empty first page shows the empty
 * view, and a failed request shows its error and is asked again.
 */
class PaginatorTest {

    private val shown = mutableListOf<String>()
    private val requested = mutableListOf<Int?>()
    /**
     * getValue throws for a page with no planned answer, so an unexpected request fails the test
     * at once.
     */
    private val answers = mutableMapOf<Int?, Single<Pair<List<String>, Int?>>>()

    private val paginator = Paginator<String, Int, Int>(
            firstPage = 1,
            requestFactory = { args ->
                val page = args[0] as Int?
                requested += page
                answers.getValue(page)
            },
            viewController = object : Paginator.ViewController<String> {
                override fun showEmptyProgress(show: Boolean) { shown += "emptyProgress $show" }
                override fun showEmptyError(show: Boolean, error: Throwable?) { shown += "emptyError $show ${error?.message}" }
                override fun showEmptyView(show: Boolean) { shown += "emptyView $show" }
                override fun showData(show: Boolean, data: List<String>) { shown += "data $show $data" }
                override fun showPageProgress(show: Boolean) { shown += "pageProgress $show" }
                override fun showRefreshProgress(show: Boolean) { shown += "refreshProgress $show" }
                override fun showErrorMessage(error: Throwable) { shown += "error ${error.message}" }
            }
    )

    @Test
    fun refreshShowsTheFirstPageAppendsTheNextAndStopsAtTheLast() {
        answers[1] = Single.just(listOf("a", "b") to 2)
        answers[2] = Single.just(listOf("c") to null)

        paginator.refresh()

        // Page 1's answer names page 2, so refresh asks for page 2 by itself right after showing
        // the first items.
        assertEquals(listOf<Int?>(1, 2), requested)
        assertEquals(listOf(
                "emptyProgress true",
                "emptyProgress false", "data true [a, b]",
                "pageProgress true",
                "pageProgress false", "data true [a, b, c]"
        ), shown)

        paginator.loadNewPage()

        // Page 2 answered with null as its next page, so loadNewPage sends no third request and
        // the data stays as it was.
        assertEquals(listOf<Int?>(1, 2), requested)
        assertEquals(listOf("a", "b", "c"), paginator.currentData)
    }

    @Test
    fun aFailedRefreshOfTheWholeListAsksForNoPageAgain() {
        answers[1] = Single.just(listOf("a", "b") to 2)
        answers[2] = Single.just(listOf("c") to null)
        paginator.refresh()
        answers[1] = Single.error(IllegalStateException("offline"))

        paginator.refresh()
        paginator.loadNewPage()

        // The failed refresh asked again for page 1 only, the items already shown were kept, and
        // the following loadNewPage asked for nothing.
        assertEquals(listOf<Int?>(1, 2, 1), requested)
        assertEquals(listOf("a", "b", "c"), paginator.currentData)
    }

    @Test
    fun anEmptyFirstPageShowsTheEmptyView() {
        answers[1] = Single.just(emptyList<String>() to null)

        paginator.refresh()
        paginator.loadNewPage()

        assertEquals(listOf<Int?>(1), requested)
        // An empty first page ends with the empty view: no data call and no request for a second
        // page.
        assertEquals(listOf("emptyProgress true", "emptyProgress false", "emptyView true"), shown)
    }

    @Test
    fun aFailedFirstPageShowsItsErrorAndARefreshAsksAgain() {
        answers[1] = Single.error(IllegalStateException("offline"))
        paginator.refresh()
        assertEquals(listOf("emptyProgress true", "emptyProgress false", "emptyError true offline"), shown)

        shown.clear()
        answers[1] = Single.just(listOf("a") to null)
        paginator.refresh()

        assertEquals(listOf<Int?>(1, 1), requested)
        // The next refresh first hides the old error, passing a null throwable, and then goes
        // through the usual empty-progress steps.
        assertEquals(listOf("emptyError false null", "emptyProgress true", "emptyProgress false", "data true [a]"), shown)
    }

    @Test
    fun aFailedNextPageKeepsTheShownItemsAndIsAskedAgain() {
        answers[1] = Single.just(listOf("a") to 2)
        answers[2] = Single.error(IllegalStateException("timeout"))
        paginator.refresh()

        // A failed next page logs its message through showErrorMessage and never calls
        // showEmptyError, because items are already on screen.
        assertEquals(listOf("emptyProgress true", "emptyProgress false", "data true [a]",
                "pageProgress true", "pageProgress false", "error timeout"), shown)

        shown.clear()
        answers[2] = Single.just(listOf("b") to null)
        paginator.loadNewPage()

        // The failed page 2 is asked for again, and its items are appended to the item already
        // shown.
        assertEquals(listOf<Int?>(1, 2, 2), requested)
        assertEquals(listOf("pageProgress true", "pageProgress false", "data true [a, b]"), shown)
    }
}
