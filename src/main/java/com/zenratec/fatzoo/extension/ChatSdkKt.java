package com.zenratec.fatzoo.extension;

import co.chatsdk.core.dao.ThreadDao;

import com.zenratec.fatzoo.entity.AppointmentType;
import com.zenratec.fatzoo.entity.ProposalState;
import com.zenratec.fatzoo.entity.chatSDK.ChatMessageType;

import b.h.b.o.o_2;

import chat.sdk.core.dao.ChatMessage;
import chat.sdk.core.dao.ChatStore;
import chat.sdk.core.dao.ChatThread;
import chat.sdk.core.dao.ChatUser;
import chat.sdk.core.handlers.ChatService;
import chat.sdk.core.messages.MessageSender;
import chat.sdk.core.model.MessageKind;
import chat.sdk.core.model.ReadStatus;
import chat.sdk.core.session.ChatManager;
import chat.sdk.core.types.ChatConstants;
import chat.sdk.core.utils.ChatObserver;
import chat.sdk.remote.wrappers.MarkReadSource;
import chat.sdk.remote.wrappers.MessageWrapper;
import chat.sdk.remote.wrappers.ThreadPushSource;
import chat.sdk.remote.wrappers.ThreadWrapper;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Helpers for chat threads and messages. Every message-kind check compares only the meta type
 * against a ChatMessageType value.
 */
public final class ChatSdkKt {

    public static final String OFFER_META_KEY = "offer";

    public static final String APPOINTMENT_META_KEY = "appointment";
    public static final String INSPECTION_META_KEY = "inspection";
    public static final String AUCTION_META_KEY = "auction";

    public static final String PROPOSAL_ACCEPT_META_KEY = "proposalAccepted";
    public static final String PROPOSAL_DECLINE_META_KEY = "proposalDeclined";


    public static CustomUserWrapper initWrapper(o_2 user) {
        return new CustomUserWrapper(user);
    }

    /**
     * Returns the stored thread whose entity id matches, or else creates, fills and pushes a new
     * one. The meta map must be non-null because it is iterated.
     */
    public static Single<ChatThread> createChat(ChatService service, String entityId,
                                            HashMap<String, String> meta,
                                            List<? extends ChatUser> users) {
        return Single.create(emitter -> {

            ChatThread thread;
            // A null entity id skips the lookup, so each such call creates a new thread.
            if (entityId != null) {
                thread = ChatStore.findByProperty(ChatThread.class, ThreadDao.Properties.EntityID, entityId);
            } else {
                thread = null;
            }

            if (thread != null) {
                emitter.onSuccess(thread);

            } else {

                thread = ChatStore.create(ChatThread.class);

                // The thread is in the local store from here on. The error handler below removes
                // it again.
                ChatStore.add(thread);
                ChatUser currentUser = ChatManager.currentUser();

                thread.entityId = entityId;
                thread.setCreator(currentUser);

                for (String key : meta.keySet()) {
                    thread.putMeta(key, meta.get(key));
                }

                thread.ownerId = currentUser.id;
                thread.createdAt = new Date();
                // reading the field initializes ChatConstants
                int threadType = ChatConstants.threadType;
                thread.state = 2;
                for (ChatUser user : users) {
                    thread.addUser(user);
                }

                thread.update();
                // A final copy is needed because the lambdas below cannot capture the reassigned
                // local variable.
                final ChatThread other = thread;

                // If any step fails, the new thread is removed from the store. A later call with
                // the same entity id then creates it afresh instead of finding a half-pushed
                // thread.
                Completable.create(new ThreadPushSource(new ThreadWrapper(other)))
                        .o(f.c.a0.a.a_4)
                        .c(service.addUsers(other, users))
                        .c(service.saveThread(other))
                        .doOnError(throwable -> ChatStore.remove(other))
                        .subscribe(() -> emitter.onSuccess(other), emitter::a);

            }
        });

    }

    /**
     * Each My/Other variant below adds a sender test to one of these checks. When a message
     * matches a kind, exactly one of its My and Other variants is true.
     */
    public static boolean isAcceptDeclineProposalMessage(ChatMessage message) {
        return isAcceptProposalMessage(message) || isDeclineProposalMessage(message);
    }

    public static boolean isAcceptProposalMessage(ChatMessage message) {
        return message.getMeta().type == ChatMessageType.PROPOSAL_ACCEPT.value();
    }

    public static boolean isAppointmentMessage(ChatMessage message) {
        return message.getMeta().type == ChatMessageType.APPOINTMENT.value();
    }

    /**
     * Appointment, inspection and auction messages all count as appointment updates.
     */
    public static boolean isAppointmentsUpdated(ChatMessage message) {
        return isAppointmentMessage(message) || isInspectionMessage(message) || isAuctionMessage(message);
    }

    public static boolean isAuctionMessage(ChatMessage message) {
        return message.getMeta().type == ChatMessageType.AUCTION.value();
    }

    public static boolean isDeclineProposalMessage(ChatMessage message) {
        return message.getMeta().type == ChatMessageType.PROPOSAL_DECLINE.value();
    }

    public static boolean isImageMessage(ChatMessage message) {
        return message.getMeta().type == ChatMessageType.IMAGE.value();
    }

    public static boolean isInspectionMessage(ChatMessage message) {
        return message.getMeta().type == ChatMessageType.INSPECTION.value();
    }

    public static boolean isMyAcceptDeclineProposalMessage(ChatMessage message) {
        return message.getSender().isCurrent() && isAcceptDeclineProposalMessage(message);
    }

