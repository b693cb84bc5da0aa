/*
 * Helpers around the chat SDK for the app's private chats. createChat finds a thread by entity id,
 * or builds one locally, pushes it, adds its users remotely and saves it. A family of predicates
 * sorts messages by their meta type and by whether the current user sent them. The send methods
 * turn a proposal state or appointment type into a ChatMessageType and send a custom message that
 * carries only the related id. The read helpers set the read flag on messages and persist it
 * through the DAO.
 */
package com.zenratec.fatzoo.extension;

import co.chatsdk.core.dao.ThreadDao;

import com.zenratec.fatzoo.entity.AppointmentType;
import com.zenratec.fatzoo.entity.ProposalState;
import com.zenratec.fatzoo.entity.chatSDK.ChatMessageType;

import com.google.firebase.auth.FirebaseUser;

import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.Thread;
import co.chatsdk.core.dao.User;
import co.chatsdk.core.handlers.ThreadHandler;
import co.chatsdk.core.rigs.MessageSendRig;
import co.chatsdk.core.types.MessageType;
import co.chatsdk.core.types.ReadStatus;
import co.chatsdk.core.session.ChatSDK;
import co.chatsdk.core.interfaces.ThreadType;
import co.chatsdk.core.utils.CrashReportingCompletableObserver;
import co.chatsdk.firebase.wrappers.MarkReadSource;
import co.chatsdk.firebase.wrappers.MessageWrapper;
import co.chatsdk.firebase.wrappers.ThreadPushSource;
import co.chatsdk.firebase.wrappers.ThreadWrapper;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public final class ChatSdkKt {

    public static final String OFFER_META_KEY = "offer";

    public static final String APPOINTMENT_META_KEY = "appointment";
    public static final String INSPECTION_META_KEY = "inspection";
    public static final String AUCTION_META_KEY = "auction";

    public static final String PROPOSAL_ACCEPT_META_KEY = "proposalAccepted";
    public static final String PROPOSAL_DECLINE_META_KEY = "proposalDeclined";


    /**
     * Builds a new CustomUserWrapper on every call; no instance is cached here.
     */
    public static CustomUserWrapper initWrapper(FirebaseUser user) {
        return new CustomUserWrapper(user);
    }

    /**
     * Emits the stored thread whose entity id matches, or else creates one. A null entityId skips
     * the lookup, so every such call makes a new thread. meta is iterated and must not be null,
     * and each user in users is added both locally and through service.addUsers.
     */
    public static Single<Thread> createChat(ThreadHandler service, String entityId,
                                            HashMap<String, String> meta,
                                            List<? extends User> users) {
        return Single.create(emitter -> {

            Thread thread;
            if (entityId != null) {
                thread = DaoCore.fetchEntityWithProperty(Thread.class, ThreadDao.Properties.EntityID, entityId);
            } else {
                thread = null;
            }

            if (thread != null) {
                emitter.onSuccess(thread);

            } else {

                // The thread is added to the local store before any remote step. If a remote step
                // fails, doOnError removes it again and the error reaches the subscriber.
                thread = DaoCore.create(Thread.class);

                DaoCore.add(thread);
                User currentUser = ChatSDK.currentUser();

                thread.entityId = entityId;
                thread.setCreator(currentUser);

                // Copies each caller-supplied meta entry onto the thread; an empty map adds none.
                for (String key : meta.keySet()) {
                    thread.putMeta(key, meta.get(key));
                }

                thread.ownerId = currentUser.id;
                thread.createdAt = new Date();
                // a private chat of the users
                int threadType = ThreadType.Private1to1;
                thread.type = threadType;
                for (User user : users) {
                    thread.addUser(user);
                }

                thread.update();
                // Copied into a final local because the lambdas below capture it, and thread is
                // reassigned above.
                final Thread other = thread;

                // The steps run in order: push the thread, then add the users remotely, then save
                // it. Success is emitted only after saveThread completes, and the push is
                // subscribed on the single scheduler.
                Completable.create(new ThreadPushSource(new ThreadWrapper(other)))
                        .subscribeOn(Schedulers.single())
                        .andThen(service.addUsers(other, users))
                        .andThen(service.saveThread(other))
                        .doOnError(throwable -> DaoCore.remove(other))
                        .subscribe(() -> emitter.onSuccess(other), emitter::onError);

            }
        });

    }

    /**
     * True for either proposal reply type; the My and Other variants and isNeedToReloadData build
     * on it.
     */
    public static boolean isAcceptDeclineProposalMessage(Message message) {
        return isAcceptProposalMessage(message) || isDeclineProposalMessage(message);
    }

    public static boolean isAcceptProposalMessage(Message message) {
        return message.getMeta().type == ChatMessageType.PROPOSAL_ACCEPT.value();
    }

    public static boolean isAppointmentMessage(Message message) {
        return message.getMeta().type == ChatMessageType.APPOINTMENT.value();
    }

    public static boolean isAppointmentsUpdated(Message message) {
        return isAppointmentMessage(message) || isInspectionMessage(message) || isAuctionMessage(message);
    }

    public static boolean isAuctionMessage(Message message) {
        return message.getMeta().type == ChatMessageType.AUCTION.value();
    }

    public static boolean isDeclineProposalMessage(Message message) {
        return message.getMeta().type == ChatMessageType.PROPOSAL_DECLINE.value();
    }

    public static boolean isImageMessage(Message message) {
        return message.getMeta().type == ChatMessageType.IMAGE.value();
    }

    public static boolean isInspectionMessage(Message message) {
        return message.getMeta().type == ChatMessageType.INSPECTION.value();
    }

    /**
     * The My variants also require that the current user sent the message, and the Other variants
     * require the opposite. A message of a matching type therefore satisfies exactly one of each
     * pair.
     */
    public static boolean isMyAcceptDeclineProposalMessage(Message message) {
        return message.getSender().isCurrent() && isAcceptDeclineProposalMessage(message);
    }

    public static boolean isMyAppointmentMessage(Message message) {
        return message.getSender().isCurrent() && isAppointmentMessage(message);
    }

    public static boolean isMyAuctionMessage(Message message) {
        return message.getSender().isCurrent() && isAuctionMessage(message);
    }

    public static boolean isMyImageMessage(Message message) {
        return message.getSender().isCurrent() && isImageMessage(message);
    }

    public static boolean isMyInspectionMessage(Message message) {
        return message.getSender().isCurrent() && isInspectionMessage(message);
    }

    public static boolean isMyOfferMessage(Message message) {
        return message.getSender().isCurrent() && isOfferMessage(message);
    }

    public static boolean isMyTextMessage(Message message) {
        return message.getSender().isCurrent() && isTextMessage(message);
    }

    /**
     * Example: offer, appointment, inspection, auction, accept and decline messages return true;
     * text and image messages return false.
     */
    public static boolean isNeedToReloadData(Message message) {
        return isOfferMessage(message) || isAppointmentsUpdated(message) || isAcceptDeclineProposalMessage(message);
    }

    public static boolean isOfferMessage(Message message) {
        return message.getMeta().type == ChatMessageType.OFFER.value();
    }

    public static boolean isOtherAcceptDeclineProposalMessage(Message message) {
        return !message.getSender().isCurrent() && isAcceptDeclineProposalMessage(message);
    }

    public static boolean isOtherAppointmentMessage(Message message) {
        return !message.getSender().isCurrent() && isAppointmentMessage(message);
    }

    public static boolean isOtherAuctionMessage(Message message) {
        return !message.getSender().isCurrent() && isAuctionMessage(message);
    }

    public static boolean isOtherImageMessage(Message message) {
        return !message.getSender().isCurrent() && isImageMessage(message);
    }

    public static boolean isOtherInspectionMessage(Message message) {
        return !message.getSender().isCurrent() && isInspectionMessage(message);
    }

    public static boolean isOtherOfferMessage(Message message) {
        return !message.getSender().isCurrent() && isOfferMessage(message);
    }

    public static boolean isOtherTextMessage(Message message) {
        return !message.getSender().isCurrent() && isTextMessage(message);
    }

    public static boolean isTextMessage(Message message) {
        return message.getMeta().type == ChatMessageType.TEXT.value();
    }

    /**
     * Marks every message read locally, saves the thread, then pushes read status for each
     * message. The pushes run without being awaited, and their errors reach CrashReportingCompletableObserver rather
     * than the caller.
     */
    public static void markReadWithFirebaseUpdate(Thread thread) {
        // Iterates a copy of the message list to set and persist each read flag. The second loop
        // fetches the list from the thread again after the thread update.
        List<Message> messages = new ArrayList<>(thread.getMessages());
        for (Message m : messages) {
            m.read = Boolean.TRUE;
            m.update();
            m.update();
        }
        thread.update();
        Iterable<Message> messageList = thread.getMessages();
        for (Message message : messageList) {
            // Each message gets its own Completable subscribed here, so a failure for one message
            // neither stops the loop nor reaches the caller.
            Completable.create(new MarkReadSource(new MessageWrapper(message), ReadStatus.read()))
                    .subscribe(new CrashReportingCompletableObserver());
        }
    }

    /**
     * Maps ACCEPTED to PROPOSAL_ACCEPT and DECLINED to PROPOSAL_DECLINE. Any other state throws
     * IllegalArgumentException at call time, before a Completable exists, and a null state throws
     * NullPointerException from the switch. Example: ACCEPTED with proposalId 42 sends a
     * PROPOSAL_ACCEPT message whose custom data is a one-entry map from
     * PROPOSAL_ACCEPT.metaValueKey() to 42.
     */
    public static Completable sendAcceptDeclineProposalMessage(ThreadHandler service, Thread thread, int proposalId, ProposalState proposalState) {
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
     * PERSONAL, INSPECTION and AUCTION map to APPOINTMENT, INSPECTION and AUCTION. The id is
     * stored under that type's metaValueKey(), so the key differs by type. Any other value throws
     * NoWhenBranchMatchedException.
     */
    public static Completable sendAppointmentMessage(ThreadHandler service, Thread thread, int appointmentId, AppointmentType appointmentType) {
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

    /**
     * Completable.defer builds a fresh MessageSendRig on every subscription. Nothing is sent until
     * the returned Completable is subscribed, and subscribing again sends another message. The
     * callback attaches customMessage as the message's custom data.
     */
    private static Completable sendCustomMessage(ThreadHandler service, Thread thread,
                                      HashMap<String, Object> customMessage, ChatMessageType messageType) {
        return Completable.defer(() ->

            new MessageSendRig(new MessageType(messageType.value()), thread, message -> {
                message.setCustomData(customMessage);
            }).send()

        );
    }

    /**
     * Sets and persists the read flag, then returns the same message so the call can be used
     * inline.
     */
    public static Message setRead(Message message) {
        message.read = Boolean.TRUE;
        message.update();
        message.update();

        return message;
    }
}
