/*
 * Drives a paged client list. A filter paginator requests pages from the user interactor using the
 * applied filter and the current name term, then passes progress, data and empty states to the
 * view. Once the first view attaches, each applied client filter emitted by the filter interactor
 * is handed to the paginator. A name search refreshes the paginator with the new term. Navigation
 * goes through the flow router, and failures are wrapped with one of two codes and sent to the
 * error delegate.
 */
package com.zenratec.fatzoo.presentation.main.client

import com.zenratec.fatzoo.Flow
import com.zenratec.fatzoo.entity.Filter
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.interactor.filter.FilterInteractor
import com.zenratec.fatzoo.model.interactor.user.UserInteractor
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.presentation.global.FilterPaginator
import com.zenratec.fatzoo.presentation.global.Paginator
import com.zenratec.fatzoo.ui.global.entity.FilterMode
import com.zenratec.fatzoo.ui.global.entity.UIClientUser
import io.reactivex.Single

class ClientPresenter(
        private val filterInteractor: FilterInteractor,
        private val userInteractor: UserInteractor,
        private val flowRouter: FlowRouter,
        private val errorDelegate: ErrorDelegate
) : BasePresenter<ClientView>() {

    /**
     * Pages are keyed by Int and requested with a parameter list: the first item is the page and
     * the second is the filter.
     */
    private val paginator = FilterPaginator<UIClientUser, Int, Any>(
            requestFactory = { param ->
                Single.defer {
                    val currentFilter = param[1] as? Filter
                            ?: throw IllegalArgumentException("Object must be ${Filter::class}!")
                    // A first parameter that is not an Int is passed on as null.
                    userInteractor.getClients(param[0] as? Int, currentFilter, nameSearch)
                            .map { page ->
                                viewState.searchClientCounts(page.count)
                                // Every user is flagged true whenever the filter differs from
                                // Filter.DEFAULT.
                                val data = page.data.map { UIClientUser(it, currentFilter != Filter.DEFAULT) }
                                data to page.page
                            }
                }
            },
            viewController = object : Paginator.ViewController<UIClientUser> {
                override fun showEmptyProgress(show: Boolean) {
                    viewState.showEmptyProgress(show)
                }

                override fun showEmptyError(show: Boolean, error: Throwable?) {
                    // Only an error that is present gets reported. The show flag is ignored, so
                    // hiding the empty error changes nothing on screen.
                    if (error != null) {
                        errorDelegate.proceedError(CPE(CPEC.GET_CLIENTS, error))
                    }
                }

                override fun showEmptyView(show: Boolean) {
                    viewState.showEmptyView(show)
                }

                override fun showData(show: Boolean, data: List<UIClientUser>) {
                    viewState.showData(show, data)
                }

                override fun showPageProgress(show: Boolean) {
                    viewState.showPageProgress(show)
                }

                override fun showErrorMessage(error: Throwable) {
                    errorDelegate.proceedError(CPE(CPEC.GET_CLIENTS, error))
                }

                override fun showRefreshProgress(show: Boolean) {
                    viewState.showRefreshProgress(show)
                }

            }
    )

    private var nameSearch: String? = null
    var isEditText: Boolean = true

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Each emitted filter replaces the paginator's filter, and a failure of the stream is
        // reported under OBSERVE_CLIENT_FILTER.
        filterInteractor.observerAppliedClientFilter()
                .subscribe(
                        { paginator.setFilter(it) },
                        { errorDelegate.proceedError(CPE(CPEC.OBSERVE_CLIENT_FILTER, it)) }
                )
                .connect()
    }

    fun loadNewPage() {
        paginator.loadNewPage()
    }

    fun onBackClicked() {
        flowRouter.exit()
    }

    fun onSearchClicked() {
        nameSearch = ""
        flowRouter.startFlow(Flow.Filter(FilterMode.CLIENT))
    }

    fun onSearchThroughNameClicked(nameSearch: String?, hideKeyboard: Boolean) {
        // The term is stored before refreshing so that the deferred request picks it up.
        this.nameSearch = nameSearch
        refreshData()
        if (hideKeyboard)
            viewState.hideKeyboard()
    }

    fun onUserClicked(userId: String) {
        flowRouter.startFlow(Flow.ClientProfile(userId))
    }

    fun refreshData() {
        paginator.refresh()
    }

    fun setEditTextVisibility(show: Boolean) {
        viewState.showEditTextVisibility(show)
    }

    enum class CPEC : BaseExceptionCode {
        OBSERVE_CLIENT_FILTER,
        GET_CLIENTS;

        /**
         * Codes follow declaration order, so OBSERVE_CLIENT_FILTER is 0 and GET_CLIENTS is 1.
         * Reordering the entries changes them.
         */
        private val value: Int = ordinal
        override fun getValue() = value
    }

    class CPE(
            exceptionCode: CPEC,
            override val cause: Throwable,
            override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {
        override fun domainShortName() = "CP"

        override fun domainLongName() = "ClientPresenter"
    }

}
