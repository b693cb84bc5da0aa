/*
 * Presents a paged list of listing houses and routes the user's taps on them to dialogs, flows and
 * house requests. The listing type, read once at construction, sets the ordering and statistics
 * flag for every page request. onFirstViewAttach takes the first current-user emission and stores
 * its id. It then starts the search and house-update subscriptions, which refresh the Paginator.
 * Each page pairs the fetched houses with that stored user id to build UIListingHouse rows. The
 * view state is driven by the Paginator callbacks and by the action, yes/no and agent-info
 * handlers.
 */
package com.zenratec.fatzoo.presentation.main.listings

import android.os.Bundle
import android.util.Log
import com.zenratec.fatzoo.Flow
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.entity.Action
import com.zenratec.fatzoo.entity.House
import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.entity.HouseStatisticType
import com.zenratec.fatzoo.entity.ListingType
import com.zenratec.fatzoo.entity.Page
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.data.LaunchActivityDelegate
import com.zenratec.fatzoo.model.data.SelectedTabDelegate
import com.zenratec.fatzoo.model.interactor.house.HouseInteractor
import com.zenratec.fatzoo.model.interactor.user.UserInteractor
import com.zenratec.fatzoo.model.system.ResourceManager
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.presentation.global.Paginator
import com.zenratec.fatzoo.presentation.global.search.SearchDelegate
import com.zenratec.fatzoo.ui.global.entity.HouseInfo
import com.zenratec.fatzoo.ui.global.entity.HouseMode
import com.zenratec.fatzoo.ui.global.entity.ListingMode
import com.zenratec.fatzoo.ui.global.entity.UIListingHouse
import com.zenratec.fatzoo.ui.global.entity.YesNoMode
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class ListingsPresenter(
    private val houseAction: HouseAction,
    private val selectedTabDelegate: SelectedTabDelegate,
    private val userInteractor: UserInteractor,
    private val houseInteractor: HouseInteractor,
    private val flowRouter: FlowRouter,
    private val searchDelegate: SearchDelegate,
    private val resourceManager: ResourceManager,
    private val launchActivityDelegate: LaunchActivityDelegate,
    private val errorDelegate: ErrorDelegate,
    @com.zenratec.fatzoo.toothpick.qualifier.ListingType private val listingType: String
) : BasePresenter<ListingsView>() {

    companion object {
        /**
         * Bundle key under which onRemoveListingClicked stores the house id and onYesClicked reads
         * it back.
         */
        private const val KEY_LISTING_HOUSE_ID = "key listing house id"
    }

    /**
     * Ordering passed to every house page request; non-null only for the new-interest listing
     * type.
     */
    private var newInterest: String?
    private var listingUserId: String? = null
    /**
     * Statistics flag passed to every page request; true for new interest, null otherwise.
     */
    private var withStatistics: Boolean?
    private var currentSearch: String? = null
    /**
     * Type arguments are the row type, the item key used by removeItem (house id) and the page
     * number.
     */
    private val paginator: Paginator<UIListingHouse, Int, Int>
    /**
     * Set from the first user emission; the request factory dereferences it with !!, so no page
     * may be requested before onFirstViewAttach's user callback has run.
     */
    private var currentUserId: String? = null
    private var currentUserIsAgent = false
    private val actions = arrayOf(Action.PROPERTY_NOT_UPDATED, Action.EDIT, Action.REMOVE).asList()
    /**
     * Offered by onMoreClicked when the house is flagged as not updated or passive.
     */
    private val actionsMinute = listOf(Action.PROPERTY_NOT_UPDATED, Action.REMOVE)
    /**
     * Offered by onMoreClicked when neither flag is true.
     */
    private val actionsPropertyNot = listOf(Action.PROPERTY_NOT_UPDATED)

    init {
        // Matching is case-insensitive, so "my_listing" and "MY_LISTING" behave the same; any
        // unmatched type falls to the else branch.
        if (listingType.equals(ListingType.NEW_INTEREST.toString(), true)) {
            newInterest = "-day_likes_amount"
            withStatistics = true
        } else if (listingType.equals(ListingType.MY_LISTING.toString(), true)) {
            newInterest = null
            withStatistics = null
        } else {
            newInterest = null
            withStatistics = null
        }
        paginator = Paginator(
                requestFactory = paginator@{ page: List<Any?> ->
                    val id = currentUserId!!
                    // the first request argument has to be the page number (or null)
                    val requestedPage = page[0]
                    // Guards the cast: a non-Int argument fails the request here instead of
                    // reaching the interactor. A null argument passes, because Int? admits null.
                    if (requestedPage !is Int?) {
                        throw IllegalArgumentException("Object must be ${Int::class}!")
                    }
                    // Zipping the user id with the page keeps the id read at request time together
                    // with that page's houses.
                    return@paginator Single.zip(
                            Single.just(id),
                            houseInteractor.getUserHouses(
                                    requestedPage,
                                    listingUserId,
                                    currentSearch,
                                    houseAction,
                                    ordering = newInterest,
                                    withStatistics = withStatistics
                            ),
                            BiFunction { id: String, houses: Page<House> ->
                                Log.d("TAG", ": $houses")
                                Pair(
                                        id,
                                        houses
                                )
                            })
                            .map {
                                // Each house is wrapped with the current user id, e.g. a 20-house
                                // page becomes 20 UIListingHouse rows plus the page number from
                                // the response.
                                val userId = it.first
                                val housePage = it.second
                                return@map (Pair(
                                        housePage.data.map { house ->
                                            UIListingHouse(house, userId)
                                        },
                                        housePage.page
                                ))
                            }
                },
                viewController = object : Paginator.ViewController<UIListingHouse> {

                    override fun showData(show: Boolean, data: List<UIListingHouse>) {
                        viewState.showData(show, data)
                    }

                    override fun showEmptyError(show: Boolean, error: Throwable?) {
                        // The show flag is ignored; only a non-null error is forwarded, so hiding
                        // the empty error does nothing.
                        error?.let { errorDelegate.proceedError(LPE(LPEC.LISTING_HOUSES, error)) }
                    }

                    override fun showEmptyProgress(show: Boolean) {
                        viewState.showEmptyProgress(show)
                    }

                    override fun showEmptyView(show: Boolean) {
                        viewState.showEmptyView(show)
                    }

                    override fun showErrorMessage(error: Throwable) {
                        errorDelegate.proceedError(LPE(LPEC.LISTING_HOUSES, error))
                    }

                    override fun showPageProgress(show: Boolean) {
                        viewState.showPageProgress(show)
                    }

                    override fun showRefreshProgress(show: Boolean) {
                        viewState.showRefreshProgress(show)
                    }
                },
                dataController = object : Paginator.DataController<UIListingHouse, Int> {
                    // Matches a row to remove by its house id.
                    override fun removeItem(item: UIListingHouse, data: Int): Boolean = item.id == data
                }
        )
    }

    /**
     * Called only after currentUserId is set, because both subscriptions and the final refresh
     * trigger page requests.
     */
    private fun observeResults() {
        val searchDisposable = searchDelegate.observeSearchText()
                .subscribe { text ->
                    // blank search text means no search filter
                    val searchText = text.takeIf { text.isNotBlank() }
                    // Refreshes only on a real change. Typing "  " after an empty box maps both to
                    // null, so no reload happens.
                    if (searchText != currentSearch) {
                        currentSearch = searchText
                        paginator.refresh()
                    }
                }
        connect(searchDisposable)

        // Any house update reloads the whole list from the first page rather than patching a row.
        val updateHouseDisposable = houseInteractor.observeHouseUpdateAction()
                .subscribe(
                        { paginator.refresh() },
                        { errorDelegate.proceedError(LPE(LPEC.HOUSE_UPDATES, it)) }
                )
        connect(updateHouseDisposable)
        // Initial load. It runs after the subscriptions are connected.
        paginator.refresh()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Only the first user emission is used; later user changes do not update currentUserId or
        // the listing filter.
        val userDisposable = userInteractor.observeUserUpdates()
                .firstOrError()
                .subscribe(
                        {
                            currentUserId = it.id
                            currentUserIsAgent = it.isAgent
                            // My-listing and new-interest lists are filtered to the current user's
                            // houses; other types pass null for the user filter.
                            listingUserId = if (listingType.equals(ListingType.MY_LISTING.toString(), true)
                                    or listingType.equals(ListingType.NEW_INTEREST.toString(), true)
                            ) {
                                currentUserId
                            } else {
                                null
                            }
                            observeResults()
                        },
                        { errorDelegate.proceedError(LPE(LPEC.OBSERVE_CURRENT_USER, it)) }
                )
        connect(userDisposable)

        // Leaving the listing tab closes any open agent-info panel.
        val tabDisposable = selectedTabDelegate.observeSelectedTab()
                .subscribe(
                        { if (it != Screens.Main.Listing) viewState.showHouseAgentInfo(false, null) },
                        { errorDelegate.proceedError(LPE(LPEC.OBSERVE_SELECTED_TAB, it)) }
                )

        connect(tabDisposable)
    }

    private fun handleInsightClicked(listingHouseId: Int, insightValue: Int, type: HouseStatisticType) {
        // A zero count has no insight to show, so the tap is ignored and the panel stays open.
        if (insightValue == 0) return
        viewState.showHouseAgentInfo(false, null)
        flowRouter.startFlow(Flow.Insight(listingHouseId, type))
    }

    /**
     * The house id travels through the dialog's Bundle so the yes handler can recover it.
     */
    private fun onRemoveListingClicked(listingHouse: Int) {
        viewState.showYesNoDialog(true, currentUserIsAgent, YesNoMode.REMOVE_LISTING, Bundle().apply {
            putInt(KEY_LISTING_HOUSE_ID, listingHouse)
        })
    }

    private fun removeListingHouse(listingHouseId: Int) {
        // The progress overlay is shown on subscribe and hidden in doFinally, so it clears on both
        // success and error. The success callback does no further work.
        val disposable = houseInteractor.removeListingsHouse(listingHouseId)
                .doOnSubscribe { viewState.showFullScreenProgress(true) }
                .doFinally { viewState.showFullScreenProgress(false) }
                .subscribe(
                        { },
                        { errorDelegate.proceedError(LPE(LPEC.REMOVE_LISTING_HOUSE, it)) }
                )
        connect(disposable)
    }

    fun cancelAlertDialog() {
        viewState.showAlertDialog(false, null, null, null)
    }

    fun loadNewPage() = paginator.loadNewPage()

    fun onActionCancelled() {
        viewState.showActionPicker(false, null, null)
    }

    /**
     * The picker is closed before acting, whatever action was chosen; unhandled actions just close
     * it.
     */
    fun onActionPicked(listingHouseId: Int, action: Action) {
        viewState.showActionPicker(false, null, null)

        when (action) {
            Action.PROPERTY_NOT_UPDATED -> viewState.showPropertyNotUpdatedDialog(true, listingHouseId)
            Action.EDIT -> flowRouter.startFlow(Flow.Listing(ListingMode.UPDATE, listingHouseId))
            Action.REMOVE -> onRemoveListingClicked(listingHouseId)
            // Minute edit opens its own screen in update mode, where EDIT starts the general
            // listing flow.
            Action.MINUTE_EDIT -> flowRouter.startFlow(Screens.MinuteListing.MinuteListing(ListingMode.UPDATE, listingHouseId))
            else -> Unit
        }
    }

    fun onBackClicked() = flowRouter.exit()

    fun onCancelPropertyNotUpdatedDialog() {
        viewState.showPropertyNotUpdatedDialog(false, null)
    }

    fun onHistoryHouseCancelled() {
        viewState.showHouseDescriptionDialog(false, null, null, null)
    }

    /**
     * Each insight handler reuses handleInsightClicked with a fixed statistic type; a value of 0
     * makes it a no-op.
     */
    fun onHouseAgentInfNotificationsClickedClicked(house: Int, value: Int) =
            handleInsightClicked(house, value, HouseStatisticType.SENT_TO)

    fun onHouseAgentInfoAppointmentsClicked(house: Int, value: Int) =
            handleInsightClicked(house, value, HouseStatisticType.APPOINTMENTS)

    fun onHouseAgentInfoCancelClicked() = viewState.showHouseAgentInfo(false, null)

    fun onHouseAgentInfoClicked(who: Int) = viewState.showHouseAgentInfo(true, who)

    fun onHouseAgentInfoDislikesClicked(house: Int, value: Int) =
            handleInsightClicked(house, value, HouseStatisticType.NOT_INTERESTED)

    fun onHouseAgentInfoLikesClicked(house: Int, value: Int) =
            handleInsightClicked(house, value, HouseStatisticType.INTERESTED)

    fun onHouseAgentInfoMessagesClicked(house: Int, value: Int) =
            handleInsightClicked(house, value, HouseStatisticType.MESSAGES)

    fun onHouseClicked(house: UIListingHouse) {
        viewState.showHouseDescriptionDialog(true, house.id, HouseMode.LIKE, HouseInfo(house.house))
    }

    /**
     * A null flag counts as false, e.g. (null, true) gives the minute actions, while (null, null)
     * gives only the property-not-updated action.
     */
    fun onMoreClicked(id: Int, property_not_updated: Boolean?, is_passive: Boolean?) {
        val chosenActions = if (property_not_updated == true || is_passive == true) actionsMinute else actionsPropertyNot
        viewState.showActionPicker(true, id, chosenActions)
    }

    fun onNoClicked(mode: YesNoMode) {
        viewState.showYesNoDialog(false, null, mode, null)
    }

    /**
     * The mode is used only to close the dialog. Every yes here removes the listing whose id the
     * Bundle holds.
     */
    fun onYesClicked(mode: YesNoMode, data: Bundle) {
        viewState.showYesNoDialog(false, null, mode, null)

        val listingHouseId = data.getInt(KEY_LISTING_HOUSE_ID)
        removeListingHouse(listingHouseId)
    }

    /**
     * Exposed for pull-to-refresh; the same paginator refresh that search and house updates use.
     */
    fun refreshData() = paginator.refresh()

    /**
     * Progress is bracketed the same way as in removal. On success the returned text is shown in
     * the alert. On failure a fixed resource message is shown instead of the error's own text.
     */
    fun sendPropertyNotUpdatedMail(reason: String, listingHouseId: Int) {
        val disposable = houseInteractor.onSendMailRequestToPropertyNotUpdated(listingHouseId, reason)
                .doOnSubscribe { viewState.showFullScreenProgress(true) }
                .doFinally { viewState.showFullScreenProgress(false) }
                .subscribe({
                    viewState.showAlertDialog(true, it, "", "Ok")
                }, {
                    viewState.showAlertDialog(true, resourceManager.getString(R.string.error_email_api), "", "Ok")
                })
        connect(disposable)
    }

    /**
     * Error codes tagged on LPE so ErrorDelegate can tell which subscription failed.
     */
    enum class LPEC : BaseExceptionCode {
        OBSERVE_CURRENT_USER,
        OBSERVE_SELECTED_TAB,
        HOUSE_UPDATES,
        LISTING_HOUSES,
        REMOVE_LISTING_HOUSE;

        /**
         * The code is the ordinal, so reordering the constants changes reported values;
         * REMOVE_LISTING_HOUSE is currently 4.
         */
        override fun getValue(): Int = ordinal
    }

    /**
     * Wraps a failure with its LPEC code and cause before it is passed to ErrorDelegate.
     */
    class LPE(
            exceptionCode: LPEC,
            override val cause: Throwable,
            override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {
        override fun domainLongName(): String = "ListingsPresenter"

        /**
         * Short domain tag, paired with domainLongName, identifying this presenter in the wrapped
         * exception.
         */
        override fun domainShortName(): String = "LP"
    }
}
