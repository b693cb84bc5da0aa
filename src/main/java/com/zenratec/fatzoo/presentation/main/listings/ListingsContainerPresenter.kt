/*
 * Presents the listings container screen. On first attach it sends the screen type to the view,
 * loads the stored user, and subscribes to search visibility, search text and the agency stream,
 * handing each subscription to connect. User actions are forwarded either to SearchDelegate for
 * search state or to FlowRouter for navigation. Search state is held in SearchDelegate; this
 * presenter passes input to it and renders what its streams emit.
 */
package com.zenratec.fatzoo.presentation.main.listings

import com.zenratec.fatzoo.Flow
import com.zenratec.fatzoo.entity.Agency
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.data.SelectedTabDelegate
import com.zenratec.fatzoo.model.data.storage.Prefs
import com.zenratec.fatzoo.model.interactor.agency.AgencyInteractor
import com.zenratec.fatzoo.model.interactor.user.UserInteractor
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.presentation.global.search.SearchDelegate
import com.zenratec.fatzoo.presentation.main.MainPresenter
import com.zenratec.fatzoo.presentation.profile_edit.ProfileEditPresenter
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper
import com.zenratec.fatzoo.ui.global.entity.ListingMode

class ListingsContainerPresenter(
    private val flowRouter: FlowRouter,
    private val selectedTabDelegate: SelectedTabDelegate,
    private val searchDelegate: SearchDelegate,
    private val agencyInteractor: AgencyInteractor,
    private val userInteractor: UserInteractor,
    private val errorDelegate: ErrorDelegate,
    screenType: PrimitiveWrapper<Int>,
    private val prefs: Prefs
) : BasePresenter<ListingsContainerView>() {

    /**
     * The reported code is the ordinal, so reordering or inserting constants changes the numbers
     * already reported for existing codes.
     */
    enum class LCPEC : BaseExceptionCode {
        OBSERVE_SELECTED_TAB, AGENCY;

        override fun getValue(): Int = ordinal
    }

    class LCPE(
        exceptionCode: LCPEC,
        override val cause: Throwable,
        override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {
        override fun domainShortName(): String = "LCP"
        override fun domainLongName(): String = "ListingsContainerPresenter"
    }

    /**
     * Unwrapped once at construction, so later reads and getScreenType return this fixed value.
     */
    private val screenType: Int = screenType.value

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.getScreenType(screenType)
        // Requires a stored user in prefs; a null user or id throws here, before any of the later
        // subscriptions are made.
        val disposableGetUser = userInteractor.getUserByID(prefs.user?.id!!)
            .subscribe({ userInfo ->
                viewState.setUserInfo(userInfo)
            }, {
                errorDelegate.proceedError(ProfileEditPresenter.PEPE(ProfileEditPresenter.PEPEC.USER_UPDATES, it))
            })
        connect(disposableGetUser)

        // Each visibility emission only ever opens the search UI; the emitted value is ignored, so
        // hiding search is not rendered from this stream.
        connect(
            searchDelegate.observeSearchVisibility()
                .subscribe(
                    {
                        viewState?.showSearch(true)
                    },
                    { errorDelegate.proceedError(LCPE(LCPEC.OBSERVE_SELECTED_TAB, it)) }
                )
        )

        // No error handler is passed, so an error on the text stream is not routed to
        // errorDelegate.
        connect(
            searchDelegate.observeSearchText()
                .subscribe(
                    { viewState.setSearchText(it) }
                )
        )

        connect(agencyInteractor.agencyAgent
            .subscribe({
                // The preference is rewritten on every agency emission, but the view is told only
                // when rentals are disallowed; an allowed value leaves the view unchanged.
                prefs.isRentalAllowed = it.isRentalPropertyAllowed
                if (!it.isRentalPropertyAllowed) {
                    viewState.isRentAllowed(it.isRentalPropertyAllowed)
                }
            }, {
                errorDelegate.proceedError(MainPresenter.MPE(MainPresenter.MPEC.AGENCY, it))
            })
        )
    }

    fun getAgency(){
        // A separate subscription to the same agency stream, made each time the view calls this,
        // to update whether adding a property is required.
        connect(agencyInteractor.agencyAgent
            .subscribe({ obj: Agency ->
                viewState.isAddProperyRequired(obj.addPropertyActive)
            }, {
                errorDelegate.proceedError(LCPE(LCPEC.AGENCY, it))
            })
        )
    }

    fun getScreenType(): Int {
        return screenType
    }
    /* ================================================================================
     * Interaction
     * ================================================================================ */

    fun onAddClicked() {
        flowRouter.startFlow(Flow.Listing(ListingMode.CREATE))
    }

    fun onBackClicked(){
        // Back first closes an open search; only when search is already hidden does it leave the
        // flow, so one press never does both.
        connect(searchDelegate.observeCurrentSearchVisibility()
            .subscribe {
                if (it){
                    searchDelegate.onSearchVisibilityChanged(false, true)
                } else {
                    flowRouter.exit()
                }
            }
        )
    }

    fun onSearchChanged(newSearch: String) {
        searchDelegate.onSearchChanged(newSearch)
    }

    fun onSearchClearClicked() {
        // Clearing submits an empty query rather than hiding search, passing false where other
        // submits use the delegate's default.
        searchDelegate.onSearchSubmitted("", false)
    }

    fun onSearchClicked() {
        searchDelegate.onSearchVisibilityChanged(true)
    }

    fun onSearchSubmitted(newSearch: String) {
        searchDelegate.onSearchSubmitted(newSearch)
    }

}
