/*
 * Handles the filter search screen, where each action starts a flow through the flow router.
 * Viewing the current filter first loads all filters to choose its destination. A failure of that
 * load is wrapped with the FILTERS_ALL code and handed to the error delegate.
 */
package com.zenratec.fatzoo.presentation.main.filter_search

import com.zenratec.fatzoo.Flow
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.interactor.filter.FilterInteractor
import com.zenratec.fatzoo.model.system.ResourceManager
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.ui.global.entity.FilterMode

class SearchFilterPresenter(
        private val flowRouter: FlowRouter,
        private val resourceManager: ResourceManager,
        private val filterInteractor: FilterInteractor,
        private val errorDelegate: ErrorDelegate
) : BasePresenter<SearchFilterView>() {

    fun onAddNewFilterClicked() {
        flowRouter.startFlow(Flow.Filter(FilterMode.SAVE_AND_APPLY))
    }

    fun onBackClicked() {
        flowRouter.exit()
    }

    fun onViewCurrentFilterClicked() {
        filterInteractor.getAllFilters().subscribe(
                {
                    // With at least one filter, the picker flow opens. With none, the user goes
                    // straight to creating a filter in SAVE_AND_APPLY mode.
                    if (it.isNotEmpty()) {
                        flowRouter.startFlow(Flow.FilterPicker())
                    } else {
                        flowRouter.startFlow(Flow.Filter(FilterMode.SAVE_AND_APPLY))
                    }
                },
                {
                    errorDelegate.proceedError(SFPE(SFPEC.FILTERS_ALL, it))
                }
            )
            .connect()
    }

    enum class SFPEC : BaseExceptionCode {
        FILTERS_ALL,
        LOGOUT;

        /**
         * Codes are ordinals, so FILTERS_ALL is 0 and LOGOUT is 1. Reordering the entries changes
         * them.
         */
        private val value: Int = ordinal
        override fun getValue() = value
    }

    class SFPE(
            exceptionCode: SFPEC,
            override val cause: Throwable,
            override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {
        override fun domainShortName() = "SFP"

        override fun domainLongName() = "SearchFilterPresenter"
    }
}
