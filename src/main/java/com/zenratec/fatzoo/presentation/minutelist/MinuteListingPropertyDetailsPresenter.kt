/*
 * Runs the property-details step of a minute-listing wizard. It keeps local working copies of the
 * property and address info, filled once from the wizard, and streams house types and a picked
 * address into the view state. On apply it checks the input, writes the edited values back to the
 * wizard, and requests a matching-house count before moving to the description screen. Reset and
 * apply both save to the wizard, which holds the committed values. Each subscription is passed to
 * connect.
 */
package com.zenratec.fatzoo.presentation.minutelist

import android.view.View
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.entity.Filter
import com.zenratec.fatzoo.entity.FilterHouseType
import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.entity.HouseInfoVariants
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.data.storage.Prefs
import com.zenratec.fatzoo.model.interactor.agency.AgencyInteractor
import com.zenratec.fatzoo.model.interactor.filter.FilterInteractor
import com.zenratec.fatzoo.model.interactor.house.HouseInteractor
import com.zenratec.fatzoo.model.interactor.places.PlacesInteractor
import com.zenratec.fatzoo.model.interactor.user.UserInteractor
import com.zenratec.fatzoo.model.system.ResourceManager
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.presentation.listing.ListingDelegate
import com.zenratec.fatzoo.presentation.listing.listing.ListingWizard
import com.zenratec.fatzoo.ui.global.entity.AddressInfo
import com.zenratec.fatzoo.ui.global.entity.ListingMode
import com.zenratec.fatzoo.ui.global.entity.PropertyInfo

