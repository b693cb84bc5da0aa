/*
 * Drives the property-details step of a listing wizard. It copies the wizard's saved property data
 * into a local PropertyInfo and loads the allowed house-info choices from the interactor. Once the
 * choices arrive, it pushes both to the view. Each field listener edits that PropertyInfo and
 * re-checks whether saving is allowed. Back hands the draft to the wizard and exits, while save
 * stores it and moves on to the description screen.
 */
package com.zenratec.fatzoo.presentation.listing.property


import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.entity.HouseInfoVariants
import com.zenratec.fatzoo.entity.ListingChoice
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.interactor.house.HouseInteractor
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.presentation.listing.listing.ListingWizard
import com.zenratec.fatzoo.ui.global.entity.PropertyInfo

class PropertyListingPresenter(
        private val houseInteractor: HouseInteractor,
        private val listingWizard: ListingWizard,
        private val flowRouter: FlowRouter,
        private val errorDelegate: ErrorDelegate
) : BasePresenter<PropertyListingView>() {

    /**
     * Null until the interactor call succeeds; updateUI shows nothing before then, and the helpers
     * using !! run only after it is set.
     */
    private var listingVariants: HouseInfoVariants? = null
    private val info = PropertyInfo()

    /**
     * Loads wizard data into info on the first attach only, so later reattaches keep the user's
     * unsaved edits.
     */
    private var needUpdateData = true

    override fun attachView(view: PropertyListingView) {
        super.attachView(view)

        if (needUpdateData) {
            info.update(listingWizard.propertyInfo)
            needUpdateData = false
        }

        updateUI()
        checkSaveEnabled()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Progress is shown at subscribe and hidden in doFinally, so it clears after either
        // success or error.
        houseInteractor.getHouseInfoVariants()
                .doOnSubscribe { viewState.showFullScreenProgress(true) }
                .doFinally { viewState.showFullScreenProgress(false) }
                .subscribe(
                        {
                            listingVariants = it

                            // The default unit has to be filled in before updateUI, which looks up
                            // that unit's display name.
                            updateLandSizeUnit()
                            updateUI()
                        },
                        { errorDelegate.proceedError(it) }
                )
                .connect()
    }

    private fun updateUI() {
        listingVariants?.let { variants ->
            viewState.setHouseInfoVariants(
                    variants, info.bathsCount, info.bedroomsCount, info.carparksCount,
                    info.houseType, getDisplayNameForLandSizeUnit(info.internalSizeUnit),
                    listingWizard.houseAction
            )
            viewState.setPropertyInfo(info)
        }
    }

    /**
     * A null value gives null, while a value with no matching variant makes first throw.
     */
    private fun getDisplayNameForLandSizeUnit(value: String?): String? {
        if (value == null) return null

        return listingVariants!!.landSizeUnitVariants.first { it.value == value }.displayName
    }

    /**
     * Keeps a unit already in info and falls back to the first listed variant only when none is
     * set.
     */
    private fun updateLandSizeUnit() {
        val firstUnit = listingVariants!!.landSizeUnitVariants.first()
        info.internalSizeUnit = info.internalSizeUnit ?: firstUnit.value
    }

    /**
     * Called after each price, type, count, size or unit change.
     */
    private fun checkSaveEnabled() {
        viewState.setSaveEnabled(info.dataIsEnough)
    }

    // ---------------------
    // Listeners
    // ---------------------

    fun onPriceChanged(price: Long?) {
        info.price = price
        checkSaveEnabled()
    }

    fun onHouseTypeChanged(houseType: String) {
        info.houseType = houseType
        checkSaveEnabled()
    }

    fun onBedroomsCountChanged(count: Int) {
        info.bedroomsCount = count
        checkSaveEnabled()
    }

    fun onBathCountChanged(count: Int) {
        info.bathsCount = count
        checkSaveEnabled()
    }

    fun onCarparkCountChanged(count: Int) {
        info.carparksCount = count
        checkSaveEnabled()
    }

    fun onInternalSizeChanged(size: String?) {
        // Empty, null or not yet parseable input clears the size.
        info.internalSize = if (size.isNullOrEmpty()) null else size?.toFloatOrNull()
        checkSaveEnabled()
    }

    fun onInternalSizeUnitChanged(unit: ListingChoice<String>) {
        info.internalSizeUnit = unit.value
        checkSaveEnabled()
    }

    fun setShowText(showText: Boolean) {
        info.isShowText = showText
    }

    /**
     * Neither setShowText overload re-checks the save button.
     */
    fun setShowText(showText: String) {
        info.showText = showText
    }

    fun onBackClicked() {
        listingWizard.savePropertyInfoOnBackClicked(info)
        flowRouter.exit()
    }

    /**
     * The wizard receives info before navigation, so the next step can read it.
     */
    fun onSaveClicked() {
        listingWizard.savePropertyInfo(info)
        viewState.hideKeyboard()

        flowRouter.navigateTo(Screens.Listing.Description)
    }
}
