/*
 * Shows a paged history of houses in a RecyclerView, with an optional spinner row at the end.
 * setData swaps in new houses, showProgress appends or drops a ProgressItem, and binding any of
 * the last five positions requests another page through nextPageListener. Item identity is the
 * house id, and content changes are found with House equality.
 */
package com.zenratec.fatzoo.ui.global.list;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import com.zenratec.fatzoo.entity.House;
import com.zenratec.fatzoo.ui.global.entity.ProgressItem;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class HistoryHouseAdapter extends AsyncListDifferDelegationAdapter<Object> {
    /**
     * Invoked without arguments once per bind that qualifies, so it can fire many times for one
     * page.
     */
    private final Function0<Unit> nextPageListener;

    private final boolean isProgress() {
        // Spinner state is read from the list itself rather than from a flag, so it stays correct
        // after setData replaces the rows without the spinner.
        return !this.getItems().isEmpty() && CollectionsKt.last(this.getItems()) instanceof ProgressItem;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        super.onBindViewHolder(holder, position, payloads);
        // Example: with 30 rows, positions 25 to 29 fire the listener; an empty or very short list
        // fires it on every bind.
        if (position >= this.getItems().size() - 5) {
            this.nextPageListener.invoke();
        }

    }

    public final void setData(List<House> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.setItems(CollectionsKt.toMutableList(data));
    }

    public final void showProgress(boolean show) {
        List newItems;
        if (show && !this.isProgress()) {
            newItems = (List)(new ArrayList());
            // The copy matters because the differ only sees a change when it gets a different list
            // instance.
            newItems.addAll(this.getItems());
            newItems.add(new ProgressItem());
        } else if (!show && this.isProgress()) {
            newItems = (List)(new ArrayList());
            newItems.addAll(this.getItems());
            newItems.remove(CollectionsKt.getLastIndex(this.getItems()));
        } else {
            // There is nothing to add or remove, so handing back the current list leaves the rows
            // as they are.
            newItems = this.getItems();
        }

        this.setItems(newItems);
    }


    public HistoryHouseAdapter(Function0<Unit> nextPageListener, Function1<? super House, Unit> clickListener, Function1<? super House, Unit> userClickListener, Function1<? super Integer, Unit> moreClickListener) {
        // The three click callbacks go to HistoryHouseDelegate; the spinner delegate gets none.
        super(new DiffItemCallback(), new HistoryHouseDelegate(clickListener, userClickListener, moreClickListener), new ProgressAdapterDelegate());
        Intrinsics.checkNotNullParameter(nextPageListener, "nextPageListener");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Intrinsics.checkNotNullParameter(userClickListener, "userClickListener");
        Intrinsics.checkNotNullParameter(moreClickListener, "moreClickListener");
        this.nextPageListener = nextPageListener;
    }

    public static final class DiffItemCallback extends DiffUtil.ItemCallback<Object> {
        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // A house whose id matched but whose equals check fails is rebound in place, with no
            // payload.
            return newItem instanceof House && oldItem instanceof House ? Intrinsics.areEqual((House)newItem, (House)oldItem) : (newItem instanceof ProgressItem && oldItem instanceof ProgressItem ? true : false);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return newItem instanceof House && oldItem instanceof House ? ((House)newItem).getId() == ((House)oldItem).getId() : false;
        }
    }
}
