/*
 * Wraps the chat repository calls in a domain layer that turns their stream errors into a CIE,
 * tagged with a CIEC code naming the step that failed. Most methods pass the repository stream
 * through unchanged apart from this error mapping. createUserChat and getAllChatsInfo use
 * Single.defer, so the repository call starts only at subscription. createUserChat can also hold
 * its result briefly and switches to the UI scheduler. observeMessagesForThread notifies
 * AppointmentsInteractor whenever an incoming message marks appointments as updated.
 */
package com.zenratec.fatzoo.model.interactor.chat

import com.zenratec.fatzoo.entity.AppointmentType
import com.zenratec.fatzoo.entity.Page
import com.zenratec.fatzoo.entity.ProposalState
import com.zenratec.fatzoo.entity.SmallChatInfo
import com.zenratec.fatzoo.entity.chatSDK.ChatInfo
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.extension.ChatSdkKt
import com.zenratec.fatzoo.model.interactor.apointments.AppointmentsInteractor
import com.zenratec.fatzoo.model.repository.chat.ChatRepository
import com.zenratec.fatzoo.model.system.SchedulersProvider
import co.chatsdk.core.dao.Message
import co.chatsdk.core.dao.Thread
import co.chatsdk.core.events.NetworkEvent
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import java.util.Date
import java.util.concurrent.TimeUnit

