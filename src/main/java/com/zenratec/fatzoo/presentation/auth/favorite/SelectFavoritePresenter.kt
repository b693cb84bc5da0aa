/*
 * Drives a screen where the user picks one user as a favorite from a searchable list, then routes
 * to the next screen. Search text from the search delegate triggers reloads of the user list. Each
 * reload is combined with the current selection and shown as Favorite rows, and picking a row
 * rebuilds those rows locally. Confirming sends the choice to the user interactor and, like
 * pressing back, waits for the first agency and user values to decide where to go. The favorites
 * list, the current search and the selected id are shared between these paths.
 */
package com.zenratec.fatzoo.presentation.auth.favorite

import com.zenratec.fatzoo.Flow
import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.entity.Agency
import com.zenratec.fatzoo.entity.UserInfo
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.interactor.agency.AgencyInteractor
import com.zenratec.fatzoo.model.interactor.user.UserInteractor
import com.zenratec.fatzoo.model.system.SchedulersProvider
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.presentation.global.search.SearchDelegate
import com.zenratec.fatzoo.ui.global.entity.Favorite

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

import moxy.InjectViewState

@InjectViewState
class SelectFavoritePresenter(
    private val agencyInteractor: AgencyInteractor,
    private val userInteractor: UserInteractor,
    private val schedulers: SchedulersProvider,
    private val flowRouter: FlowRouter,
    private val searchDelegate: SearchDelegate,
    private val errorDelegate: ErrorDelegate
) : BasePresenter<SelectFavoriteView>() {

    /**
     * Rows currently shown. Each load or selection replaces its contents, and the view is handed
     * this same list instance.
     */
    private val favorites = mutableListOf<Favorite>()
    /**
     * Last search that was applied; null means the list is unfiltered. Incoming text is compared
     * against it so that repeated text does not reload the list.
     */
    private var currentSearch: String? = null
    /**
     * Id of the chosen user; it stays null until onUserSelected runs.
     */
    private var currentFavorite: String? = null
    /**
     * The pending user-list load. It is disposed before a new one starts, so a slow older result
     * cannot overwrite the results of a newer search.
     */
    private var disposable: Disposable? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Nothing is selected yet, so the select action starts disabled.
        viewState.setSelectEnabled(false)

        searchDelegate
            .observeSearchText()
            .subscribe({
                // Blank search text means no search
                val search = if (it.isNotBlank()) {
                    it
                } else {
                    null
                }

                viewState.setSearchText(search)

                // For example, blank text after an earlier blank search maps to null both times,
                // so no reload happens.
                if (search != currentSearch) {
                    currentSearch = search
                    updateUsers(currentSearch)
                }
            }).connect()

        // Initial load, unfiltered because currentSearch is still null.
        updateUsers(currentSearch)
    }

    fun onSearchChanged(newSearch: String) {
        searchDelegate.onSearchChanged(newSearch)
    }

    fun onSearchSubmitted(newSearch: String) {
        searchDelegate.onSearchSubmitted(newSearch)
        viewState.hideKeyboard()
    }

    fun onSearchClearClicked() {
        searchDelegate.onSearchChanged("")
        viewState.hideKeyboard()
    }

    fun onFavoriteSelected() {
        // onUserSelected must have run first, or the !! throws. The update is not awaited, and
        // navigation starts at once.
        userInteractor.updateUser(null, null, currentFavorite!!)
            .subscribe({}, {
                errorDelegate.proceedError(SFPE(SFPEC.UPDATE_USER, it))
            }).connect()

        navigateToNextScreen()
    }

    fun onUserSelected(userId: String) {
        currentFavorite = userId
        // Rebuilds every row so that only rows whose id equals userId are marked. For example,
        // selecting "b" in the list [a, b] gives the flags false, true.
        val updated = favorites.map {
            Favorite(it.user, it.user.id == userId)
        }
        favorites.clear()
        favorites += updated
        viewState.setSelectEnabled(true)
        viewState.showUsers(favorites)
    }

    fun onBackClicked() {
        navigateToNextScreen()
    }

    private fun updateUsers(search: String?) {
        disposable?.dispose()

        // The selection is captured when this chain is built, so a user chosen earlier stays
        // marked after a search reload.
        disposable = Single.zip(
            userInteractor.getAllUsers(true, search),
            Single.just(currentFavorite ?: ""),
            BiFunction { users: List<UserInfo>, currentFavorite: String ->
                users to currentFavorite
            }
        )
            .observeOn(schedulers.computation())
            .map { (users, currentFavorite) ->
                users.map { selectableUser ->
                    Favorite(selectableUser, currentFavorite == selectableUser.id)
                }
            }
            .observeOn(schedulers.ui())
            .doOnSubscribe {
                // The empty view is hidden while loading, so it does not show under the progress
                // indicator.
                viewState.showEmptyView(false)
                viewState.showFullScreenProgress(true)
            }
            .doFinally {
                // Runs on success, error or disposal, so the progress indicator never stays on.
                viewState.showFullScreenProgress(false)
            }
            .subscribe({
                favorites.clear()
                favorites += it
                viewState.showUsers(favorites)
                viewState.showEmptyView(favorites.isEmpty())
            }, {
                errorDelegate.proceedError(SFPE(SFPEC.GET_USERS, it))
            }).also {
                disposable = it
                it.connect()
            }
    }

    private fun navigateToNextScreen() {
        viewState.hideKeyboard()

        // Taking only the first value of each stream turns both streams into Singles, so the zip
        // finishes exactly once.
        val agencyObservable = agencyInteractor
            .agency
            .firstOrError()

        val userInteractorObservable = userInteractor
            .observeUserUpdates()
            .firstOrError()

        Single.zip(
            agencyObservable,
            userInteractorObservable,
            BiFunction { agency: Agency, userInfo: UserInfo ->
                agency to userInfo
            }
        )
            .doOnSubscribe {
                viewState.showFullScreenProgress(true)
            }
            .doFinally {
                viewState.showFullScreenProgress(false)
            }
            .subscribe({ (agency, userInfo) ->
                when {
                    // The order of checks matters. A user with no phones goes to phone entry
                    // first; otherwise an agency tutorial video leads to the tutorial; otherwise
                    // the main flow replaces the auth flow.
                    userInfo.phones.isEmpty() -> flowRouter.navigateTo(Screens.Auth.Phone)

                    agency.tutorialVideoUrl != null ->
                        flowRouter.navigateTo(Screens.Auth.Tutorial)

                    else -> flowRouter.newRootFlow(Flow.Main(true))
                }
            }, {
                errorDelegate.proceedError(SFPE(SFPEC.USER_UPDATES_AND_GET_AGENCY, it))
            }).connect()
    }

    /**
     * Error codes reported through ErrorDelegate. getValue returns the ordinal, so reordering the
     * entries changes the reported numbers.
     */
    enum class SFPEC : BaseExceptionCode {
        GET_USERS,
        UPDATE_USER,
        USER_UPDATES_AND_GET_AGENCY;

        override fun getValue(): Int = ordinal
    }

    /**
     * Wraps a failure with one of the codes above and with this presenter's short and long domain
     * names.
     */
    class SFPE(
        exceptionCode: SFPEC,
        override val cause: Throwable,
        override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {
        override fun domainShortName(): String = "SFP"
        override fun domainLongName(): String = "SelectFavoritePresenter"
    }
}
