/*
 * Drives the filters list screen: filter pages come through a Paginator whose callbacks pass
 * progress, empty and data states to the view and wrap failures in FPE for the error delegate. On
 * first attach it learns whether the current user is an agent, and only then starts listening to
 * internal filter changes, each of which refreshes the list. Removal goes from an action picker to
 * a yes/no dialog that carries the filter id in a Bundle, then to the interactor. On success the
 * paginator drops the item by id. Adding and editing start a filter flow in save or update mode.
 */
package com.zenratec.fatzoo.presentation.filters.filters

import android.os.Bundle
import com.zenratec.fatzoo.Flow
import com.zenratec.fatzoo.entity.Action
import com.zenratec.fatzoo.entity.Filter
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.interactor.filter.FilterInteractor
import com.zenratec.fatzoo.model.interactor.user.UserInteractor
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.presentation.global.Paginator
import com.zenratec.fatzoo.ui.global.entity.FilterMode
import com.zenratec.fatzoo.ui.global.entity.YesNoMode
import io.reactivex.functions.Consumer
import moxy.InjectViewState

@InjectViewState
class FiltersPresenter(
    private val userInteractor: UserInteractor,
    private val filterInteractor: FilterInteractor,
    private val flowRouter: FlowRouter,
    private val errorDelegate: ErrorDelegate
) : BasePresenter<FiltersView>() {

    companion object {
        /**
         * Bundle key that carries the chosen filter id from the removal dialog back to
         * onYesClicked.
         */
        private const val KEY_FILTER_ID = "key filter set"
    }


    private val paginator: Paginator<Filter, Int, Int>

    /**
     * Stays false until currentUserIsAgent emits, so a removal dialog opened before then is given
     * false.
     */
    private var currentUserIsAgent = false


    init {
        paginator = Paginator(
                requestFactory = { args ->
                    filterInteractor.getFilters(args[0] as? Int)
                            .map { Pair(it.data, it.page) }
                },
                viewController = object : Paginator.ViewController<Filter> {
                    override fun showEmptyProgress(show: Boolean) {
                        viewState.showEmptyProgress(show)
                    }

                    // Only a non-null error is reported, through the same GET_FILTERS code as
                    // showErrorMessage. The show flag is ignored, so the view never gets an
                    // empty-error state.
                    override fun showEmptyError(show: Boolean, error: Throwable?) {
                        error?.let {
                            errorDelegate.proceedError(FiltersPresenter.FPE(FiltersPresenter.FPEC.GET_FILTERS, it))
                        }
                    }

                    override fun showEmptyView(show: Boolean) {
                        viewState.showEmptyView(show)
                    }

                    override fun showData(show: Boolean, data: List<Filter>) {
                        viewState.showData(show, data)
                    }

                    override fun showErrorMessage(error: Throwable) {
                        errorDelegate.proceedError(FiltersPresenter.FPE(FiltersPresenter.FPEC.GET_FILTERS, error))
                    }

                    override fun showRefreshProgress(show: Boolean) {
                        viewState.showRefreshProgress(show)
                    }

                    override fun showPageProgress(show: Boolean) {
                        viewState.showPageProgress(show)
                    }
                },
                dataController = object : Paginator.DataController<Filter, Int> {
                    // Matches an item against the id given to removeItemByParam, which
                    // removeFilter calls after a successful delete.
                    override fun removeItem(data: Filter, parameter: Int): Boolean = data.id == parameter
                })
    }


    private fun observeFilter() {
        val disposable = filterInteractor
                .observeInternalFilter()
                .subscribe(
                        Consumer {
                            // Each internal filter emission reloads the list through the
                            // paginator.
                            paginator.refresh()
                        },
                        Consumer {
                            errorDelegate.proceedError(FPE(FPEC.INTERNAL_FILTER, it))
                        }
                )

        connect(disposable)
    }

    private fun removeFilter(filterId: Int) {
        val disposable = filterInteractor
                .removeFilter(filterId)
                .subscribe({ paginator.removeItemByParam(filterId) },
                        Consumer {
                            errorDelegate.proceedError(FPE(FPEC.REMOVE_FILTER, it))
                        }
                )

        connect(disposable)
    }


    fun loadNewPage() {
        paginator.loadNewPage()
    }

    fun refreshData() {
        paginator.refresh()
    }

    fun onBackClicked() {
        flowRouter.exit()
    }


    fun onAddFilterClicked() {
        flowRouter.startFlow(Flow.Filter(FilterMode.SAVE))
    }

    fun onMoreClicked(itemId: Int) {
        viewState.showActionPicker(true, itemId, listOf(Action.REMOVE, Action.EDIT))
    }

    fun onActionCancelled() {
        viewState.showActionPicker(false, null, null)
    }

    fun onActionPicked(itemId: Int, action: Action) {
        // The picker is hidden before dispatch, for every action, including the unhandled ones
        // that fall to the no-op branch.
        viewState.showActionPicker(false, null, null)
        when (action) {
            Action.REMOVE -> onRemoveFilterClicked(itemId)
            Action.EDIT -> onFilterClicked(itemId)
            else -> {
                /** no-op */
            }
        }
    }

    fun onFilterClicked(itemId: Int) {
        flowRouter.startFlow(Flow.Filter(FilterMode.UPDATE, itemId))
    }


    private fun onRemoveFilterClicked(itemId: Int) {
        val bundle = Bundle().apply {
            putInt(FiltersPresenter.KEY_FILTER_ID, itemId)
        }

        // The id rides in the Bundle so the dialog can hand it back unchanged to onYesClicked.
        viewState.showYesNoDialog(true, currentUserIsAgent, YesNoMode.REMOVE_FILTER, bundle)
    }

    fun onYesClicked(mode: YesNoMode, data: Bundle) {
        viewState.showYesNoDialog(false, null, mode, null)
        // Reads the id stored by onRemoveFilterClicked. Bundle.getInt returns 0 when the key is
        // absent.
        val filterId = data.getInt(FiltersPresenter.KEY_FILTER_ID)
        removeFilter(filterId)
    }

    fun onNoClicked(mode: YesNoMode) {
        viewState.showYesNoDialog(false, null, mode, null)
    }


    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        val disposable = userInteractor.currentUserIsAgent()
                .subscribe(Consumer { isAgent ->
                    currentUserIsAgent = isAgent
                    // Observation starts only after the agent flag arrives. If that call fails, no
                    // internal-filter refreshes happen.
                    observeFilter()
                },
                        Consumer { error ->
                            errorDelegate.proceedError(FPE(FPEC.CURRENT_USER_IS_AGENT, error))
                        }
                )

        connect(disposable)
    }


    override fun onDestroy() {
        super.onDestroy()
        paginator.release()
    }


    /**
     * Wraps errors from this presenter with an FPEC code and the domain names FiltersPresenter and
     * FP for the error delegate.
     */
    class FPE(
            exceptionCode: FPEC,
            override val cause: Throwable,
            override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {
        override fun domainLongName(): String = "FiltersPresenter"
        override fun domainShortName(): String = "FP"
    }

    enum class FPEC : BaseExceptionCode {
        CURRENT_USER_IS_AGENT, INTERNAL_FILTER, GET_FILTERS, REMOVE_FILTER;

        /**
         * The numeric code is the ordinal, so CURRENT_USER_IS_AGENT is 0 and REMOVE_FILTER is 3.
         * Reordering the constants changes the reported codes.
         */
        override fun getValue(): Int = ordinal
    }

}
