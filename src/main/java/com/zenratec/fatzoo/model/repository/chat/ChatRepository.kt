package com.zenratec.fatzoo.model.repository.chat

import co.chatsdk.core.dao.ThreadDao
import com.zenratec.fatzoo.entity.AppointmentType
import com.zenratec.fatzoo.entity.Page
import com.zenratec.fatzoo.entity.ProposalState
import com.zenratec.fatzoo.entity.SmallChatInfo
import com.zenratec.fatzoo.entity.chatSDK.ChatInfo
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.extension.ChatSdkKt
import com.zenratec.fatzoo.model.data.server.ServerApi
import com.zenratec.fatzoo.model.data.storage.Prefs
import com.zenratec.fatzoo.model.system.SchedulersProvider
import com.jakewharton.rxrelay2.BehaviorRelay
import co.chatsdk.core.dao.DaoCore
import co.chatsdk.core.dao.Message
import co.chatsdk.core.dao.Thread
import co.chatsdk.core.dao.User
import co.chatsdk.core.events.EventType
import co.chatsdk.core.events.NetworkEvent
import co.chatsdk.core.interfaces.ThreadType
import co.chatsdk.core.session.ChatSDK
import co.chatsdk.core.types.AccountDetails
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date
import java.util.concurrent.TimeUnit

