/*
 * Loads data for the house agent info view for the house id injected at construction. The flag
 * passed to getData chooses the path: true requests the house vendor, false requests the house
 * statistics. A failed vendor request is shown as a null vendor. A failed statistics request goes
 * to ErrorDelegate under GET_HOUSE, and that request also drives a full-screen progress indicator.
 */
package com.zenratec.fatzoo.presentation.main.listings.house_agent_info

import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.interactor.house.HouseInteractor
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper
import com.zenratec.fatzoo.toothpick.qualifier.HouseId

class HouseAgentInfoPresenter(
    @HouseId houseIdWrapper: PrimitiveWrapper<Int>,
    private val houseInteractor: HouseInteractor,
    private val errorDelegate: ErrorDelegate
) : BasePresenter<HouseAgentInfoView>() {

    /**
     * The reported code value is the ordinal, so constant order matters.
     */
    enum class HAIPEC : BaseExceptionCode {
        GET_HOUSE;

        override fun getValue(): Int = ordinal
    }

    class HAIPE(
        exceptionCode: HAIPEC,
        override val cause: Throwable,
        override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {
        override fun domainShortName(): String = "HAIP"
        override fun domainLongName(): String = "HouseAgentInfoPresenter"
    }

    private val houseId: Int = houseIdWrapper.value

    /* ================================================================================
     * General
     * ================================================================================ */

    fun getData(isAgent: Boolean) {
        // On the vendor path an error becomes showVendor(null), so the view gets an empty vendor
        // instead of an error message.
        if (isAgent) {
            connect(
                houseInteractor.getHouseVendor(houseId)
                    .subscribe({
                        viewState.showVendor(it)
                    }, {
                        viewState.showVendor(null)
                    })
            )
        } else {
            // doOnSubscribe and doFinally bracket the request, hiding the progress after success,
            // error or disposal.
            connect(houseInteractor.getHouseStatistic(houseId)
                .doOnSubscribe { viewState.showFullScreenProgress(true) }
                .doFinally { viewState.showFullScreenProgress(false) }
                .subscribe({
                    viewState.showHouseStatistic(it)
                }, {
                    errorDelegate.proceedError(HAIPE(HAIPEC.GET_HOUSE, it))
                })
            )
        }
    }

    /**
     * Nothing loads on attach; data arrives only when the view calls getData.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
    }
}
