/*
 * Lists the current user's chats, filtered by a search text, one page at a time. A Paginator
 * builds each page request from three things: the first emitted user, the current search filter
 * and that user's id. It then wraps each returned chat with the user's agent flag. Its view
 * controller forwards progress, empty and data states to the view. It reports load errors through
 * the error delegate, wrapped as SCPE. Typing and submitting go to the search delegate, and each
 * changed value it emits replaces the filter and calls paginator.refresh().
 */
package com.zenratec.fatzoo.presentation.search_chat.search_chat

import com.zenratec.fatzoo.Flow
import com.zenratec.fatzoo.entity.Page
import com.zenratec.fatzoo.entity.SmallChatInfo
import com.zenratec.fatzoo.entity.chatSDK.SearchChat
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.interactor.chat.ChatInteractor
import com.zenratec.fatzoo.model.interactor.user.UserInteractor
import com.zenratec.fatzoo.model.system.SchedulersProvider
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.presentation.global.Paginator
import com.zenratec.fatzoo.presentation.global.search.SearchDelegate
import io.reactivex.Single.just
import io.reactivex.Single.zip
import io.reactivex.functions.BiFunction
import moxy.InjectViewState

@InjectViewState
class SearchChatPresenter(
    private val userInteractor: UserInteractor,
    private val chatInteractor: ChatInteractor,

    private val flowRouter: FlowRouter,
    private val schedulers: SchedulersProvider,

    private val searchDelegate: SearchDelegate,
    private val errorDelegate: ErrorDelegate

) : BasePresenter<SearchChatView>() {

    /**
     * Null means no filter. Every page request reads this field, so it must be set before refresh
     * is called.
     */
    private var search: String? = null

    private val paginator: Paginator<SearchChat, Int, Int> = Paginator(
        requestFactory = { pageNumber ->
            userInteractor.observeUserUpdates()
                .firstOrError()
                .flatMap { currentUser ->
                    zip<Boolean, Page<SmallChatInfo>, Pair<Boolean, Page<SmallChatInfo>>>(
                        just(currentUser.isAgent),
                        chatInteractor.getChatsInfo(pageNumber[0] as? Int, null, search, currentUser.id),
                        BiFunction { u, b -> Pair(u, b) }
                    )
                }
                .observeOn(schedulers.computation())
                .map {
                    val isAgent = it.first
                    val chats = it.second

                    val transformed = chats.data.map { chat ->
                        SearchChat(isAgent, chat)
                    }

                    // Returns the wrapped chats together with the page value taken from the
                    // response.
                    Pair(transformed, chats.page)
                }
                .observeOn(schedulers.ui())
        },
        viewController = object : Paginator.ViewController<SearchChat> {

            override fun showEmptyProgress(show: Boolean) {
                viewState.showEmptyProgress(show)
            }

            override fun showEmptyError(show: Boolean, error: Throwable?) {
                // The show flag is ignored, so an error is reported only when one is given; for
                // example, (true, null) does nothing.
                error?.let { errorDelegate.proceedError(SCPE(SCPEC.GET_CHATS_INFO, it)) }
            }

            override fun showEmptyView(show: Boolean) {
                viewState.showEmptyView(show)
            }

            override fun showData(show: Boolean, data: List<SearchChat>) {
                viewState.showData(show, data)
            }

            override fun showErrorMessage(error: Throwable) {
                errorDelegate.proceedError(SCPE(SCPEC.GET_CHATS_INFO, error))
            }

            override fun showRefreshProgress(show: Boolean) {
                viewState.showRefreshProgress(show)
            }

            override fun showPageProgress(show: Boolean) {
                viewState.showPageProgress(show)
            }
        }
    )

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        val disposable = searchDelegate.observeSearchText()
            .subscribe { it ->
                // A blank query means no search filter
                val text = if (it.isBlank()) null else it

                // Repeated values are skipped. With search null, typing "  " normalises to null
                // and causes no refresh, while "cat" sets search and refreshes.
                if (text != search) {
                    search = text
                    paginator.refresh()
                }
            }
        connect(disposable)

        // Loads the first page for the initial null filter, which a blank first emission would not
        // trigger.
        paginator.refresh()

        viewState.showRemove(false)
    }

    fun refreshData() {
        paginator.refresh()
    }

    fun loadNewPage() {
        paginator.loadNewPage()
    }

    fun onTextChanged(newText: String) {
        searchDelegate.onSearchChanged(newText)
        // The remove button is visible only while the field has text.
        viewState.showRemove(newText.isNotEmpty())
    }

    fun onSearchClicked(text: String) {
        searchDelegate.onSearchSubmitted(text)
        viewState.hideKeyboard()
    }

    fun onClearClicked() {
        // Only the view is changed here; the filter changes only when the search delegate emits
        // new text.
        viewState.setSearchText(null)
        viewState.showRemove(false)
    }

    fun onThreadClicked(entityId: String) {
        // Swaps the current flow for the chat flow of the tapped entity id instead of navigating
        // inside this flow.
        flowRouter.replaceFlow(Flow.Chat(entityId))
    }

    fun onBackClicked() {
        viewState.hideKeyboard()
        flowRouter.exit()
    }

    enum class SCPEC : BaseExceptionCode {
        GET_CHATS_INFO;

        /**
         * Codes are the ordinals, so reordering the constants changes the reported values.
         */
        override fun getValue(): Int = ordinal
    }

    /**
     * Wraps a failure with its SCPEC code, so errors from this presenter carry the SCP short name
     * and the SearchChatPresenter long name.
     */
    class SCPE(
        exceptionCode: SCPEC,
        override val cause: Throwable,
        override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {

        override fun domainShortName(): String {
            return "SCP"
        }

        override fun domainLongName(): String {
            return "SearchChatPresenter"
        }

    }

}
