/*
 * Drives the filter editing screen: it loads a filter, shows it with house types and land size
 * units, and turns the form input into a saved, updated or client-side filter. In CLIENT mode the
 * filter loads straight away. In the other modes, house types are first synced and observed, and
 * each house type emission reloads the filter. The loaded filter is kept in currentFilter, which
 * onActionClicked reads for its id and updateFilter passes as the previous value, so a save needs
 * a load to have succeeded first. The requireMapInfo flag links onMapClicked with the next load,
 * and errors from every stream go to the error delegate wrapped in FPE with an FPEC code.
 */
package com.zenratec.fatzoo.presentation.filter.filter

import com.zenratec.fatzoo.Flow
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.entity.Filter
import com.zenratec.fatzoo.entity.FilterHouseType
import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.extension.zipWith
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.data.storage.Prefs
import com.zenratec.fatzoo.model.interactor.filter.FilterInteractor
import com.zenratec.fatzoo.model.interactor.user.UserInteractor
import com.zenratec.fatzoo.model.system.ResourceManager
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.presentation.house.HousePresenter
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper
import com.zenratec.fatzoo.ui.global.entity.FilterMode
import io.reactivex.Completable
import io.reactivex.Single

class FilterPresenter(
        filterIdWrapper: PrimitiveWrapper<Int>,
        private val isSearchTab: String,
        private val filterMode: FilterMode,
        private val houseAction: HouseAction,
        private val flowRouter: FlowRouter,
        private val filterInteractor: FilterInteractor,
        private val userInteractor: UserInteractor,
        private val resourceManager: ResourceManager,
        private val prefs: Prefs,
        private val errorDelegate: ErrorDelegate
) : BasePresenter<FilterView>() {

    companion object {
        /**
         * Upper bound for minLandSize in onActionClicked. The raw number is compared whatever
         * landSizeUnit is chosen, so 50000 passes and 50001 shows the land size error.
         */
        private const val MAX_LAND_SIZE_SQM = 50000
    }

    private val filterId: Int = filterIdWrapper.value
    /**
     * Hint text resolved once at construction. A mapInfo equal to it counts as no place entered,
     * so the search flag passed to the interactor is false.
     */
    private val searchString = resourceManager.getString(R.string.filter_search_hint)

    /**
     * Set only by a successful initFilter. Reading it earlier, for example in onActionClicked
     * before the load finishes, throws UninitializedPropertyAccessException.
     */
    private lateinit var currentFilter: Filter

    /**
     * Stays false until the first user update arrives, so a save that finishes before then takes
     * the non-agent route to a new main flow.
     */
    private var currentUserIsAgent: Boolean = false

    /**
     * True from onMapClicked until the next successful initFilter, which then skips pushing the
     * filter's suburbs to the map and clears the flag.
     */
    private var requireMapInfo: Boolean = false

    /**
     * Starts another sync and house type observation, and each new emission from it reloads the
     * filter again.
     */
    fun Refresh() {
        observeHouseTypes()
    }

    fun isAgent() = currentUserIsAgent

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.isSearchTab(isSearchTab)
        if (filterMode == FilterMode.CLIENT) {
            initFilter()
        } else {
            observeHouseTypes()
        }
        // Only the first user emission is taken, so a later change of agent status is not
        // reflected in currentUserIsAgent.
        connect(
                userInteractor.observeUserUpdates()
                        .firstOrError()
                        .subscribe({
                            currentUserIsAgent = it.isAgent
                            viewState.isAgent(currentUserIsAgent)
                        }, {
                            // Reported with the house presenter's exception type and code rather
                            // than an FPEC value.
                            errorDelegate.proceedError(HousePresenter.HPE(HousePresenter.HPEC.OBSERVE_USER_UPDATES, it))
                        })
        )
        connect(
                filterInteractor.observeInternalMap()
                        .subscribe({
                            viewState.setMapInfo(it)
                        }, {
                            errorDelegate.proceedError(FPE(FPEC.INTERNAL_FILTER, it))
                        })
        )
    }

    private fun initFilter() {
        connect(
                Single.defer {
                    if (filterMode == FilterMode.CLIENT) {
                        filterInteractor.observerAppliedClientFilter().firstOrError()
                    } else {
                        filterInteractor.getFilter(filterId)
                    }
                }
                        .zipWith { filterInteractor.getHouseInfoVariants() }
                        .doOnSubscribe { viewState.showFullScreenProgress(true) }
                        .doFinally { viewState.showFullScreenProgress(false) }
                        .subscribe({ (filter: Filter, houseInfoVariants) ->
                            // A default filter starts with the presenter's house action
                            currentFilter = if (filter == Filter.DEFAULT) filter.copy(houseAction = houseAction) else filter
                            viewState.initFilterMode(filterMode)
                            // Both save modes share the add title, both update modes share the
                            // edit title, and CLIENT gets its own title.
                            viewState.setTitle(
                                    resourceManager.getString(when (filterMode) {
                                        FilterMode.SAVE -> R.string.filter_add
                                        FilterMode.SAVE_AND_APPLY -> R.string.filter_add
                                        FilterMode.UPDATE -> R.string.filter_edit
                                        FilterMode.UPDATE_AND_APPLY -> R.string.filter_edit
                                        FilterMode.CLIENT -> R.string.filter_client
                                    })
                            )
                            viewState.setLandSizeUnitVariants(houseInfoVariants.landSizeUnitVariants)
                            viewState.setFilter(currentFilter, currentFilter.houseTypes)
                            // If the map was not opened, a non-empty suburbs list is pushed to the
                            // map, while null or empty suburbs leave the map unchanged. If the map
                            // was opened, nothing is pushed on this one load.
                            if (!requireMapInfo) {
                                val currentFilterValue = currentFilter
                                if (currentFilterValue.suburbs?.isNotEmpty() == true) {
                                    filterInteractor.applyMap(currentFilterValue.suburbs)
                                }
                            } else {
                                requireMapInfo = false
                            }
                            // Checked on every successful load, so the rent option is removed
                            // again after each house type reload.
                            if (!prefs.isRentalAllowed) {
                                viewState.removeRentButton()
                            }
                        }, {
                            errorDelegate.proceedError(FPE(FPEC.GET_FILTER, it))
                        })
        )
    }

    private fun observeHouseTypes() {
        // The sync result is ignored. New house types reach the screen through the observation
        // below, which also reloads the filter each time.
        connect(
                filterInteractor.syncFilterHouseTypes()
                        .doOnSubscribe { viewState.showFullScreenProgress(true) }
                        .doFinally { viewState.showFullScreenProgress(false) }
                        .subscribe({
                            // do nothing
                        }, {
                            errorDelegate.proceedError(FPE(FPEC.SYNC_FILTER_HOUSE_TYPES, it))
                        })
        )
        connect(
                filterInteractor.observeFilterHouseTypes()
                        .subscribe({
                            viewState.setFilterHouseTypes(it)
                            initFilter()
                        }, {
                            errorDelegate.proceedError(FPE(FPEC.OBSERVE_FILTER_HOUSE_TYPES, it))
                        })
        )
    }

    private fun createOrUpdateFilter(withApply: Boolean, filter: Filter, originalSearchString: String): Completable =
            when (filterMode) {
                FilterMode.SAVE -> saveFilter(filter, originalSearchString, withApply)
                FilterMode.SAVE_AND_APPLY -> saveFilter(filter, originalSearchString, withApply)
                FilterMode.UPDATE -> updateFilter(filter, originalSearchString, withApply)
                FilterMode.UPDATE_AND_APPLY -> updateFilter(filter, originalSearchString, withApply)
                FilterMode.CLIENT ->
                    (if (withApply) {
                        filter to (originalSearchString != searchString)
                    } else {
                        Filter.DEFAULT to false
                    }).let { (clientFilter, searchEnabled) ->
                        filterInteractor.applyClientFilter(clientFilter, searchEnabled)
                    }
            }

    /**
     * When applying, the saved filter is applied.
     */
    private fun saveFilter(filter: Filter, originalSearchString: String, withApply: Boolean = false) = filterInteractor
            .saveFilter(filter, originalSearchString != searchString)
            .doOnSuccess {
                // Applies the filter returned by the interactor, not the one passed in.
                // ignoreElement then drops that value, so callers only see completion or error.
                if (withApply) {
                    filterInteractor.applyFilter(it)
                }
            }
            .ignoreElement()

    /**
     * Sends the edited filter together with currentFilter as the previous state, then applies the
     * returned filter when withApply is set.
     */
    private fun updateFilter(filter: Filter, originalSearchString: String, withApply: Boolean = false) = filterInteractor
            .updateFilter(filter, currentFilter, originalSearchString != searchString)
            .doOnSuccess {
                if (withApply) {
                    filterInteractor.applyFilter(it)
                }
            }
            .ignoreElement()

    /**
     * Builds a filter from the form fields and saves, updates or applies it according to
     * filterMode, with requestAdvanced deciding whether it is applied. The id comes from
     * currentFilter, so an update targets the filter that was loaded.
     */
    fun onActionClicked(requestAdvanced: Boolean,
                        houseAction: HouseAction,
                        minPrice: Int?,
                        maxPrice: Int?,
                        minLandSize: Int,
                        landSizeUnit: String,
                        houseTypes: List<FilterHouseType>,
                        bedrooms: Int?,
                        bathrooms: Int?,
                        carpark: Int?,
                        mapInfo: String,
                        isPetFriendly: Boolean,
                        notify: Boolean?) {
        // For example, a minLandSize of 60000 shows the land size error and sends nothing.
        if (minLandSize <= MAX_LAND_SIZE_SQM) {
            // The name is always "default" and suburbs are always null. isPetFriendly is kept
            // only for RENT when checked, otherwise null.
            connect(
                    createOrUpdateFilter(
                            requestAdvanced,
                            Filter(
                                    id = currentFilter.id,
                                    title = "default",
                                    houseAction = houseAction,
                                    minPrice = minPrice,
                                    maxPrice = maxPrice,
                                    minLandSize = minLandSize,
                                    minLandSizeUnit = landSizeUnit,
                                    houseTypes = houseTypes.map { it.value },
                                    bedroom = bedrooms,
                                    carpark = carpark,
                                    bath = bathrooms,
                                    suburbs = null,
                                    petFriendly = if (houseAction == HouseAction.RENT && isPetFriendly) {
                                        isPetFriendly
                                    } else {
                                        null
                                    }
                            ),
                            mapInfo
                    )
                            .doOnSubscribe { viewState.showFullScreenProgress(true) }
                            .doFinally { viewState.showFullScreenProgress(false) }
                            .subscribe({
                                // After success, agents go back one screen, while other users get
                                // a new root main flow.
                                if (currentUserIsAgent) {
                                    flowRouter.exit()
                                } else {
                                    flowRouter.newRootFlow(Flow.Main(false))
                                }
                            }, {
                                errorDelegate.proceedError(FPE(FPEC.CREATE_OR_UPDATE_FILTER, it))
                            })
            )
        } else {
            viewState.showErrorMessage(resourceManager.getString(R.string.filter_land_size_error))
        }
    }

    fun onMapClicked() {
        // Makes the next successful initFilter leave the map alone instead of pushing the loaded
        // filter's suburbs to it.
        requireMapInfo = true
        viewState.hideKeyboard()
        flowRouter.navigateTo(Screens.Main.SearchScreen.PlaceAutoComplete)
    }

    fun onBackClicked() {
        viewState.hideKeyboard()
        // The screen is left before the map is cleared. A failure while clearing is reported
        // rather than thrown and does not undo the exit.
        flowRouter.exit()
        try {
            filterInteractor.applyMap(emptyList())
        } catch (ex: Throwable) {
            errorDelegate.proceedError(FPE(FPEC.BACK, ex))
        }
    }

    fun onClearMapClicked() {
        try {
            filterInteractor.applyMap(emptyList())
        } catch (ex: Throwable) {
            errorDelegate.proceedError(FPE(FPEC.CLEAR_MAP, ex))
        }
    }

    class FPE(exceptionCode: FPEC,
              override val cause: Throwable,
              override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {
        /**
         * Short and long domain names that tag this presenter's errors for the error delegate.
         */
        override fun domainShortName(): String = "FP"
        override fun domainLongName(): String = "FilterPresenter"
    }

    enum class FPEC : BaseExceptionCode {
        SYNC_FILTER_HOUSE_TYPES,
        OBSERVE_FILTER_HOUSE_TYPES,
        GET_FILTER,
        INTERNAL_FILTER,
        CREATE_OR_UPDATE_FILTER,
        BACK,
        CLEAR_MAP;

        /**
         * Codes are enum ordinals, so reordering or inserting entries changes the values of
         * existing codes.
         */
        override fun getValue(): Int = ordinal
    }

}
