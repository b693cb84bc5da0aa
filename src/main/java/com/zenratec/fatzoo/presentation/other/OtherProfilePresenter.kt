/*
 * Drives the screen that shows another user's profile and that user's house listings. On first
 * attach it loads the user together with whether the current user is an agent. It then starts a
 * paginator whose page requests read the shared currentSuburbs filter. Each page that the view
 * shows triggers a fresh fetch of the suburb choices. The chat action runs picker, house lookup,
 * chat creation and then the chat flow. Every failure is wrapped in OPPE with a code naming the
 * operation and passed to errorDelegate.
 */
package com.zenratec.fatzoo.presentation.other

import android.net.Uri
import com.zenratec.fatzoo.Flow
import com.zenratec.fatzoo.entity.House
import com.zenratec.fatzoo.entity.Suburb
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.extension.toPhoneNumber
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.data.LaunchActivityDelegate
import com.zenratec.fatzoo.model.data.storage.Prefs
import com.zenratec.fatzoo.model.interactor.chat.ChatInteractor
import com.zenratec.fatzoo.model.interactor.house.HouseInteractor
import com.zenratec.fatzoo.model.interactor.user.UserInteractor
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.presentation.global.Paginator
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper
import com.zenratec.fatzoo.toothpick.qualifier.FirstLaunch
import com.zenratec.fatzoo.toothpick.qualifier.UserID
import com.zenratec.fatzoo.ui.global.entity.HouseInfo
import com.zenratec.fatzoo.ui.global.entity.HouseMode
import io.reactivex.Single

