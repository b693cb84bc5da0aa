/*
 * Loads the saved filters, turns them into list rows, marks the currently applied one as selected
 * and pushes the list to the view. If there are no filters, it closes the dialog instead. On first
 * attach it fetches whether the user is an agent and only then loads data. Clicks either apply a
 * filter, start the filter editor flow, or open a yes/no dialog that carries the filter id in a
 * Bundle. Confirming that dialog removes the filter and reloads the list. Failures are wrapped in
 * FSPPE with an FSPPEC code and handed to errorDelegate.
 */
package com.zenratec.fatzoo.presentation.main.search.picker

import android.os.Bundle

import com.zenratec.fatzoo.Flow
import com.zenratec.fatzoo.entity.Filter
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.data.storage.Prefs
import com.zenratec.fatzoo.model.interactor.filter.FilterInteractor
import com.zenratec.fatzoo.model.interactor.user.UserInteractor
import com.zenratec.fatzoo.model.system.SchedulersProvider
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.ui.global.entity.AddNewFilterItem
import com.zenratec.fatzoo.ui.global.entity.ApplyAllFilterItem
import com.zenratec.fatzoo.ui.global.entity.FilterItem
import com.zenratec.fatzoo.ui.global.entity.FilterMode
import com.zenratec.fatzoo.ui.global.entity.YesNoMode

class FilterPickerPresenter(
    private val userInteractor: UserInteractor,
    private val filterInteractor: FilterInteractor,
    private val schedulers: SchedulersProvider,
    private val pref: Prefs,
    private val flowRouter: FlowRouter,
    private val errorDelegate: ErrorDelegate
) : BasePresenter<FilterPickerView>() {

    /**
     * Stays false until the agent check in onFirstViewAttach succeeds; it is only passed on to the
     * remove-confirmation dialog.
     */
    private var currentUserIsAgent = false

    /**
     * firstLaunch only decides whether the progress indicator is shown; reloads after removal or
     * back pass false.
     */
    fun updateData(firstLaunch: Boolean) {
        filterInteractor.getAllFilters()
            .doOnSubscribe { if (firstLaunch) viewState.showProgress(true) }
            .doAfterTerminate { if (firstLaunch) viewState.showProgress(false) }
            .observeOn(schedulers.computation())
            .map { filters ->
                if (filters.isEmpty()) {
                    // The empty list is returned without the two extra rows, so the subscriber
                    // sees it as empty and closes the dialog.
                    filters
                } else {
                    filters.map { FilterItem(isSelected = false, filter = it, notDefault = true) }
                        .toMutableList<Any>().apply {
                            // For stored filters [A, B] the result is [AddNewFilterItem,
                            // ApplyAllFilterItem, A, B], so real filters start at index 2.
                            add(0, AddNewFilterItem())
                            add(1, ApplyAllFilterItem(isSelected = false))
                        }
                }
            }
            .zipWith(filterInteractor.observeAppliedFilter()
                .firstOrError()) { filters, appliedFilterId ->
                val selectedFilterIndex = filters.indexOfFirst {
                    (it is FilterItem && appliedFilterId is Filter && it.filter == appliedFilterId)
                            || (it is ApplyAllFilterItem && appliedFilterId == Filter.ALL)
                }

                // At -1 nothing is applied that matches a row, so the list keeps every row
                // unselected.
                if (selectedFilterIndex != -1) {
                    filters.toMutableList<Any>().apply {
                        val selectedFilter = get(selectedFilterIndex)
                        set(
                            selectedFilterIndex, when (selectedFilter) {
                                is FilterItem -> selectedFilter.copy(isSelected = true)
                                is ApplyAllFilterItem -> selectedFilter.copy(isSelected = true)

                                else -> throw IllegalArgumentException("Current Item type is not supported($selectedFilter)!")
                            }
                        )
                    }
                } else {
                    filters
                }
            }
            .observeOn(schedulers.ui())
            .subscribe(
                {
                    // Empty only when no filters are stored, because the map step otherwise always
                    // adds two rows.
                    if (it.isEmpty()) {
                        viewState.closeDialog()
                    } else {
                        viewState.setData(it)
                    }
                },
                {
                    errorDelegate.proceedError(
                        FSPPE(
                            FSPPEC.FILTERS_ALL,
                            it
                        )
                    )
                }
            ).connect()
    }

    private fun removeFilter(id: Int) {
        filterInteractor.removeFilter(id)
            .subscribe(
                {
                    // Reloads without the progress indicator so the removed row disappears.
                    updateData(false)
                },
                { errorDelegate.proceedError(FSPPE(FSPPEC.REMOVE_FILTER, it)) }
            ).connect()
    }

    fun onBackClicked() {
        updateData(false)
        flowRouter.finishFlow()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Rental permission is read synchronously from prefs, before the async agent check.
        viewState.isRentalAllowed(pref.isRentalAllowed)
        userInteractor.currentUserIsAgent()
            .subscribe(
                {
                    currentUserIsAgent = it
                    // The list loads only after the agent flag is known, so remove dialogs get the
                    // real value.
                    updateData(true)
                },
                { errorDelegate.proceedError(FSPPE(FSPPEC.CURRENT_USER_IS_AGENT, it)) }
            ).connect()
    }

    fun onItemClicked(item: Any) {
        when (item) {
            is Filter -> {
                filterInteractor.applyFilter(item)
                viewState.closeDialog()
            }

            is ApplyAllFilterItem -> {
                filterInteractor.applyFilter(Filter.ALL)
                // Applying all filters restarts the main flow as a new root, while applying one
                // Filter only closes the dialog.
                flowRouter.newRootFlow(Flow.Main(false))
            }

            is AddNewFilterItem -> flowRouter.startFlow(Flow.Filter(FilterMode.SAVE_AND_APPLY))
        }
    }

    fun onItemEditClicked(item: Filter) {
        flowRouter.startFlow(Flow.Filter(FilterMode.UPDATE_AND_APPLY, item.id))
    }

    fun onItemRemoveClicked(item: Filter) {
        // The filter id travels in the Bundle under KEY_FILTER_ID, and onYesClicked reads it back
        // from there.
        viewState.showYesNoDialog(true, currentUserIsAgent, YesNoMode.REMOVE_FILTER, Bundle().apply {
            putInt(KEY_FILTER_ID, item.id)
        })
    }

    fun onNoClicked(mode: YesNoMode) {
        viewState.showYesNoDialog(false, null, mode, null)
    }

    fun onYesClicked(mode: YesNoMode, data: Bundle) {
        viewState.showYesNoDialog(false, null, mode, null)
        // Bundle.getInt returns 0 when the key is absent, so a Bundle without the id would request
        // removal of id 0.
        removeFilter(data.getInt(KEY_FILTER_ID))
    }

    enum class FSPPEC : BaseExceptionCode {
        CURRENT_USER_IS_AGENT,
        REMOVE_FILTER,
        FILTERS_ALL;

        /**
         * The code is the ordinal, so reordering the constants changes the reported numbers.
         */
        override fun getValue(): Int = ordinal
    }

    class FSPPE(
        exceptionCode: FSPPEC,
        override val cause: Throwable,
        override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {

        override fun domainLongName() = "FilterPickerPresenter"

        override fun domainShortName() = "FSPP"
    }

    companion object {

        private const val KEY_FILTER_ID = "key filter set"
    }
}
