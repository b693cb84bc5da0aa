/*
 * Edits the free-text description of a listing in progress, starting from a copy of the wizard's
 * description info. Every text change or reset re-evaluates whether saving is enabled. Next and
 * back both store the copy in the wizard; next then opens image listing, while back exits the
 * flow.
 */
package com.zenratec.fatzoo.presentation.minutelist

import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.data.storage.Prefs
import com.zenratec.fatzoo.model.interactor.agency.AgencyInteractor
import com.zenratec.fatzoo.model.system.ResourceManager
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.presentation.listing.ListingDelegate
import com.zenratec.fatzoo.presentation.listing.listing.ListingWizard
import com.zenratec.fatzoo.ui.global.entity.DescriptionInfo

class MinuteListingDescriptionPresenter(
        private val flowRouter: FlowRouter,
        private val listingDelegate: ListingDelegate,
        private val listingWizard: ListingWizard,
        private val agencyInteractor: AgencyInteractor,
        private val errorDelegate: ErrorDelegate,
        private val resourceManager: ResourceManager,
        private val prefs: Prefs
) : BasePresenter<MinuteListingDescriptionView>() {

    private val info = DescriptionInfo()

    /**
     * Loads from the wizard only on the first attach, so re-attaching views keep unsaved text.
     */
    private var needUpdateData = true

    override fun attachView(view: MinuteListingDescriptionView) {
        super.attachView(view)
        if (needUpdateData) {
            info.update(listingWizard.descriptionInfo)
            needUpdateData = false
        }
        // The view also gets the wizard's property info and house action alongside the
        // description.
        viewState.setDescriptionInfo(info, listingWizard.propertyInfo, listingWizard.houseAction)
        checkSaveEnabled()
    }

    fun onNextCliekced(){
        listingWizard.saveDescriptionInfo(info)
        // The keyboard is hidden before navigating so it doesn't stay open over the image screen.
        viewState.hideKeyboard()
        flowRouter.navigateTo(Screens.MinuteListing.ImageListing)
    }

    fun onDescriptionChanged(description: String?){
        // Empty or whitespace-only text is stored as null, e.g. "   " gives null, so dataIsEnough
        // judges it like no description.
        info.description = if (description.isNullOrBlank().not()) description else null
        checkSaveEnabled()
    }

    fun onResetClicked(){
        info.description = null
        // The cleared info is pushed back to the view, since clearing the field alone would leave
        // the old text shown.
        viewState.setDescriptionInfo(info, listingWizard.propertyInfo, listingWizard.houseAction)
        checkSaveEnabled()
    }

    fun onBackClicked(){
        listingWizard.saveDescriptionInfo(info)
        flowRouter.exit()
    }



    private fun checkSaveEnabled(){
        viewState.setSaveEnabled(info.dataIsEnough)
    }

    class LCPE(exceptionCode: LCPEC, override val cause: Throwable, override val message: String? = null): BaseException(exceptionCode, cause, message){
        override fun domainLongName(): String = "MinuteListingDescriptionPresenter"

        override fun domainShortName(): String = "LCP"
    }

    enum class LCPEC : BaseExceptionCode {
        OBSERVE_SELECTED_TAB, AGENCY;

        /**
         * Codes are ordinals, so their order fixes their values.
         */
        override fun getValue(): Int = ordinal
    }
}
