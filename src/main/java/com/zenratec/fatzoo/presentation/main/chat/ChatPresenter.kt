/*
 * Drives the chat list screen. It loads the user's threads, then fetches summary info only for
 * threads near the visible position, and pushes the merged items to the view. onFirstViewAttach
 * first gets the agent flag, then starts watching thread updates and loads the list; each new list
 * replaces threads and redraws through showUIData. Background mapping reads snapshot copies of the
 * shared collections, not the live ones. Every subscription is registered with connect.
 */
package com.zenratec.fatzoo.presentation.main.chat

import com.zenratec.fatzoo.Flow
import com.zenratec.fatzoo.entity.SmallChatInfo
import com.zenratec.fatzoo.entity.chatSDK.Chat
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.extension.removeFirst
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.interactor.chat.ChatInteractor
import com.zenratec.fatzoo.model.interactor.push.NotificationInteractor
import com.zenratec.fatzoo.model.interactor.user.UserInteractor
import com.zenratec.fatzoo.model.system.SchedulersProvider
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.presentation.house.HousePresenter
import com.zenratec.fatzoo.ui.global.entity.EmptyItem
import com.zenratec.fatzoo.ui.global.entity.EmptyType
import com.zenratec.fatzoo.ui.global.entity.FullScreenProgressItem
import co.chatsdk.core.dao.Thread
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.max