class OtherProfilePresenter(
    private val flowRouter: FlowRouter,
    private val userInteractor: UserInteractor,
    private val chatInteractor: ChatInteractor,
    private val houseInteractor: HouseInteractor,
    private val launchActivityDelegate: LaunchActivityDelegate,
    @UserID private val id: String,
    @FirstLaunch private val firstLaunchWrapper: PrimitiveWrapper<Boolean>,
    private val prefs: Prefs,
    private val errorDelegate: ErrorDelegate
) : BasePresenter<OtherProfileView>() {

    /**
     * Read once at construction, so later changes to the wrapper are not seen by this presenter.
     */
    private val firstLaunch: Boolean = firstLaunchWrapper.value

    /**
     * Starts as null and is set only by setSuburbs. Every page request, including each refresh,
     * passes the current value as suburbs.
     */
    private var currentSuburbs: String? = null

    private val paginator: Paginator<House, Int?, Int> =
        Paginator(
            requestFactory = { args: List<Any?> ->
                houseInteractor.getUserHouses(args[0] as? Int, id, suburbs = currentSuburbs)
                    .map { Pair(it.data, it.page) }
            },
            viewController = object : Paginator.ViewController<House> {

                override fun showData(show: Boolean, data: List<House>) {
                    viewState.showData(show, data)
                    // Runs on every showData call, so each page shown costs one extra page-1
                    // request.
                    getSuburbsList()
                }

                override fun showEmptyError(show: Boolean, error: Throwable?) {
                    // Errors are reported only when non-null, and the show flag is ignored.
                    error?.let { errorDelegate.proceedError(OPPE(OPPEC.LISTINGS, it)) }
                }

                override fun showEmptyProgress(show: Boolean) {
                    viewState.showEmptyProgress(show)
                }

                override fun showEmptyView(show: Boolean) {
                    viewState.showEmptyView(show)
                }

                override fun showErrorMessage(error: Throwable) {
                    errorDelegate.proceedError(OPPE(OPPEC.LISTINGS, error))
                }

                override fun showPageProgress(show: Boolean) {
                    viewState.showPageProgress(show)
                }

                // Refresh progress is never shown on the view.
                override fun showRefreshProgress(show: Boolean) {
                }
            }
        )

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // zip emits only after both requests succeed, and a failure in either goes to the
        // USER_INFO error. The paginator refresh below starts without waiting for this.
        val disposable = Single.zip(
            userInteractor.getUser(id),
            userInteractor.currentUserIsAgent()
        ) { user, userIsAgent ->
            Pair(user, userIsAgent)
        }
            .doOnSubscribe { viewState.showFullScreenProgress(true) }
            .doFinally { viewState.showFullScreenProgress(false) }
            .subscribe({ (first, second) ->
                viewState.setUserInfo(first, prefs.user)
                // Launch info is given to the view only when the current user is not an agent.
                if (!second)
                    viewState.setLaunchInfo(firstLaunch)
            }, { errorDelegate.proceedError(OPPE(OPPEC.USER_INFO, it)) })
        connect(disposable)

        paginator.refresh()
    }

    fun getSuburbsList() {

        // Always asks for page 1 with no suburb filter, so the choices are not narrowed by the
        // active filter. The suburbs are taken from the first house only.
        val disposable = houseInteractor.getUserHouses(1, id)
            .subscribe({
                // An empty result leaves the previously shown list unchanged, and errors are
                // dropped without any report.
                if (it.data.isNotEmpty()) {
                    val list: ArrayList<Suburb> = ArrayList()
                    (it.data[0].suburbList?.let { suburbList -> list.addAll(suburbList) })

                    // Puts the "All" entry first, ahead of the first house's suburbs.
                    list.add(
                        0,
                        Suburb("All")
                    )
                    viewState.showSuburbsList(list)
                }
            }, {

            })

        connect(disposable)
    }

    fun loadNewPage() {
        paginator.loadNewPage()
    }

    fun onBackClicked() {
        flowRouter.exit()
    }

    fun onChatClicked() {
        viewState.showHousePicker(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the paginator after the base presenter's own teardown.
        paginator.release()
    }

    fun onHistoryHouseCancelled() {
        viewState.showHouseDescriptionDialog(false, null, null, null)
    }

    fun onListingClicked(house: House) {
        viewState.showHouseDescriptionDialog(true, house.id, HouseMode.LIKE, HouseInfo(house))
    }

    fun onOtherProfileHouseChatPicked(houseId: Int) {
        // Closes the picker before the request starts, so it stays closed even if the request
        // fails.
        viewState.showHousePicker(false)
        val disposable = houseInteractor
            .getHouse(houseId)
            .flatMap {
                // Opens a chat about the house with the house's owner, using it.user.id.
                chatInteractor.createUserChat(it.id, it.user.id)
            }
            .doOnSubscribe { viewState.showFullScreenProgress(true) }
            .doFinally { viewState.showFullScreenProgress(false) }
            .subscribe({
                // Navigates using the entityID of the chat that was created.
                flowRouter.startFlow(Flow.Chat(it.entityID))
            }, {
                errorDelegate.proceedError(OPPE(OPPEC.HOUSE, it))
            })
        connect(disposable)
    }

    fun oneOtherProfileHouseCancelClicked() {
        viewState.showHousePicker(false)
    }

    fun refreshData() {
        paginator.refresh()
    }

    fun sendEmailIntent(email: String) {
        launchActivityDelegate.launchMailActivity(email)
    }

    fun sendEmailIntent(email: String, subject: String, body: String) {
        // Mail is launched on both success and failure, so a failed tracking call still lets the
        // email open. The failure is also reported.
        val disposable = houseInteractor.addMixpanelRequestAppraisal(1)
            .doOnSubscribe { viewState.showFullScreenProgress(true) }
            .doFinally { viewState.showFullScreenProgress(false) }
            .subscribe(
                {
                    launchActivityDelegate.launchMailActivity(email, subject, body)
                },
                {
                    launchActivityDelegate.launchMailActivity(email, subject, body)
                    errorDelegate.proceedError(OPPE(OPPEC.ADD_MIXPANEL, it))
                }
            )
        connect(disposable)
    }

    fun sendPhoneIntent(phone: String) {
        // The phone string is converted by toPhoneNumber, parsed into a Uri and handed to
        // launchBrowserActivity.
        launchActivityDelegate.launchBrowserActivity(Uri.parse(phone.toPhoneNumber()))
    }

    fun setSuburbs(suburb: Suburb) {
        // For example, a suburb named "Bondi" becomes "bondi", and a null name clears the filter
        // back to null. The refresh then reloads the listings with that value.
        currentSuburbs = suburb.name?.lowercase()
        refreshData()
    }

    /**
     * Carries an OPPEC code with the cause, and it is tagged with this presenter's long and short
     * domain names.
     */
    class OPPE(
        exceptionCode: OPPEC,
        override val cause: Throwable,
        override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {
        override fun domainLongName() = "OtherProfilePresenter"
        override fun domainShortName() = "OPP"
    }

    enum class OPPEC : BaseExceptionCode {
        USER_INFO, HOUSE, LISTINGS, ADD_MIXPANEL;

        /**
         * The value is the ordinal (USER_INFO 0, HOUSE 1, LISTINGS 2, ADD_MIXPANEL 3), so
         * reordering the constants changes the reported codes.
         */
        override fun getValue(): Int = ordinal
    }
}
