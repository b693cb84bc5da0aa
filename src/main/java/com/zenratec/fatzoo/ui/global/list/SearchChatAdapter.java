/*
 * Feeds a paged chat-search list that mixes SearchChat rows with a trailing ProgressItem loading
 * row. setData and showProgress each hand a whole new list to the AsyncListDiffer, and
 * DiffItemCallback decides which rows carry over between lists. Every bind reports its position to
 * nextPageListener, which leaves it to the caller to decide when to load more.
 */
package com.zenratec.fatzoo.ui.global.list;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import com.zenratec.fatzoo.entity.chatSDK.SearchChat;
import com.zenratec.fatzoo.ui.global.entity.ProgressItem;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SearchChatAdapter extends AsyncListDifferDelegationAdapter<Object> {

    /**
     * Called with the position of every row bound, the progress row included.
     */
    private final Function1<Integer, Unit> nextPageListener;

    public SearchChatAdapter(final Function1<? super Integer, Unit> nextPageListener,
                             final Function1<? super String, Unit> clickListener) {

        super(
                new DiffItemCallback(),
                new ProgressAdapterDelegate(),
                new SearchChatUsersDelegate(clickListener)
        );
        // The unchecked cast only narrows the input type; onBindViewHolder only ever passes
        // Integer positions.
        this.nextPageListener = (Function1<Integer, Unit>) nextPageListener;
    }

    public final void setData(@NonNull List<?> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The copy keeps later changes to the caller's list out of the adapter, and any
        // ProgressItem not in data disappears with the old list.
        setItems(CollectionsKt.toMutableList(data));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        super.onBindViewHolder(holder, position, payloads);
        // Runs after the delegate has bound, for full and partial binds alike; e.g. with 20 rows,
        // binding the last one passes 19.
        nextPageListener.invoke(position);
    }

    public final void showProgress(boolean show) {
        boolean isProgressActive = isProgress();
        List<Object> items = getItems();
        // Example: [a, b] with show true becomes [a, b, ProgressItem]; a second showProgress(true)
        // changes nothing because isProgress is already true.
        if (show && ! isProgressActive) {
            // A new list is built rather than editing getItems() in place, because the differ
            // compares the old list with the one passed to setItems.
            items = new ArrayList<>();
            items.addAll(getItems());
            ((ArrayList<Object>)items).add(new ProgressItem());
        }
        else if (! show && isProgressActive) {
            items = new ArrayList<>();
            items.addAll(getItems());
            // The last index is the ProgressItem that isProgress just found, so [a, b,
            // ProgressItem] becomes [a, b].
            items.remove(CollectionsKt.getLastIndex(getItems()));
        }
        setItems(items);
    }

    private final boolean isProgress() {
        // Emptiness is tested first so an empty list never reaches CollectionsKt.last.
        return !getItems().isEmpty() && CollectionsKt.last(getItems()) instanceof ProgressItem;
    }

    public static final class DiffItemCallback extends DiffUtil.ItemCallback<Object> {

        public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            boolean result;
            // Only SearchChat pairs can match; a ProgressItem never matches, not even another
            // ProgressItem, so the progress row is always removed and inserted rather than kept.
            if (newItem instanceof SearchChat && oldItem instanceof SearchChat) {
                result = ((SearchChat)newItem).sameAs((SearchChat)oldItem);
            } else {
                result = false;
            }

            return result;
        }

        public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            boolean result;
            if (newItem instanceof SearchChat && oldItem instanceof SearchChat) {
                result = ((SearchChat)newItem).contentSameAs((SearchChat)oldItem);
            } else {
                // Two ProgressItems count as equal content, while a SearchChat paired with a
                // ProgressItem never does.
                result = newItem instanceof ProgressItem && oldItem instanceof ProgressItem;
            }

            return result;
        }
    }
}