class ChatInteractor(
        private val chatRepository: ChatRepository,
        private val appointmentsInteractor: AppointmentsInteractor,
        private val schedulers: SchedulersProvider
) {

    /**
     * The CREATE_CHAT mapping sits inside defer, before the optional delay, so only errors from
     * the repository Single are tagged. When withSendMessageAfter is true, a successful Thread is
     * emitted 400 ms later. In every case it is delivered on schedulers.ui().
     */
    fun createUserChat(houseId: Int, otherUserId: String, withSendMessageAfter: Boolean = false, userId: String? = null): Single<Thread> {
        return Single.defer<Thread> {
            chatRepository.createUserChat(houseId, otherUserId, userId)
                    .onErrorResumeNext { Single.error(CIE(CIEC.CREATE_CHAT, it)) }
                    .run {
                        if (withSendMessageAfter) {
                            delay(400L, TimeUnit.MILLISECONDS)
                        } else this
                    }
        }.observeOn(schedulers.ui())
    }

    /**
     * An empty threadIds list never reaches the repository: for example, emptyList() as input
     * emits an empty list at once. The mapping sits outside defer, so an exception thrown while
     * building the repository call is also tagged GET_ALL_DYNAMIC_CHATS_INFO.
     */
    fun getAllChatsInfo(threadIds: List<String>): Single<List<SmallChatInfo>> {
        return Single.defer<List<SmallChatInfo>> {
            if (threadIds.isNotEmpty()) {
                chatRepository.getAllChatsInfo(threadIds)
            } else {
                Single.just(emptyList())
            }
        }.onErrorResumeNext { Single.error(CIE(CIEC.GET_ALL_DYNAMIC_CHATS_INFO, it)) }
    }

    /**
     * doOnNext runs before subscribers see each event. Every event whose message
     * ChatSdkKt.isAppointmentsUpdated accepts triggers the appointments notification. The Function
     * is written out explicitly because a bare Kotlin lambda is ambiguous between
     * Observable.onErrorResumeNext's ObservableSource and Function overloads.
     */
    fun observeMessagesForThread(thread: Thread): Observable<NetworkEvent> = chatRepository.observeMessagesForThread(thread)
            .doOnNext {
                if (ChatSdkKt.isAppointmentsUpdated(it.message)) {
                    appointmentsInteractor.appointmentsOrProposalsWasUpdated()
                }
            }
            .onErrorResumeNext(Function<Throwable, Observable<NetworkEvent>> { Observable.error(CIE(CIEC.MESSAGES_UPDATES, it)) })

    /**
     * Failures here are tagged TEXT_MESSAGE, the same code sendTextMessage uses, so the code alone
     * does not tell a delete failure from a send failure.
     */
    fun deleteMessage(message: Message): Completable = chatRepository.deleteTextMessage(message)
            .onErrorResumeNext { Completable.error(CIE(CIEC.TEXT_MESSAGE, it)) }

    fun getChatInfo(chatId: String): Single<ChatInfo> = chatRepository.getChatInfo(chatId)
            .onErrorResumeNext { Single.error(CIE(CIEC.GET_CHAT_INFO, it)) }

    fun getChatList(archived: Boolean): Single<List<Thread>> = chatRepository.getChatList(archived)
            .onErrorResumeNext { Single.error(CIE(CIEC.GET_CHAT_LIST, it)) }

    /**
     * page, limit, query and filter go to the repository as given, nulls included, and failures
     * are tagged GET_STATIC_CHATS_INFO.
     */
    fun getChatsInfo(page: Int?, limit: Int? = null, query: String? = null, filter: String? = null): Single<Page<SmallChatInfo>> = chatRepository.getChatsInfo(page, limit, query, filter)
            .onErrorResumeNext { Single.error(CIE(CIEC.GET_STATIC_CHATS_INFO, it)) }

    fun initChat(entityId: String): Single<Thread> = chatRepository.initChat(entityId)
            .onErrorResumeNext { Single.error(CIE(CIEC.INIT_CHAT, it)) }


    fun loadMessages(thread: Thread, date: Date): Single<List<Message>> = chatRepository.loadMessages(thread, date)
            .onErrorResumeNext { Single.error(CIE(CIEC.MESSAGES, it)) }

    fun login(): Completable = chatRepository.login()
            .onErrorResumeNext { Completable.error(CIE(CIEC.LOGIN, it)) }

    fun logout(): Completable = chatRepository.logout()
            .onErrorResumeNext { Completable.error(CIE(CIEC.LOGOUT, it)) }

    fun observeThreadsUpdates(): Observable<NetworkEvent> = chatRepository.observeThreadsUpdates()
            .onErrorResumeNext(Function<Throwable, Observable<NetworkEvent>> { Observable.error(CIE(CIEC.THREADS_UPDATES, it)) })

    fun removeUserChat(entityId: String): Completable = chatRepository.removeUserChat(entityId)
            .onErrorResumeNext { Completable.error(CIE(CIEC.REMOVE_CHAT, it)) }

    fun sendAcceptDeclineProposalMessage(thread: Thread, proposalId: Int, proposalState: ProposalState): Completable = chatRepository.sendAcceptDeclineProposalMessage(thread, proposalId, proposalState)
            .onErrorResumeNext { Completable.error(CIE(CIEC.ACCEPT_DECLINE_PROPOSAL_MESSAGE, it)) }

    fun sendAppointmentMessage(thread: Thread, appointmentId: Int, appointmentType: AppointmentType): Completable = chatRepository.sendAppointmentMessage(thread, appointmentId, appointmentType)
            .onErrorResumeNext { Completable.error(CIE(CIEC.APPOINTMENT_MESSAGE, it)) }

    fun sendTextMessage(thread: Thread, text: String): Completable = chatRepository.sendTextMessage(thread, text)
            .onErrorResumeNext { Completable.error(CIE(CIEC.TEXT_MESSAGE, it)) }


    /**
     * Carries the CIEC code, the original cause and an optional message into BaseException. The
     * short and long domain names identify this interactor as the source of the error.
     */
    class CIE(exceptionCode: CIEC, override val cause: Throwable, override val message: String? = null)
        : BaseException(exceptionCode, cause, message) {

        override fun domainShortName(): String = "CI"
        override fun domainLongName(): String = "ChatInteractor"
    }

    enum class CIEC : BaseExceptionCode {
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
         * The numeric value is the ordinal, so it depends on declaration order: LOGIN is 0 and
         * CREATE_CHAT is 2. Inserting or reordering constants changes the values of every constant
         * after that point.
         */
        override fun getValue(): Int = ordinal
    }
}
