/*
 * Drives the tutorial screen: on first attach it loads the agency once and shows a full-screen
 * progress indicator while the request runs. It then hands the view a video id cut from the
 * agency's tutorial URL. Without a URL it takes the same path as the back button, which makes the
 * main flow the new root. Load errors are wrapped in TPE and passed to the error delegate.
 */
package com.zenratec.fatzoo.presentation.auth.tutorial

import com.zenratec.fatzoo.Flow
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.interactor.agency.AgencyInteractor
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class TutorialPresenter @Inject constructor(
    private val agencyInteractor: AgencyInteractor,
    private val flowRouter: FlowRouter,
    private val errorDelegate: ErrorDelegate
) : BasePresenter<TutorialView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // doFinally hides the progress indicator after success, error or disposal alike.
        val disposable = agencyInteractor.agency
            .doOnSubscribe { viewState.showFullScreenProgress(true) }
            .doFinally { viewState.showFullScreenProgress(false) }
            .subscribe({
                // substringAfter returns the whole string when ".be/" is absent, so a URL of
                // another shape reaches the view unchanged.
                it.tutorialVideoUrl
                    ?.let { url ->
                        // Video id is the part after the ".be/" short-link host
                        viewState.setTutorialVideo(url.substringAfter(".be/"))
                    }
                    ?: run {
                        onBackClicked()
                    }
            }, {
                errorDelegate.proceedError(TPE(TPEC.GET_AGENCY, it))
            })
        connect(disposable)
    }

    fun onBackClicked() {
        flowRouter.newRootFlow(
            Flow.Main(true)
        )
    }

    class TPE(
        exceptionCode: TPEC,
        override val cause: Throwable,
        override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {

        override fun domainShortName() = "TP"

        override fun domainLongName() = "TutorialPresenter"

    }

    enum class TPEC : BaseExceptionCode {
        GET_AGENCY;

        /**
         * The code is the enum position, so reordering the constants changes the reported codes.
         */
        override fun getValue(): Int = ordinal
    }

}