class ChatRepository(private val schedulers: SchedulersProvider,
                     private val prefs: Prefs,
                     private val serverApi: ServerApi) {

    /**
     * Error class used for CHAT repository-related errors
     * @param exceptionCode error code
     * @param cause error cause
     * @param message extra error message
     */
    class CRE(exceptionCode: CREC,
              override val cause: Throwable,
              override val message: String? = null)
        : BaseException(exceptionCode, cause, message) {

        override fun domainShortName() = "CR"

        override fun domainLongName() = "ChatRepository"
    }

    /**
     * Error codes for CHAT repository-related errors
     */
    enum class CREC : BaseExceptionCode {

        LOGIN,
        LOGOUT,

        CREATE_CHAT,
        REMOVE_CHAT,

        GET_CHAT_LIST,
        GET_ALL_DYNAMIC_CHATS_INFO,
        GET_STATIC_CHATS_INFO,
        GET_CHAT_INFO,

        INIT_CHAT,
        MESSAGES_UPDATES,
        THREADS_UPDATES,

        MESSAGES,
        TEXT_MESSAGE,
        APPOINTMENT_MESSAGE,
        ACCEPT_DECLINE_PROPOSAL_MESSAGE;

        /**
         * Error codes are enum ordinals, so inserting or reordering entries changes the code of
         * every later entry.
         */
        override fun getValue() = ordinal
    }

    /**
     * Repository login state
     */
    enum class LoginState {
        UNAUTHORIZED, AUTHORIZATION_IN_PROGRESS, AUTHORIZED
    }

    companion object {

        private const val THREAD_META_HOUSE = "house"
    }

    /**
     * Starts as UNAUTHORIZED and always holds a value, so firstOrError in login() gets the current
     * state rather than an error.
     */
    private val loginSubject = BehaviorRelay.createDefault(LoginState.UNAUTHORIZED)

    /**
     * Get thread by entity id
     */
    private fun getThread(entityId: String?): Thread? =
        entityId?.let { DaoCore.fetchEntityWithProperty(Thread::class.java, ThreadDao.Properties.EntityID, it) }

    /**
     * Creates chat connection
     * @param houseId target house id
     * @param otherUserId interlocutor user
     * @param userId current user id
     */
    fun createUserChat(houseId: Int, otherUserId: String, userId: String?)
            : Single<Thread> = login()
            .andThen(Single.defer {
                // Deferred so the SDK is only touched after login() completes. The thread entity
                // id is userId and houseId joined by an underscore, e.g. "u7" and 42 give "u7_42".
                // A null userId falls back to the current chat user's id. The house id is also stored in the thread
                // meta under "house" as a string.
                ChatSdkKt.createChat(ChatSDK.thread(),
                        getChatEntityId(userId ?: ChatSDK.currentUser().id, houseId),
                                hashMapOf(THREAD_META_HOUSE to houseId.toString()),
                                listOf(ChatSDK.currentUser(), ChatSDK.shared().storage.fetchOrCreate(User::class.java, otherUserId)))
            })
            .observeOn(schedulers.ui())
            .onErrorResumeNext {
                Single.error(CRE(CREC.CREATE_CHAT, it))
            }

    /**
     * Get chat list
     * @param showRemoved whether removed chats are shown
     */
    fun getChatList(showRemoved: Boolean)
            : Single<List<Thread>> = login()
            .andThen(Single.fromCallable {
                // Runs on the io scheduler only after login() completes. The list is then
                // delivered on the UI scheduler.
                ChatSDK.thread()
                        .getThreads(ThreadType.Private, showRemoved)
            }
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
            )
            .onErrorResumeNext {
                Single.error(CRE(CREC.GET_CHAT_LIST, it))
            }

    /**
     * Removes chat connection
     * @param entityId target thread entityId
     */
    fun removeUserChat(entityId: String): Completable = Single.fromCallable { getThread(entityId) }
            .flatMapCompletable {
                // getThread returns null for an unknown entityId. fromCallable then fails with a
                // NullPointerException, which ends up as REMOVE_CHAT.
                ChatSDK.thread().deleteThread(it)
            }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext {
                Completable.error(CRE(CREC.REMOVE_CHAT, it))
            }

    /**
     * Unauthorize from chat server
     */
    fun logout(): Completable {
        // doOnEvent runs on both completion and error, so the logout flag is stored and the state
        // reset to UNAUTHORIZED even if the SDK logout fails.
        return ChatSDK.auth()
                .logout()
                .doOnEvent { prefs.chatLogout = true; loginSubject.accept(LoginState.UNAUTHORIZED) }
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .onErrorResumeNext {
                    Completable.error(CRE(CREC.LOGOUT, it))
                }
    }

    /**
     * Authorize on the chat server
     */
    fun login(): Completable = loginSubject.firstOrError()
            .flatMapCompletable { state ->
                when (state) {
                    // Each call reads the current state once. From UNAUTHORIZED it logs in,
                    // marking AUTHORIZATION_IN_PROGRESS on subscribe and AUTHORIZED on completion.
                    // Callers that arrive while a login is running call login() again after 300
                    // ms, repeating until the state leaves AUTHORIZATION_IN_PROGRESS.
                    LoginState.UNAUTHORIZED -> loginToChatSDK()
                            // set as is in_progress
                            .doOnSubscribe { loginSubject.accept(LoginState.AUTHORIZATION_IN_PROGRESS) }
                            // set as is authorized
                            .doOnComplete { loginSubject.accept(LoginState.AUTHORIZED) }
                            // reset so a later login() tries again
                            .doOnError { loginSubject.accept(LoginState.UNAUTHORIZED) }

                    // resubscribe to last LoginState in-process changes after a delay
                    LoginState.AUTHORIZATION_IN_PROGRESS -> login()
                            .delaySubscription(300, TimeUnit.MILLISECONDS)

                    LoginState.AUTHORIZED -> Completable.complete()
                }
            }

    /**
     * Authorize on the chat server
     */
    private fun loginToChatSDK(): Completable =
            Completable.defer {
                // check whether we already logged in (current chat-session)
                if (ChatSDK.auth().isAuthenticatedThisSession)
                    // An already authenticated session completes at once, without touching prefs.
                    Completable.complete()
                else {
                    // otherwise check whether we logged in chat-manager previously
                    // unless user did not click "logout"
                    if (!prefs.chatLogout && ChatSDK.auth().isAuthenticated)
                        // Reuses the earlier session only while the stored logout flag is false.
                        // Once logout() sets it, a fresh token is always fetched.
                        ChatSDK.auth().authenticate()
                    else
                    // else, obtain chat token from server and authenticate from scratch
                        serverApi.getChatToken()
                                .flatMapCompletable {
                                    ChatSDK.auth()
                                            .authenticate(AccountDetails().apply {
                                                // The server token is passed as a Custom credential.
                                                // After it succeeds, the logout flag is cleared so
                                                // later logins may reuse this session.
                                                type = AccountDetails.Type.Custom
                                                token = it.token
                                            })
                                }
                                .doOnComplete { prefs.chatLogout = false }
                }
            }
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .onErrorResumeNext {
                        Completable.error(CRE(CREC.LOGIN, it))
                    }

    /**
     * Observe messages update for thread filtered by event type
     * @param thread current thread
     */
    fun observeMessagesForThread(thread: Thread)
            : Observable<NetworkEvent> = ChatSDK.events()
            .source().filter(NetworkEvent.filterType(EventType.MessageAdded, EventType.MessageRemoved))
            .filter(NetworkEvent.filterThreadEntityID(thread.entityId))
            .delay(400, TimeUnit.MILLISECONDS)
            .observeOn(schedulers.ui())
            .onErrorResumeNext(io.reactivex.functions.Function {
                // Unlike observeThreadsUpdates, this stream does not wait for login(). Matching
                // events are delayed 400 ms before being delivered on the UI scheduler.
                Observable.error(CRE(CREC.MESSAGES_UPDATES, it))
            })

    /**
     * Observe threads update
     */
    fun observeThreadsUpdates(): Observable<NetworkEvent> = login()
            .andThen(ChatSDK.events()
                    .source().filter(NetworkEvent.filterThreadsUpdated())
                    .observeOn(schedulers.ui())
                    .onErrorResumeNext(io.reactivex.functions.Function {
                        Observable.error(CRE(CREC.THREADS_UPDATES, it))
                    }))

    /**
     * Send text message
     * @param thread current thread
     * @param text message text
     */
    fun sendTextMessage(thread: Thread, text: String): Completable {
        // Deferred so trimming and sending happen at subscription time, once per subscriber.
        return Completable.defer { ChatSDK.thread().sendMessageWithText(text.trim(), thread) }
                .observeOn(schedulers.ui())
                .onErrorResumeNext {
                    Completable.error(CRE(CREC.TEXT_MESSAGE, it))
                }
    }

    fun sendAppointmentMessage(thread: Thread, houseUid: Int, appointmentType: AppointmentType): Completable =
            ChatSdkKt
                    .sendAppointmentMessage(ChatSDK.thread(), thread, houseUid, appointmentType)
                    .observeOn(schedulers.ui())
                    .onErrorResumeNext {
                        Completable.error(CRE(CREC.APPOINTMENT_MESSAGE, it))
                    }

    fun sendAcceptDeclineProposalMessage(thread: Thread, houseUid: Int, proposalState: ProposalState): Completable =
        ChatSdkKt
            .sendAcceptDeclineProposalMessage(ChatSDK.thread(), thread, houseUid, proposalState)
            .observeOn(schedulers.ui())
            .onErrorResumeNext {
                Completable.error(CRE(CREC.ACCEPT_DECLINE_PROPOSAL_MESSAGE, it))
            }

    /**
     * Delete text message
     * @param message message to delete
     */
    fun deleteTextMessage(message: Message): Completable {
        // Deleting shares the TEXT_MESSAGE error code with sending.
        return Completable.defer { ChatSDK.thread().deleteMessage(message) }
                .observeOn(schedulers.ui())
                .onErrorResumeNext {
                    Completable.error(CRE(CREC.TEXT_MESSAGE, it))
                }
    }

    /**
     * Load messages
     * @param thread current thread
     * @param date offset date for load request
     */
    fun loadMessages(thread: Thread, date: Date): Single<List<Message>> =
            ChatSDK.thread()
                    .loadMoreMessagesForThread(date, thread, date != Date(0))
                    .observeOn(schedulers.ui())
                    .onErrorResumeNext(io.reactivex.functions.Function {
                        // The load passes false as its third argument only when date equals
                        // Date(0), the epoch. Every other date passes true.
                        Single.error(CRE(CREC.MESSAGES, it))
                    })

    /**
     * Initialize chat to start messaging
     * @param entityId thread entity id
     */
    fun initChat(entityId: String): Single<Thread> {
        return Single.defer {
            // Checked explicitly so a missing thread fails with a message naming the entityId, not
            // a bare null error.
            val thread = getThread(entityId)
            if (thread != null)
                Single.just(thread)
            else
                Single.error<Thread>(NullPointerException("Thread with entityId $entityId was not found!"))
        }
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .onErrorResumeNext {
                    Single.error(CRE(CREC.INIT_CHAT, it))
                }
    }

    /**
     * Builds chat entity id from user id and house id
     */
    private fun getChatEntityId(userId: String, houseId: Int) = "${userId}_$houseId"

    /**
     * Get info for every chat
     * @param threadIds list of chat entity id
     */
    fun getAllChatsInfo(threadIds: List<String>): Single<List<SmallChatInfo>> {
        // Ids are sent as one comma-separated string, e.g. ["a_1", "b_2"] becomes "a_1,b_2".
        return serverApi
                .getAllDynamicChatsInfo(threadIds.joinToString(","))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .onErrorResumeNext {
                    Single.error(CRE(CREC.GET_ALL_DYNAMIC_CHATS_INFO, it))
                }
    }

    /**
     * Get static chat info
     * @param page current page
     * @param itemsPerPage items per page value
     * @param sort field to sort by
     * @param order sort order
     */
    fun getChatsInfo(page: Int?,
                     itemsPerPage: Int?,
                     sort: String?,
                     order: String?): Single<Page<SmallChatInfo>> {
        return serverApi
                .getStaticChatsInfo(page, itemsPerPage, sort, order)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .onErrorResumeNext {
                    Single.error(CRE(CREC.GET_STATIC_CHATS_INFO, it))
                }
    }

    /**
     * Get info for the chat with party
     * @param chatId chat id
     */
    fun getChatInfo(chatId: String): Single<ChatInfo> {
        return serverApi
                .getChatInfo(chatId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .onErrorResumeNext {
                    Single.error(CRE(CREC.GET_CHAT_INFO, it))
                }
    }
}
