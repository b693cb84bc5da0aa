/*
 * Drives the notification dialog: on first attach it tells the view whether the user is an agent
 * and loads agency info behind a full-screen progress indicator. When the user picks an option,
 * the choice and a finished-registration flag go into Prefs, and the setting is then sent through
 * NotificationInteractor. On success the router opens the inside tutorial or resets to the main
 * flow. Every failure is passed to ErrorDelegate as an AIPE whose code names the failing step.
 */
package com.zenratec.fatzoo.presentation.notification

import com.zenratec.fatzoo.Flow
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.data.storage.Prefs
import com.zenratec.fatzoo.model.interactor.agency.AgencyInteractor
import com.zenratec.fatzoo.model.interactor.push.NotificationInteractor
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper
import com.zenratec.fatzoo.toothpick.qualifier.ISAgent
import moxy.InjectViewState

@InjectViewState
class NotificationPresenter(
    private val flowRouter: FlowRouter,
    private val agencyInteractor: AgencyInteractor,
    private val pushInteractor: NotificationInteractor,
    private val prefs: Prefs,
    @ISAgent
    private val isAgentPrimitive: PrimitiveWrapper<Boolean>,
    private val errorDelegate: ErrorDelegate
) : BasePresenter<NotificationDialogView>() {

    /**
     * Read once at construction from the wrapper injected under the ISAgent qualifier; it only
     * feeds the view and is separate from the agent flag on the stored user checked after the
     * update.
     */
    private val isAgent = isAgentPrimitive.value

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.isAgent(isAgent)
        connect(
            agencyInteractor
                .agency
                .doOnSubscribe { viewState.showFullScreenProgress(true) }
                .doFinally { viewState.showFullScreenProgress(false) }
                .subscribe({ agency ->
                    viewState.setAgencyInfo(agency)
                }, { throwable ->
                    errorDelegate.proceedError(AIPE(AIPEC.GET_AGENCY, throwable))
                })
        )
    }

    private fun updateNotificationsEnabled() {
        connect(
            pushInteractor
                .updateNotificationsEnabled()
                .subscribe({
                    // The tutorial opens only when a user is stored and that user is not an agent;
                    // a null user or an agent user goes to a fresh main flow instead.
                    if (prefs.user.let { it != null && !it.isAgent }) {
                        flowRouter.startFlow(Flow.InsideTutorial())
                    } else {
                        flowRouter.newRootFlow(Flow.Main(false))
                    }
                }, { throwable ->
                    errorDelegate.proceedError(AIPE(AIPEC.UPDATE_NOTIFICATION_ENABLED, throwable))
                })
        )
    }

    /**
     * Prefs are written before the request starts, and the error path does not revert them, so the
     * stored choice holds even if the update fails.
     */
    fun onActionClicked(enabled: Boolean) {
        prefs.notificationsEnabled = enabled
        prefs.isRegistering = false
        updateNotificationsEnabled()
    }

    /**
     * Back skips the update and does not touch Prefs, replacing the root with the main flow.
     */
    fun onBackClicked() {
        flowRouter.newRootFlow(Flow.Main(false))
    }

    class AIPE(exceptionCode: AIPEC, override val cause: Throwable, override val message: String? = null) :
        BaseException(exceptionCode, cause, message) {

        override fun domainShortName() = "AIP"

        override fun domainLongName() = "AgencyInfoPresenter"
    }

    enum class AIPEC : BaseExceptionCode {
        GET_AGENCY,
        UPDATE_NOTIFICATION_ENABLED;

        /**
         * The numeric code is the enum position, so reordering or inserting constants changes the
         * reported values.
         */
        override fun getValue(): Int = ordinal
    }

}
