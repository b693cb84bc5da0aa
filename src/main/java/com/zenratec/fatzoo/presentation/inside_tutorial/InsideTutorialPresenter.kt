/*
 * Handles navigation for the inside tutorial screen. "Let's go" replaces the flow with the Main
 * flow, passing along the registration flag stored in prefs. "Next" starts the second tutorial
 * screen, and "back" exits the current flow. The class also declares error codes and an exception
 * with the short name "HP". It holds private state fields for a house, its interest, progress and
 * the current user.
 */
package com.zenratec.fatzoo.presentation.inside_tutorial

import com.zenratec.fatzoo.Flow
import com.zenratec.fatzoo.entity.HouseExtra
import com.zenratec.fatzoo.entity.Interest
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.storage.Prefs
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.ui.global.entity.HouseInfo

import io.reactivex.disposables.Disposable

class InsideTutorialPresenter(
    private val flowRouter: FlowRouter,
    private val prefs: Prefs
) : BasePresenter<InsideTutorialView>() {

    companion object {
        private const val ARG_HOUSE_ACTION = "house action"
    }

    /**
     * Values come from ordinals, so OBSERVE_USER_UPDATES reports 0 and CHAT reports 1.
     */
    enum class HPEC : BaseExceptionCode {
        OBSERVE_USER_UPDATES,
        CHAT;

        private val value = ordinal

        override fun getValue() = value
    }

    // exceptions
    class HPE(
            exceptionCode: HPEC,
            override val cause: Throwable,
            override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {

        override fun domainShortName() = "HP"
        override fun domainLongName() = "HousePresenter"
    }

    // enums
    enum class HouseAppointmentType {
        AUCTION,
        INSPECTION
    }

    private var house: HouseExtra? = null
    private var houseInfo: HouseInfo? = null
    private var houseInterest: Interest? = null
    /**
     * Starts at zero, with no screens shown.
     */
    private var fullScreenProgressCount = 0

    private var currentUserIsAgent = false
    private var currentUserId = ""


    private var disposable: Disposable? = null

    private var showMore = false


    fun onLetsGoClicked() {
        // The flag is read when the button is clicked, so the Main flow gets the value prefs holds
        // at that moment.
        val isRegistering = prefs.isRegistering
        flowRouter.newRootFlow(Flow.Main(isRegistering))
    }

    fun onNextClicked(){
        // A new InsideTutorialSecond instance is created on every click.
        flowRouter.startFlow(Flow.InsideTutorialSecond())
    }

    fun onBackClicked() {
        flowRouter.exit()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
    }
}
