/*
 * Drives the listing description screen. On attach it fills a local DescriptionInfo from the
 * ListingWizard once, pushes it to the view, and shows the statement checkbox only for non-rent
 * listings. Each edit updates that local copy and recomputes whether Save is enabled. Save hands
 * the copy back to the wizard and moves on to the time step, while Back leaves without saving.
 */
package com.zenratec.fatzoo.presentation.listing.description


import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.presentation.listing.listing.ListingWizard
import com.zenratec.fatzoo.ui.global.entity.DescriptionInfo

import moxy.InjectViewState

@InjectViewState
class DescriptionListingPresenter(
        private val listingWizard: ListingWizard,
        private val flowRouter: FlowRouter
) : BasePresenter<DescriptionListingView>() {

    private val info = DescriptionInfo()
    /**
     * Stays true until the first attach copies wizard data in, so later attaches keep the edits
     * held in info instead of reloading them.
     */
    private var needUpdateData = true

    private fun checkSaveEnabled() {
        // Rent listings are judged by dataIsEnough and every other house action by
        // dataIsEnoughSale, so the same info can enable Save for one and not the other.
        val isDataEnough =
                if (listingWizard.houseAction == HouseAction.RENT) {
                    info.dataIsEnough
                } else {
                    info.dataIsEnoughSale
                }
        viewState.setSaveEnabled(isDataEnough)
    }

    override fun attachView(view: DescriptionListingView) {
        super.attachView(view)
        if (needUpdateData) {
            info.update(listingWizard.descriptionInfo)
            needUpdateData = false
        }
        viewState.setDescriptionInfo(info)
        if (listingWizard.houseAction == HouseAction.RENT) {
            viewState.hideStatementCheckbox()
        } else {
            viewState.showStatementCheckbox()
        }
        checkSaveEnabled()
    }

    fun onBackClicked() {
        flowRouter.exit()
    }

    fun onCheckboxClicked(isChecked: Boolean?) {
        info.isStatementInformation = isChecked
        checkSaveEnabled()
    }

    fun onDescriptionChanged(description: String?) {
        // Blank input such as three spaces is stored as null, the same as an empty field.
        info.description = if (description.isNullOrBlank()) {
            null
        } else {
            description
        }
        checkSaveEnabled()
    }

    fun onResetClicked() {
        // Clearing the model alone would leave the old text on screen, so the info is pushed to
        // the view again.
        info.description = null
        viewState.setDescriptionInfo(info)
        checkSaveEnabled()
    }

    fun onSaveClicked() {
        listingWizard.saveDescriptionInfo(info)
        viewState.hideKeyboard()
        flowRouter.navigateTo(Screens.Listing.Time)
    }

}
