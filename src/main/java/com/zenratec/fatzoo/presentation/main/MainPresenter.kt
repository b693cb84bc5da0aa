/*
 * On first attach the presenter starts five subscriptions, each held until it is destroyed. They
 * store the agency's rental permission in prefs; pick the menu from the current user's role and,
 * for buyers, start the tutorial or the first-filter check; feed the observed event counts into
 * the badges; sync those counts once; and resync after every chat thread update. Whether to show
 * the tutorial and which push opened the app arrive in wrappers that are read once into fields.
 * The remaining handlers react to tab picks, the filter action picker and back.
 */
package com.zenratec.fatzoo.presentation.main

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.zenratec.fatzoo.Flow
import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.data.SelectedTabDelegate
import com.zenratec.fatzoo.model.data.storage.Prefs
import com.zenratec.fatzoo.model.interactor.agency.AgencyInteractor
import com.zenratec.fatzoo.model.interactor.chat.ChatInteractor
import com.zenratec.fatzoo.model.interactor.filter.FilterInteractor
import com.zenratec.fatzoo.model.interactor.push.NotificationInteractor
import com.zenratec.fatzoo.model.interactor.user.UserInteractor
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper
import com.zenratec.fatzoo.toothpick.qualifier.AfterPush
import com.zenratec.fatzoo.ui.global.entity.BottomMenuMode
import com.zenratec.fatzoo.ui.global.entity.FilterMode
import moxy.InjectViewState

/**
 * The main tabs: the menu for agents or for buyers, the badge counts, the selected tab and the
 * buy-or-rent question that starts a first search filter.
 */
@InjectViewState
class MainPresenter(
        withTutorialWrapper: PrimitiveWrapper<Boolean>,
        @AfterPush pushWrapper: PrimitiveWrapper<String>,
        private val agencyInteractor: AgencyInteractor,
        private val notificationInteractor: NotificationInteractor,
        private val userInteractor: UserInteractor,
        private val chatInteractor: ChatInteractor,
        private val filterInteractor: FilterInteractor,
        private val selectedTabDelegate: SelectedTabDelegate,
        private val flowRouter: FlowRouter,
        private val errorDelegate: ErrorDelegate,
        private val prefs: Prefs
) : BasePresenter<MainView>() {

    private val withTutorial = withTutorialWrapper.value
    private val pushType = pushWrapper.value

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // The agency's rental permission is only written to prefs here; nothing in this presenter
        // reads it back.
        connect(agencyInteractor.agencyAgent
                .subscribe({ prefs.isRentalAllowed = it.isRentalPropertyAllowed }) {
                    errorDelegate.proceedError(MPE(MPEC.AGENCY, it))
                })

        // Agents get the long menu (listings, clients, search filters, chat, calendar, more),
        // buyers the short one (search, liked, chat, calendar, more).
        connect(userInteractor.currentUserIsAgent()
                .subscribe({ isAgent ->
                    viewState.initBottomMenu(if (isAgent) BottomMenuMode.LONG_MENU else BottomMenuMode.SHORT_MENU, pushType)
                    // Agents get neither the tutorial nor the first-filter check.
                    if (!isAgent) {
                        if (withTutorial) {
                            // The tutorial's "Let's go" opens Main(prefs.isRegistering): cleared
                            // here, the tutorial shows once.
                            prefs.isRegistering = false
                            flowRouter.startFlow(Flow.InsideTutorial())
                        } else askForFirstFilter()
                    }
                }) {
                    errorDelegate.proceedError(MPE(MPEC.CURRENT_USER, it))
                })

        // Only this stream updates the badges. setEventsCount takes the unread thread count and
        // the new listing count.
        connect(notificationInteractor.observeEventsCount()
                .subscribe({ viewState.setEventsCount(it.unreadThreadsCount, it.newListingsCount) }) {
                    errorDelegate.proceedError(MPE(MPEC.EVENTS_COUNT, it))
                })

        // The sync completes without a value, so any counts it changes reach the view only through
        // the observed stream. The thread-update chain below runs the sync again for each update,
        // and switchMapCompletable disposes a sync still running when the next update arrives, so
        // a burst of updates ends in one finished sync.
        connect(notificationInteractor.syncEventsCount()
                .subscribe({}) { errorDelegate.proceedError(MPE(MPEC.EVENTS_COUNT, it)) })

        // A changed chat thread may change the unread count.
        connect(chatInteractor.observeThreadsUpdates()
                .switchMapCompletable { notificationInteractor.syncEventsCount() }
                .subscribe({}) { errorDelegate.proceedError(MPE(MPEC.THREADS_UPDATES, it)) })
    }

    /**
     * The picker opens only when the user has no filters at all; with one or more filters nothing
     * is shown, and a failed load is reported under FILTERS.
     */
    private fun askForFirstFilter() {
        connect(filterInteractor.getAllFilters()
                .subscribe({ filters ->
                    if (filters.isEmpty()) viewState.showFilterActionPicker(true)
                }) {
                    errorDelegate.proceedError(MPE(MPEC.FILTERS, it))
                })
    }

    /**
     * The tab is recorded in SelectedTabDelegate before the view switches to it.
     */
    fun onTabSelected(tab: FragmentScreen) {
        selectedTabDelegate.selectTab(tab)
        viewState.selectTab(tab)
    }

    fun onFilterActionPickerSubmit(action: HouseAction) {
        viewState.showFilterActionPicker(false)
        // The picked HouseAction is passed into the filter flow, which opens in SAVE_AND_APPLY
        // mode after the picker closes.
        flowRouter.startFlow(Flow.Filter(FilterMode.SAVE_AND_APPLY, houseAction = action))
    }

    fun onFilterActionPickerCancel() {
        viewState.showFilterActionPicker(false)
    }

    fun onBackClicked() {
        flowRouter.exit()
    }

    /**
     * The names MainPresenter and MP mark these errors as this presenter's.
     */
    class MPE(exceptionCode: MPEC, override val cause: Throwable, override val message: String? = null)
        : BaseException(exceptionCode, cause, message) {

        override fun domainLongName() = "MainPresenter"

        override fun domainShortName() = "MP"
    }

    enum class MPEC : BaseExceptionCode {
        AGENCY,
        CURRENT_USER,
        EVENTS_COUNT,
        THREADS_UPDATES,
        FILTERS;

        /**
         * Codes are ordinals, from AGENCY 0 to FILTERS 4. EVENTS_COUNT, which is 2, covers both
         * the observed counts and the one-off sync.
         */
        override fun getValue(): Int = ordinal
    }
}
