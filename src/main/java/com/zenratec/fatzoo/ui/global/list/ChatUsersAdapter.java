/*
 * Feeds a RecyclerView a list of chat rows plus an empty-state row, and diffs each new list off
 * the main thread through the differ the base class holds. setData hands in a fresh copy of the
 * rows. DiffItemCallback matches chats by sameAs and always asks for a change payload. Each bind
 * reports its position to nextPageListener, so the caller decides when to load more.
 */
package com.zenratec.fatzoo.ui.global.list;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import com.zenratec.fatzoo.entity.chatSDK.Chat;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ChatUsersAdapter extends AsyncListDifferDelegationAdapter<Object> {


    /**
     * Receives the position of every row as it is bound, not just rows near the end, so the paging
     * threshold lives in the listener and it must tolerate many calls.
     */
    private final Function1<Integer, Unit> nextPageListener;


    public final void setData(List<? extends Object> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Copying into a new mutable list gives the differ a new instance to compare against the
        // current one, and later changes to the caller's list do not reach the adapter.
        this.setItems(CollectionsKt.toMutableList(data));
    }


    public ChatUsersAdapter(Function1<? super Integer, Unit> nextPageListener, Function1<? super String, Unit> clickListener, Function1<? super String, Unit> removeClickListener) {
        super(new DiffItemCallback(), new ChatUsersDelegate(clickListener, removeClickListener), new EmptyItemAdapterDelegate());
        Intrinsics.checkNotNullParameter(nextPageListener, "nextPageListener");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Intrinsics.checkNotNullParameter(removeClickListener, "removeClickListener");
        // The cast is sound because a function that accepts any supertype of Integer accepts an
        // Integer.
        this.nextPageListener = (Function1<Integer, Unit>) nextPageListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        super.onBindViewHolder(holder, position, payloads);
        // Runs after the delegate has bound the row, on full binds and payload binds alike.
        this.nextPageListener.invoke(position);

    }


    public static final class DiffItemCallback extends DiffUtil.ItemCallback<Object> {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return newItem instanceof Chat && oldItem instanceof Chat ? ((Chat)newItem).sameAs((Chat) oldItem) : false;
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Contents are never reported equal; getChangePayload chooses the payload.
            return newItem instanceof Chat && oldItem instanceof Chat ? false : false;
        }

        @Override
        public Object getChangePayload(Object oldItem, Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Gives "all" when the chat contents differ and "thread_info" when they match. Pairs
            // that are not both Chat get Unit.INSTANCE.
            return newItem instanceof Chat && oldItem instanceof Chat ? (!((Chat) newItem).contentSameAs((Chat) oldItem) ? "all" : "thread_info") : Unit.INSTANCE;
        }
    }
}
