/*
 * Shows a chat thread of mixed items through an AsyncListDiffer: text, image, offer, auction,
 * inspection and appointment messages, date rows and a trailing progress row, each kind drawn by
 * its own delegate. The diff callback tells rows apart by message id or date. setData and
 * showProgress each submit a new list, and binding the item ten places from the end calls
 * nextPageListener to load another page.
 */
package com.zenratec.fatzoo.ui.global.list;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import com.zenratec.fatzoo.ui.global.entity.AppointmentMessage;
import com.zenratec.fatzoo.ui.global.entity.AuctionMessage;
import com.zenratec.fatzoo.ui.global.entity.DateItem;
import com.zenratec.fatzoo.ui.global.entity.ImageMessage;
import com.zenratec.fatzoo.ui.global.entity.InspectionMessage;
import com.zenratec.fatzoo.ui.global.entity.OfferMessage;
import com.zenratec.fatzoo.ui.global.entity.ProgressItem;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

import co.chatsdk.core.dao.Message;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ChatMessagesAdapter extends AsyncListDifferDelegationAdapter<Object> {

    /**
     * The checks are tried in the order written, and the first kind that both items belong to
     * decides; a pair of different kinds is never the same item.
     */
    public static final class DiffItemCallback extends ItemCallback<Object> {

        public DiffItemCallback() {
            super();
        }

        public boolean areItemsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Wrapped and plain messages match when the new message's matches() accepts the old
            // message's id, and date rows match when their dates are equal; ProgressItem pairs
            // fall through to false, so the diff removes and re-inserts a progress row instead of
            // keeping it.
            return newItem instanceof ImageMessage && oldItem instanceof ImageMessage ? ((ImageMessage) newItem).getMessage().matches(((ImageMessage) oldItem).getMessage().getId()) : (newItem instanceof OfferMessage && oldItem instanceof OfferMessage ? ((OfferMessage) newItem).getMessage().matches(((OfferMessage) oldItem).getMessage().getId()) : (newItem instanceof AuctionMessage && oldItem instanceof AuctionMessage ? ((AuctionMessage) newItem).getMessage().matches(((AuctionMessage) oldItem).getMessage().getId()) : (newItem instanceof InspectionMessage && oldItem instanceof InspectionMessage ? ((InspectionMessage) newItem).getMessage().matches(((InspectionMessage) oldItem).getMessage().getId()) : (newItem instanceof AppointmentMessage && oldItem instanceof AppointmentMessage ? ((AppointmentMessage) newItem).getMessage().matches(((AppointmentMessage) oldItem).getMessage().getId()) : (newItem instanceof Message && oldItem instanceof Message ? ((Message) newItem).matches(((Message) oldItem).getId()) : newItem instanceof DateItem && oldItem instanceof DateItem ? Intrinsics.areEqual(((DateItem)newItem).getDate(), ((DateItem) oldItem).getDate()) : false)))));
        }

        public boolean areContentsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Once two items are the same, only the fields for their kind are compared: image URL,
            // house and offer, auction, appointment, appointment proposal, message body, or the
            // whole date item; two ProgressItems always count as unchanged.
            return newItem instanceof ImageMessage && oldItem instanceof ImageMessage ? Intrinsics.areEqual(((ImageMessage)newItem).getImageUrl(), ((ImageMessage) oldItem).getImageUrl()) : (newItem instanceof OfferMessage && oldItem instanceof OfferMessage ? Intrinsics.areEqual(((OfferMessage)newItem).getHouse(), ((OfferMessage) oldItem).getHouse()) && Intrinsics.areEqual(((OfferMessage)newItem).getOffer(), ((OfferMessage) oldItem).getOffer()) : (newItem instanceof AuctionMessage && oldItem instanceof AuctionMessage ? Intrinsics.areEqual(((AuctionMessage)newItem).getAuction(), ((AuctionMessage) oldItem).getAuction()) : (newItem instanceof InspectionMessage && oldItem instanceof InspectionMessage ? Intrinsics.areEqual(((InspectionMessage)newItem).getAppointment(), ((InspectionMessage) oldItem).getAppointment()) : (newItem instanceof AppointmentMessage && oldItem instanceof AppointmentMessage ? Intrinsics.areEqual(((AppointmentMessage)newItem).getAppointmentProposal(), ((AppointmentMessage) oldItem).getAppointmentProposal()) : (newItem instanceof Message && oldItem instanceof Message ? Intrinsics.areEqual(((Message)newItem).getBody(), ((Message) oldItem).getBody()) : (newItem instanceof DateItem && oldItem instanceof DateItem ? Intrinsics.areEqual(((DateItem)newItem), ((DateItem) oldItem)) : newItem instanceof ProgressItem && oldItem instanceof ProgressItem))))));
        }

        @Nullable
        public Object getChangePayload(@NotNull Object oldItem, @NotNull Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Image pairs carry the string "message" as the payload, and every other changed pair
            // carries Unit.INSTANCE, which is also non-null and so is passed on as a payload too.
            return newItem instanceof ImageMessage && oldItem instanceof ImageMessage ? "message" : Unit.INSTANCE;
        }
    }

    private final Function0<Unit> nextPageListener;

    public ChatMessagesAdapter(@NotNull Function0<Unit> nextPageListener,
                               @NotNull Function1<? super String, Unit> urlClickListener,
                               @NotNull Function1<? super Integer, Unit> declineAppointmentListener,
                               @NotNull Function1<? super Integer, Unit> acceptAppointmentListener,
                               @NotNull Function1<? super String, Unit> imageClickListener,
                               @NotNull Function1<? super AppointmentMessage, Unit> approvedAppointmentListener,
                               @NotNull Function1<? super Message, Unit> removeMessageListener,
                               boolean canRemoveMessage) {
        // An item goes to the first delegate in this list whose isForViewType accepts it, so where
        // two delegates could accept the same item the earlier one wins; removeMessageListener and
        // canRemoveMessage reach only ChatMyTextMessageDelegate.
        super(new DiffItemCallback(),
                new ChatMyAppointmentMessageDelegate(approvedAppointmentListener),
                new ChatOtherAppointmentMessageDelegate(declineAppointmentListener, acceptAppointmentListener, approvedAppointmentListener),
                new ChatMyOfferMessageDelegate(),
                new ChatOtherOfferMessageDelegate(),
                new ChatMyInspectionMessageDelegate(),
                new ChatOtherInspectionMessageDelegate(),
                new ChatMyAuctionMessageDelegate(),
                new ChatOtherAuctionMessageDelegate(),
                new ChatMyTextMessageDelegate(urlClickListener, removeMessageListener, canRemoveMessage),
                new ChatOtherTextMessageDelegate(urlClickListener),
                new ChatMyImageMessageDelegate(imageClickListener),
                new ChatOtherImageMessageDelegate(imageClickListener),
                new ChatMyAcceptDeclineProposalMessageDelegate(),
                new ChatOtherAcceptDeclineProposalMessageDelegate(),
                new ProgressAdapterDelegate(),
                new DateDelegate());
        Intrinsics.checkNotNullParameter(nextPageListener, "nextPageListener");
        Intrinsics.checkNotNullParameter(urlClickListener, "urlClickListener");
        Intrinsics.checkNotNullParameter(declineAppointmentListener, "declineAppointmentListener");
        Intrinsics.checkNotNullParameter(acceptAppointmentListener, "acceptAppointmentListener");
        Intrinsics.checkNotNullParameter(imageClickListener, "imageClickListener");
        Intrinsics.checkNotNullParameter(approvedAppointmentListener, "approvedAppointmentListener");
        Intrinsics.checkNotNullParameter(removeMessageListener, "removeMessageListener");
        // Only this listener is kept on the adapter; the others live in the delegates that use
        // them.
        this.nextPageListener = nextPageListener;
    }

    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position,
                                 @NotNull List payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        super.onBindViewHolder(holder, position, payloads);
        // Fires on one exact position, not a range: with 60 items only binding position 50 calls
        // the listener, lists of fewer than ten items never call it, and rebinding position 50
        // calls it again.
        if (position == getItems().size() - 10) {
            nextPageListener.invoke();
        }
    }

    // True when the last item is the progress placeholder
    private boolean isProgress() {
        Collection items = getItems();
        Intrinsics.checkNotNullExpressionValue(items, "items");
        // Checking isEmpty first keeps getLastIndex, which is -1 for an empty list, from being
        // used as an index.
        return !items.isEmpty() && getItems().get(CollectionsKt.getLastIndex(getItems())) instanceof ProgressItem;
    }

    public final void setData(@NotNull List<? extends Object> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Copies data so the caller's list and the differ's list are separate objects.
        setItems(CollectionsKt.toMutableList(data));
    }

    public final void showProgress(boolean isShown) {
        List list = null;
        // A new list is built only when the state changes: showing appends a ProgressItem after
        // the current items, and hiding drops the last item, which isProgress has just found to be
        // the progress row.
        boolean isShownNow = this.isProgress();
        if(isShown && !isShownNow) {
            // A fresh copy is needed because the differ compares its current list with the
            // submitted one, so editing the current list in place would leave no difference to
            // dispatch.
            list = new ArrayList();
            list.addAll(getItems());
            list.add(new ProgressItem());
        } else if(!isShown && isShownNow) {
            list = new ArrayList();
            list.addAll(getItems());
            list.remove(CollectionsKt.getLastIndex(getItems()));
        }
        if(list == null) {
            // When nothing changes, the current list is submitted back, and AsyncListDiffer
            // ignores it as the same instance.
            list = getItems();
        }
        setItems(list);
    }
}
