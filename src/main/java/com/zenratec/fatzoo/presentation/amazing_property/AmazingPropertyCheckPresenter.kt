/*
 * Drives a listing-wizard step from the amazing-property checkbox and a rent toggle. Every check
 * clears the wizard's step data and re-saves one shared PropertyInfo. Depending on isRent and the
 * checkbox, it then opens the minute-listing property details, shows the rent section or shows a
 * confirmation dialog.
 */
package com.zenratec.fatzoo.presentation.amazing_property

import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.system.ResourceManager
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.presentation.listing.ListingDelegate
import com.zenratec.fatzoo.presentation.listing.listing.ListingWizard
import com.zenratec.fatzoo.ui.global.entity.ListingMode
import com.zenratec.fatzoo.ui.global.entity.PropertyInfo

class AmazingPropertyCheckPresenter(
    private val flowRouter: FlowRouter,
    private val errorDelegate: ErrorDelegate,
    private val listingDelegate: ListingDelegate,
    private val listingWizard: ListingWizard,
    private val listingMode: ListingMode,
    private val resourceManager: ResourceManager
) : BasePresenter<AmazingPropertyCheckView>() {

    var isRent = false
    private var needUpdateData = true
    /**
     * This single instance lives as long as the presenter; each check edits its flag and hands the
     * same object to the wizard again.
     */
    private val info = PropertyInfo()


    private fun onShowRentClicked() {
        viewState.showRent()
    }

    fun cancelDialog(){
        viewState.showAlertDialog(false, null, null, null)
    }

    fun changesRent(isRent: Boolean) {
        this.isRent = isRent
        onShowRentClicked()
    }

    fun onAmazingPropertyChecked(isChecked: Boolean) {
        // In rent mode, info is saved before branching and isAmazingProperty is left unchanged;
        // only houseAction differs, BUY after showing the dialog when checked, RENT after
        // navigating when unchecked.
        if (isRent) {
            // Clears all five step results held by the wizard before the new choice is stored.
            listingWizard.apply {
                addressInfo = null
                propertyInfo = null
                descriptionInfo = null
                timeInfo = null
                imageInfo = null
            }
            listingWizard.savePropertyInfo(info)
            if(isChecked) {
                viewState.showAlertDialog(true, "", resourceManager.getString(R.string.agent_amazing_dialog_description), resourceManager.getString(R.string.agent_home_dialog_action))
                listingWizard.houseAction = HouseAction.BUY
            } else {
                onMinuteAddClicked()
                listingWizard.houseAction = HouseAction.RENT
            }
        } else {
            listingWizard.apply {
                addressInfo = null
                propertyInfo = null
                descriptionInfo = null
                timeInfo = null
                imageInfo = null
            }
            // Outside rent mode the checkbox is inverted: checked stores false and navigates,
            // while unchecked stores true and turns rent mode on, so the next call takes the rent
            // branch; saving comes after, so the new flag is kept.
            if (isChecked) {
                onMinuteAddClicked()
                info.isAmazingProperty = false
            } else {
                changesRent(true)
                info.isAmazingProperty = true
            }
            listingWizard.savePropertyInfo(info)
        }
    }
    fun onBackClicked() {
        flowRouter.exit()
    }

    fun onMinuteAddClicked() {
        flowRouter.navigateTo(Screens.MinuteListing.PropertyDetails)
    }

    /**
     * Exceptions
     */
    class LCPE(
        exceptionCode: LCPEC,
        override val cause: Throwable,
        override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {
        override fun domainShortName(): String = "APCP"

        override fun domainLongName(): String = "AmazingPropertyCheckPresenter"
    }

    /**
     * Error codes
     */
    enum class LCPEC : BaseExceptionCode {
        OBSERVE_SELECTED_TAB,
        AGENCY;

        /**
         * The code value is the constant's ordinal (OBSERVE_SELECTED_TAB 0, AGENCY 1), so
         * reordering the constants changes the reported codes.
         */
        override fun getValue(): Int = ordinal
    }
}
