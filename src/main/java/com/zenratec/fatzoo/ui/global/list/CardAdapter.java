/*
 * Feeds a list of House cards through an AsyncListDiffer, so setData works out the changes off the
 * main thread and updates only rows that differ. Every row is drawn by one CardDelegate, which
 * receives all the click listeners. When isPush is false, binding near the end of the list calls
 * nextPageListener so the caller can load more houses.
 */
package com.zenratec.fatzoo.ui.global.list;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import com.zenratec.fatzoo.entity.House;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class CardAdapter extends AsyncListDifferDelegationAdapter<House> {

    /**
     * Two houses count as the same row when their ids match under ==, and that row is redrawn only
     * when equals reports a difference, so House equality decides which card changes.
     */
    public static final class DiffItemCallback extends ItemCallback<House> {

        public DiffItemCallback() {
            super();
        }

        public boolean areItemsTheSame(@NotNull House oldItem, @NotNull House newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return newItem.getId() == oldItem.getId();
        }

        public boolean areContentsTheSame(@NotNull House oldItem, @NotNull House newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(newItem, oldItem);
        }
    }

    /**
     * When true, onBindViewHolder never calls nextPageListener.
     */
    private final boolean isPush;

    private final Function0<Unit> nextPageListener;

    public CardAdapter(boolean isPush, @NotNull Function1<? super House, Unit> cardClickListener, @NotNull Function1<? super String, Unit> chatClickListener, @NotNull Function1<? super String, Unit> agencyLogo, @NotNull Function1<? super House, Unit> currentHouse, @NotNull Function1<? super String, Unit> isAmazeProperty, @NotNull Function0<Unit> nextPageListener) {
        super(new DiffItemCallback(),
                new com.zenratec.fatzoo.ui.global.list.CardDelegate(isPush, cardClickListener, chatClickListener, agencyLogo,  currentHouse, isAmazeProperty));
        Intrinsics.checkNotNullParameter(cardClickListener, "cardClickListener");
        Intrinsics.checkNotNullParameter(chatClickListener, "chatClickListener");
        Intrinsics.checkNotNullParameter(agencyLogo, "agencyLogo");
        Intrinsics.checkNotNullParameter(currentHouse, "currentHouse");
        Intrinsics.checkNotNullParameter(isAmazeProperty, "isAmazeProperty");
        Intrinsics.checkNotNullParameter(nextPageListener, "nextPageListener");
        this.isPush = isPush;
        this.nextPageListener = nextPageListener;
    }

    @NotNull
    public final List<House> getData() {
        // Returns the differ's current list, which still holds the old items until a pending
        // setData diff has finished.
        List<House> items = getItems();
        Intrinsics.checkNotNullExpressionValue(items, "items");
        return items;
    }

    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position,
                                 @NotNull List payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        super.onBindViewHolder(holder, position, payloads);
        // Request the next page while binding one of the last five items
        if(!isPush) {
            // With 20 items, positions 15 through 19 each call the listener, so one scroll to the
            // end can request several times; with five or fewer items every bind calls it.
            if(position >= getItems().size() - 5) {
                nextPageListener.invoke();
            }
        }
    }

    public final void setData(@NotNull List<House> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Copies the input so later edits to the caller's list do not change what the differ
        // compares against.
        setItems(CollectionsKt.toMutableList(data));
    }
}