class ChatPresenter(
    private val userInteractor: UserInteractor,
    private val chatInteractor: ChatInteractor,
    private val notificationInteractor: NotificationInteractor,
    private val schedulers: SchedulersProvider,
    private val flowRouter: FlowRouter,
    private val errorDelegate: ErrorDelegate
) : BasePresenter<ChatView>() {

    /**
     * The latest list from getChatList, replaced as a whole on each load and shortened locally
     * when a thread is removed.
     */
    private var threads: List<Thread> = emptyList()
    /**
     * Info already fetched, matched to threads by chatId == entityId; it only grows, so info for
     * removed threads stays here.
     */
    private val loadedChats = mutableSetOf<SmallChatInfo>()
    /**
     * Ids with a request in flight, so overlapping page loads never ask for the same id twice;
     * cleared on both success and error.
     */
    private val loadingChatsIds = mutableSetOf<String>()

    private val listWithEmptyItem: List<Any> = listOf(EmptyItem(EmptyType.CHAT_LIST))
    private val listWithEmptyProgress: List<Any> = listOf(FullScreenProgressItem())

    private var currentUserIsAgent: Boolean = false

    /**
     * Non-null while a getChatList request runs; updateChats checks it to avoid starting a second
     * one.
     */
    private var disposable: Disposable? = null

    /**
     * These two feed the throttle in scheduleIfNeeded.
     */
    private var lastTimeLoadingCall: Long = 0L
    private var lastLoadedPosition: Int = 0

    private fun loadThreadsInfo(newCurrentPosition: Int, infoAboutDelay: Boolean = false) {
        // Nothing to fetch when every thread has info; this also returns for an empty thread list,
        // since all() on an empty list is true.
        if (threads.all { thread -> loadedChats.any { it.chatId == thread.entityId } })
            return

        // The delayed re-entry passes infoAboutDelay = true, so it loads at once instead of being
        // delayed again.
        if (!infoAboutDelay && scheduleIfNeeded(newCurrentPosition))
            return

        // Copies taken here so the computation thread never touches the live mutable collections.
        val data = ChatLoadData(
            newCurrentPosition,
            threads.toList(),
            loadedChats.toSet(),
            loadingChatsIds.toSet()
        )

        val subscription = Single.just(data)
            .observeOn(schedulers.computation())
            .map { (currentVisiblePosition, allThreads, loadedChats, loadingIds) ->
                val sublistPosition =
                    if ((currentVisiblePosition + 10) > allThreads.size) allThreads.size
                    else currentVisiblePosition + 10

                // Only ids in the window that are neither loaded nor loading are requested.
                allThreads.take(sublistPosition)
                    .map { it.entityId }
                    .filter { entityId -> loadedChats.none { it.chatId == entityId } }
                    .filter { entityId -> !loadingIds.contains(entityId) }
            }
            .observeOn(schedulers.ui())
            .flatMap { entityIDsForLoading ->
                loadingChatsIds.addAll(entityIDsForLoading)
                // The requested ids travel with the result so the success handler clears exactly
                // those ids; doOnError clears them too, so a later call can ask again.
                Single.zip(
                    chatInteractor.getAllChatsInfo(entityIDsForLoading),
                    Single.just(entityIDsForLoading),
                    { chats, ids -> Pair(chats, ids) }
                ).doOnError { loadingChatsIds.removeAll(entityIDsForLoading) }
            }
            .subscribe({ (chatsList, loadingIds) ->
                loadingChatsIds.removeAll(loadingIds)
                if (chatsList.isNotEmpty()) {
                    // The position only advances when info actually came back, which keeps the
                    // throttle's downward check honest.
                    lastLoadedPosition = max(lastLoadedPosition, newCurrentPosition)
                    loadedChats.addAll(chatsList)
                    showUIData()
                }
            }, {
                errorDelegate.proceedError(CPE(CPEC.GET_CHATS_INFO, it))
            })
        connect(subscription)
    }

    // A call within 300 ms of the previous one that goes further down the list is delayed
    private fun scheduleIfNeeded(newCurrentPosition: Int): Boolean {
        // Example: previous call at 850 ms, this one at 1000 ms, last loaded position 20, new
        // position 25, so the load runs 300 ms later and true is returned. The time is stored
        // either way, so each call in a fast scroll is measured from the one before it.
        val nowTime = System.currentTimeMillis()
        val scheduled = if (nowTime - lastTimeLoadingCall < 300 &&
            lastLoadedPosition < newCurrentPosition
        ) {
            val subscription = Single.just(Unit)
                .delay(300, TimeUnit.MILLISECONDS)
                .observeOn(schedulers.ui())
                .subscribe { loadThreadsInfo(newCurrentPosition, true) }
            connect(subscription)
            true
        } else {
            false
        }
        lastTimeLoadingCall = nowTime
        return scheduled
    }

    fun loadNewPage(newCurrentPosition: Int) {
        loadThreadsInfo(newCurrentPosition)
    }

    private fun observeThreadsUpdates() {
        // sample passes on at most the latest update once per second, so bursts of thread changes
        // cause one reload and counter sync.
        val subscription = chatInteractor.observeThreadsUpdates()
            .sample(1, TimeUnit.SECONDS, Schedulers.computation())
            .observeOn(schedulers.ui())
            .subscribe({
                updateChats(currentUserIsAgent)
                syncCounter()
            }, {
                errorDelegate.proceedError(CPE(CPEC.THREADS_UPDATES, it))
            })
        connect(subscription)
    }

    private fun showUIData() {
        if (loadedChats.isNotEmpty()) {
            // Each thread becomes a Chat, with null info where none is loaded yet.
            val subscription = Single.just(Triple(currentUserIsAgent, threads.toList(), loadedChats.toSet()))
                .observeOn(schedulers.computation())
                .map { (userIsAgent, localThreads, localInfos) ->
                    localThreads.map { localThread ->
                        Chat(
                            userIsAgent,
                            localThread,
                            localInfos.firstOrNull { it.chatId == localThread.entityId }
                        )
                    }
                }
                .observeOn(schedulers.ui())
                .subscribe({
                    // The empty state is judged on all items, but only items with a creator are
                    // displayed.
                    viewState.showEmptyView(it.isEmpty())
                    viewState.showData(it.filter { it.creator != null })
                }, {
                    errorDelegate.proceedError(CPE(CPEC.SHOW_UI_DATA, it))
                })
            connect(subscription)
        } else if (threads.isEmpty() || (threads.isNotEmpty() && loadedChats.isEmpty())) {
            // With no loaded info, the empty placeholder is shown.
            viewState.showData(listWithEmptyItem)
        } else loadNewPage(threads.lastIndex)
    }

    fun onBackClicked() {
        flowRouter.exit()
    }

    fun onSearchClicked() {
        flowRouter.startFlow(Flow.SearchChat)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        showEmptyProgressIfNeeded(true)
        // The agent flag arrives in the callback; list loading and update watching start only
        // after it is known.
        val subscription = userInteractor.currentUserIsAgent()
            .subscribe({
                currentUserIsAgent = it
                viewState.isCurrentUserAgent(currentUserIsAgent)
                observeThreadsUpdates()
                updateChats(currentUserIsAgent)
            }, {
                errorDelegate.proceedError(CPE(CPEC.INIT_DATA_LIST, it))
            })
        connect(subscription)

        // Reads the field as it stands right after subscribing; it is set only inside the success
        // callback above.
        if (currentUserIsAgent) {
            val subscription = userInteractor.observeUserUpdates()
                .retry()
                .subscribe({ viewState.setUserInfo(it) }, {
                    // retry resubscribes whenever the user update stream fails.
                    errorDelegate.proceedError(HousePresenter.HPE(HousePresenter.HPEC.OBSERVE_USER_UPDATES, it))
                })
            connect(subscription)
        }
    }

    private fun updateChats(currentUserIsAgent: Boolean) {
        // Calls made while a load is running are dropped, not queued.
        if (disposable != null) return

        disposable = chatInteractor.getChatList(!currentUserIsAgent)
            .doOnSubscribe { showEmptyProgressIfNeeded(true) }
            .doOnSuccess { showEmptyProgressIfNeeded(false) }
            .doOnError { showEmptyProgressIfNeeded(false) }
            .subscribe({
                threads = it
                showUIData()
                // Cleared on both outcomes so the next update can start a new load.
                disposable = null
            }, {
                errorDelegate.proceedError(CPE(CPEC.GET_CHAT_LIST, it))
                disposable = null
            })
            .also { connect(it) }
    }

    private fun showEmptyProgressIfNeeded(showProgress: Boolean) {
        // Progress is toggled only while no threads are known, so refreshing a filled list never
        // covers it.
        if (threads.isEmpty()) viewState.showEmptyProgress(showProgress)
    }

    fun onThreadClicked(entityId: String) {
        flowRouter.startFlow(Flow.Chat(entityId))
    }

    fun onThreadRemoveClicked(entityId: String) {
        // The thread is removed locally and redrawn before the server call; a failed removal is
        // only reported and the thread is not restored.
        threads = threads.toMutableList().apply {
            removeFirst { it.entityId == entityId }
        }
        showUIData()

        val subscription = chatInteractor.removeUserChat(entityId)
            .subscribe({

            }, {
                errorDelegate.proceedError(CPE(CPEC.REMOVE_CHAT, it))
            })
        connect(subscription)
    }

    fun onViewInfoClicked(id: String) {
        flowRouter.startFlow(Flow.OtherProfile(id, false))
    }

    fun syncCounter() {
        val subscription = notificationInteractor.syncEventsCount()
            .subscribe({}, {
                errorDelegate.proceedError(CPE(CPEC.SYNC_EVENTS_COUNT, it))
            })
        connect(subscription)
    }

    /**
     * Snapshot handed to the computation step of loadThreadsInfo.
     */
    data class ChatLoadData(
        val currentVisiblePosition: Int,
        val threads: List<Thread>,
        val loadedChats: Set<SmallChatInfo>,
        val loadingChatsIds: Set<String>
    )

    /**
     * Wraps any failure in this presenter with one of the codes below for errorDelegate.
     */
    class CPE(exceptionCode: CPEC, override val cause: Throwable, override val message: String? = null)
        : BaseException(exceptionCode, cause, message) {
        override fun domainShortName(): String = "CP"
        override fun domainLongName(): String = "ChatPresenter"
    }

    enum class CPEC : BaseExceptionCode {
        INIT_DATA_LIST,
        THREADS_UPDATES,
        GET_CHAT_LIST,
        SYNC_EVENTS_COUNT,
        GET_CHATS_INFO,
        SHOW_UI_DATA,
        REMOVE_CHAT;

        /**
         * The code is the ordinal, so reordering or inserting constants changes the reported
         * values.
         */
        override fun getValue(): Int = ordinal
    }
}