class MinuteListingPropertyDetailsPresenter(
    private val flowRouter: FlowRouter,
    private val placeInteractor: PlacesInteractor,
    private val houseInteractor: HouseInteractor,
    private val listingDelegate: ListingDelegate,
    private val listingWizard: ListingWizard,
    private val agencyInteractor: AgencyInteractor,
    private val filterInteractor: FilterInteractor,
    private val userInteractor: UserInteractor,
    private val resourceManager: ResourceManager,
    private val errorDelegate: ErrorDelegate,
    private val listingMode: ListingMode,
    private val prefs: Prefs
) : BasePresenter<MinuteListingPropertyDetailsView>() {

    // Index 0 holds the selected display name, index 1 its position
    private var selectedPropertyType = ArrayList<String>()
    private var listingVariants: HouseInfoVariants? = null
    private val info = PropertyInfo()
    private val addressInfo = AddressInfo()
    private var currentFilter: Filter? = null
    /**
     * Latest house types from the filter stream. onApplyClicked maps a display name to its value
     * through this list, so before the first emission the house type stays unchanged.
     */
    private var listingHouseType: List<FilterHouseType>? = null
    /**
     * Guards the one-time copy of the wizard's values into info and addressInfo, so local edits
     * are not overwritten by it again.
     */
    private var needUpdateData = true

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The house types are loaded here too: an agent may not have opened a filter before.
        connect(filterInteractor.syncFilterHouseTypes().subscribe({}, { errorDelegate.proceedError(LCPE(LCPEC.OBSERVE_FILTER_HOUSE_TYPES, it)) }))
        // Every emission replaces the cached list and pushes it to the view.
        filterInteractor
            .observeFilterHouseTypes()
            .subscribe({
                listingHouseType = it
                viewState.setFilterHouseTypes(it)
            },
                {
                    errorDelegate.proceedError(
                        LCPE(LCPEC.OBSERVE_FILTER_HOUSE_TYPES, it)
                    )
                })
            .apply {
                connect(this)
            }

        placeInteractor
            .observeInternalAddress()
            .subscribe(
                { address ->
                    if (address.isNotEmpty()) {
                        addressInfo.apply {
                            this.address = address
                        }
                        viewState.setAddressInfo(addressInfo, listingMode)
                    }
                },
                {
                    errorDelegate.proceedError(
                        LCPE(LCPEC.INTERNAL_ADDRESS, it)
                    )
                }
            ).apply {
                connect(this)
            }

        if (needUpdateData) {
            // Copies the wizard's committed address and property values into the local working
            // objects.
            addressInfo.update(listingWizard.addressInfo)
            info.update(listingWizard.propertyInfo)
            needUpdateData = false
        }

        // updateUI takes the selected house type from the wizard, not from info.
        updateUI()
        viewState.managePropertyDetails(info, listingWizard.houseAction)
    }

    /**
     * Sends the info values as strings, together with the wizard's address and action. Both
     * outcomes navigate to the description screen, so a failed count is only reported as an error;
     * only success stores the count in the wizard.
     */
    private fun getHouseMatchingFilterCount() {

        val houseAction: HouseAction = listingWizard.houseAction
        val numberOfBed = "${info.bedroomsCount}"
        val numberOfBath = "${info.bathsCount}"
        val numberOfCarParks = "${info.carparksCount}"
        // Read from the wizard, which onApplyClicked has just saved, not from addressInfo.
        val address = listingWizard.addressInfo?.address
        val propertyType = info.houseType
        val price = "${info.price}"

        houseInteractor
            .getHouseMatchingFilterCount(houseAction, numberOfBed, numberOfBath, numberOfCarParks, address, propertyType, price)
            .doOnSubscribe {
                viewState.showFullScreenProgress(true)
            }
            .doFinally {
                // doFinally hides the progress after success or error, and also on disposal.
                viewState.showFullScreenProgress(false)
            }
            .subscribe(
                {
                    listingWizard.matchingFilterCount = it.matchingFilterCount
                    flowRouter.navigateTo(Screens.MinuteListing.Description)
                },
                {
                    flowRouter.navigateTo(Screens.MinuteListing.Description)
                    errorDelegate.proceedError(MinuteListingPreviewPresenter.LPE(MinuteListingPreviewPresenter.LPEC.GET_LISTING_HOUSE, it))
                }
            )
            .apply {
                connect(this)
            }
    }

    private fun showAlertNSWDialog() {
        viewState.showAlertNSW(
            true,
            "",
            resourceManager.getString(R.string.place_nsw_dialog_description),
            resourceManager.getString(R.string.agent_home_dialog_action)
        )
    }

    private fun updateUI() {
        viewState.selectedPropertyType(listingWizard.propertyInfo?.houseType)
        viewState.setAddressInfo(
            addressInfo,
            listingMode
        )
        viewState.setUpdatedData(listingWizard)
    }

    fun cancelAlertDialog() {
        // Drops the address that triggered the NSW alert, shows the emptied address, then hides
        // the dialog.
        addressInfo.address = null
        viewState.setAddressInfo(
            addressInfo,
            listingMode
        )
        viewState.showAlertNSW(false, null, null, null)
    }

    /**
     * The position is stored as a string at index 1. This returns null until a type is picked, and
     * again after reset clears the list.
     */
    fun getSelectedPropertyTypePosition() = if (selectedPropertyType.isEmpty()) null else selectedPropertyType[1].toInt()

    fun onAddressClicked() {
        // A property whose isAmazingProperty is false passes true and the action ordinal; true or
        // null opens the plain AddressAutoComplete screen.
        flowRouter.navigateTo(
            if (info.isAmazingProperty == false)
                Screens.Listing.AddressAutoComplete(true, listingWizard.houseAction.ordinal)
            else
                Screens.Listing.AddressAutoComplete
        )
    }

    fun onApplyClicked(
        bath: Int?,
        bed: Int?,
        carpark: Int?,
        propertyType: String,
        price: String,
        address: String,
        houseAction: HouseAction?,
        showText: Boolean
    ) {
        // Only for non-amazing properties in BUY mode: an address equal to "NSW" in any letter
        // case shows the alert and returns before anything is saved.
        if (info.isAmazingProperty == false
            && listingWizard.houseAction == HouseAction.BUY
            && address.equals("NSW", true)
        ) {
            showAlertNSWDialog()
            return
        }

        info.apply {
            this.bathsCount = bath
            this.bedroomsCount = bed
            this.carparksCount = carpark

            // Matches by display name. If several entries share a name, the last one wins; if none
            // matches, houseType keeps its previous value.
            listingHouseType?.forEach {
                if (it.displayName == propertyType) this.houseType = it.value
            }
            this.price = price.toLong()
            // Example: an amazing property whose action is BUY (the passed action, or the wizard's
            // when it is null) gets "" even when showText is true. In all other cases, true gives
            // "Contact Agent".
            this.showText = if (info.isAmazingProperty == true && (houseAction ?: listingWizard.houseAction) == HouseAction.BUY) ""
            else if (showText) "Contact Agent" else ""
        }
        // Saves a new AddressInfo that takes its address from the view and its suburb and terms
        // flags from the local copy.
        listingWizard.saveAddressInfo(
            AddressInfo(
                address,
                addressInfo.isShowSuburb,
                addressInfo.isAddressTerms
            )
        )
        listingWizard.savePropertyInfo(info)
        // Clears the picked address before the count request, which then navigates away.
        placeInteractor.clearInternalAddress()

        getHouseMatchingFilterCount()
    }

    fun onBackClicked() {
        placeInteractor.clearInternalAddress()
        flowRouter.exit()
    }

    fun onHouseactionClicked(houseAction: HouseAction) {
        listingWizard.houseAction = houseAction
    }

    fun onPropertyTypeClicked(list: List<FilterHouseType>?) {
        val propertyTypes = list?.map { it.displayName } as ArrayList<String>?
        viewState.showPropertyTypeList(true, propertyTypes, getSelectedPropertyTypePosition())
    }

    /**
     * Returns a listener; the reset itself runs on each click. Counts go back to 1 bath, 0 beds
     * and 0 car parks.
     */
    fun onResetClicked() =
        View.OnClickListener {
            info.apply {
                this.bathsCount = 1
                this.bedroomsCount = 0
                this.carparksCount = 0
                this.houseType = null
                this.price = null
                this.isShowText = false
            }
            addressInfo.apply {
                this.address = null
            }
            // The action is reset to BUY only when isAmazingProperty is false; a null value leaves
            // it unchanged.
            if (info.isAmazingProperty == false) {
                listingWizard.houseAction = HouseAction.BUY
            }
            with(listingWizard) {
                // The wizard gets an AddressInfo with no address and false as its second argument,
                // while the local addressInfo keeps its flags.
                saveAddressInfo(
                    AddressInfo(
                        null,
                        false
                    )
                )
                savePropertyInfo(info)
            }
            // After clearing, getSelectedPropertyTypePosition returns null, and updateUI redraws
            // from the wizard values just saved.
            selectedPropertyType.clear()
            updateUI()
        }

    /**
     * Inserting at 0 and then at 1 keeps the newest name and position at the front. Example: after
     * picking ("House", 2) and then ("Unit", 5), the list is [Unit, 5, House, 2].
     */
    fun selectedPropertyType(propertyTypes: String, i: Int) {
        selectedPropertyType.add(0, propertyTypes)
        selectedPropertyType.add(1, i.toString())

        viewState.selectedPropertyType(propertyTypes)
    }

    /**
     * Changes only the local copy; it reaches the wizard when onApplyClicked saves the address.
     */
    fun setAddressTerms(checked: Boolean) {
        addressInfo.apply {
            this.isAddressTerms = checked
        }
    }

    /**
     * Like setAddressTerms, this takes effect only on apply.
     */
    fun setShowSuburb(checked: Boolean) {
        addressInfo.isShowSuburb = checked
    }

    //Exceptions----------------------------------------------------------
    class LCPE(
        exceptionCode: LCPEC,
        override val cause: Throwable,
        override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {
        /**
         * Short and long domain names that identify errors raised by this presenter.
         */
        override fun domainShortName() = "LCP"
        override fun domainLongName() = "MinuteListingPropertyDetailsPresenter"
    }

    enum class LCPEC : BaseExceptionCode {
        OBSERVE_SELECTED_TAB,
        OBSERVE_FILTER_HOUSE_TYPES,
        INTERNAL_ADDRESS,
        AGENCY;

        /**
         * The code value is the ordinal, so reordering the entries changes the values reported.
         */
        override fun getValue(): Int = this.ordinal
    }
}