    public static boolean isMyAppointmentMessage(ChatMessage message) {
        return message.getSender().isCurrent() && isAppointmentMessage(message);
    }

    public static boolean isMyAuctionMessage(ChatMessage message) {
        return message.getSender().isCurrent() && isAuctionMessage(message);
    }

    public static boolean isMyImageMessage(ChatMessage message) {
        return message.getSender().isCurrent() && isImageMessage(message);
    }

    public static boolean isMyInspectionMessage(ChatMessage message) {
        return message.getSender().isCurrent() && isInspectionMessage(message);
    }

    public static boolean isMyOfferMessage(ChatMessage message) {
        return message.getSender().isCurrent() && isOfferMessage(message);
    }

    public static boolean isMyTextMessage(ChatMessage message) {
        return message.getSender().isCurrent() && isTextMessage(message);
    }

    /**
     * True for every custom kind handled here. Text and image messages are the exceptions.
     */
    public static boolean isNeedToReloadData(ChatMessage message) {
        return isOfferMessage(message) || isAppointmentsUpdated(message) || isAcceptDeclineProposalMessage(message);
    }

    public static boolean isOfferMessage(ChatMessage message) {
        return message.getMeta().type == ChatMessageType.OFFER.value();
    }

    public static boolean isOtherAcceptDeclineProposalMessage(ChatMessage message) {
        return !message.getSender().isCurrent() && isAcceptDeclineProposalMessage(message);
    }

    public static boolean isOtherAppointmentMessage(ChatMessage message) {
        return !message.getSender().isCurrent() && isAppointmentMessage(message);
    }

    public static boolean isOtherAuctionMessage(ChatMessage message) {
        return !message.getSender().isCurrent() && isAuctionMessage(message);
    }

    public static boolean isOtherImageMessage(ChatMessage message) {
        return !message.getSender().isCurrent() && isImageMessage(message);
    }

    public static boolean isOtherInspectionMessage(ChatMessage message) {
        return !message.getSender().isCurrent() && isInspectionMessage(message);
    }

    public static boolean isOtherOfferMessage(ChatMessage message) {
        return !message.getSender().isCurrent() && isOfferMessage(message);
    }

    public static boolean isOtherTextMessage(ChatMessage message) {
        return !message.getSender().isCurrent() && isTextMessage(message);
    }

    public static boolean isTextMessage(ChatMessage message) {
        return message.getMeta().type == ChatMessageType.TEXT.value();
    }

    /**
     * Marks every message read locally, saves the thread, then pushes read status for each
     * message. The pushes run without being awaited, and their errors reach ChatObserver rather
     * than the caller.
     */
    public static void markReadWithFirebaseUpdate(ChatThread thread) {
        List<ChatMessage> messages = new ArrayList<>(thread.getMessages());
        for (ChatMessage m : messages) {
            m.read = Boolean.TRUE;
            m.update();
            m.update();
        }
        thread.update();
        // The messages are read again after the thread is saved, so the pushes use the stored
        // list.
        Iterable<ChatMessage> messageList = thread.getMessages();
        for (ChatMessage message : messageList) {
            Completable.create(new MarkReadSource(new MessageWrapper(message), ReadStatus.read()))
                    .subscribe(new ChatObserver());
        }
    }

    /**
     * Only ACCEPTED and DECLINED are accepted. Any other state throws at call time, before a
     * Completable exists. The custom data is a single entry, the type's metaValueKey mapped to the
     * proposal id.
     */
    public static Completable sendAcceptDeclineProposalMessage(ChatService service, ChatThread thread, int proposalId, ProposalState proposalState) {
        ChatMessageType messageType;
        switch (proposalState) {
            case ACCEPTED:
                messageType = ChatMessageType.PROPOSAL_ACCEPT;
                break;
            case DECLINED:
                messageType = ChatMessageType.PROPOSAL_DECLINE;
                break;
            default:
                throw new IllegalArgumentException("Please provide correct proposal state.");
        }
        return sendCustomMessage(service, thread, MapsKt.hashMapOf(new Pair<String, Object>(messageType.metaValueKey(), proposalId)), messageType);
    }

    /**
     * Adding an AppointmentType without a case here makes this throw. For example, INSPECTION with
     * id 42 sends an INSPECTION message carrying {metaValueKey: 42}.
     */
    public static Completable sendAppointmentMessage(ChatService service, ChatThread thread, int appointmentId, AppointmentType appointmentType) {
        ChatMessageType messageType;
        switch (appointmentType) {
            case PERSONAL:
                messageType = ChatMessageType.APPOINTMENT;
                break;
            case INSPECTION:
                messageType = ChatMessageType.INSPECTION;
                break;
            case AUCTION:
                messageType = ChatMessageType.AUCTION;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return sendCustomMessage(service, thread, MapsKt.hashMapOf(new Pair<String, Object>(messageType.metaValueKey(), appointmentId)), messageType);
    }

    private static Completable sendCustomMessage(ChatService service, ChatThread thread,
                                      HashMap<String, Object> customMessage, ChatMessageType messageType) {
        // Deferring builds the sender on each subscription. Nothing is sent until subscription,
        // and every resubscription sends again.
        return Completable.defer(() ->

            new MessageSender(new MessageKind(messageType.value()), thread, message -> {
                message.setCustomData(customMessage);
            }).send()

        );
    }

    /**
     * Returns the same instance so calls can be chained.
     */
    public static ChatMessage setRead(ChatMessage message) {
        message.read = Boolean.TRUE;
        message.update();
        message.update();

        return message;
    }
}
