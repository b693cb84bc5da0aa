/*
 * Loads the agency once, when the first view attaches, and shows it. A full-screen spinner covers
 * the request, and failures go to the shared error delegate tagged as GET_AGENCY. Back navigation
 * leaves through the flow router.
 */
package com.zenratec.fatzoo.presentation.agency

import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.interactor.agency.AgencyInteractor
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter

class AgencyInfoPresenter(
    private val flowRouter: FlowRouter,
    private val agencyInteractor: AgencyInteractor,
    private val errorDelegate: ErrorDelegate
) : BasePresenter<AgencyInfoView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // doOnSubscribe turns the spinner on and doFinally turns it off, so it is hidden after
        // both success and error.
        agencyInteractor
            .agency
            .doOnSubscribe { viewState.showFullScreenProgress(true) }
            .doFinally { viewState.showFullScreenProgress(false) }
            .subscribe({ viewState.setAgencyInfo(it) }, { errorDelegate.proceedError(AIPE(AIPEC.GET_AGENCY, it)) })
            .connect()

    }

    fun onBackClicked() {
        // exit is inherited from the Cicerone Router rather than being finishFlow, so it steps
        // back on this router's own stack and not the parent's.
        flowRouter.exit()
    }

    /**
     * Exceptions
     */

    class AIPE(
        exceptionCode: AIPEC,
        override val cause: Throwable,
        override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {
        override fun domainShortName(): String = "AIP"

        override fun domainLongName(): String = "AgencyInfoPresenter"
    }

    /**
     * Error codes
     */
    enum class AIPEC : BaseExceptionCode {
        GET_AGENCY;

        /**
         * The code value is the constant's ordinal, so GET_AGENCY reports 0.
         */
        override fun getValue(): Int = ordinal
    }
}
