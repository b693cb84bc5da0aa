/*
 * Shows a paged list of filters with an optional spinner row at the end. setData replaces the
 * filters, showProgress adds or removes a ProgressItem at the end, and binding a row within the
 * last five positions asks nextPageListener for the next page. DiffItemCallback matches filters by
 * id and sends an "all" payload when a matched filter changed.
 */
package com.zenratec.fatzoo.ui.global.list;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import com.zenratec.fatzoo.entity.Filter;
import com.zenratec.fatzoo.ui.global.entity.ProgressItem;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class FilterAdapter extends AsyncListDifferDelegationAdapter<Object> {
    /**
     * Called with no arguments on each bind that qualifies, possibly several times per page, so
     * the caller must guard against loading the same page twice.
     */
    private final Function0<Unit> nextPageListener;

    private final boolean isProgress() {
        // Detects the spinner by checking only the last row, which matches showProgress, since
        // that always appends it.
        return !this.getItems().isEmpty() && CollectionsKt.last(this.getItems()) instanceof ProgressItem;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        super.onBindViewHolder(holder, position, payloads);
        // Example: with 12 rows including the spinner, positions 7 through 11 trigger the
        // listener.
        if (position >= this.getItems().size() - 5) {
            this.nextPageListener.invoke();
        }

    }

    public final void setData(List<Filter> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Passing new filters while the spinner is shown removes the spinner too, since the new
        // list holds only the filters.
        this.setItems(CollectionsKt.toMutableList(data));
    }

    public final void showProgress(boolean show) {
        List newItems;
        if (show && !this.isProgress()) {
            newItems = (List)(new ArrayList());
            newItems.addAll(this.getItems());
            newItems.add(new ProgressItem());
        } else if (!show && this.isProgress()) {
            newItems = (List)(new ArrayList());
            newItems.addAll(this.getItems());
            // Removes by index the last element, which isProgress has just confirmed is the
            // spinner.
            newItems.remove(CollectionsKt.getLastIndex(this.getItems()));
        } else {
            newItems = this.getItems();
        }

        this.setItems(newItems);
    }


    public static final class DiffItemCallback extends DiffUtil.ItemCallback<Object> {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return newItem instanceof Filter && oldItem instanceof Filter ? ((Filter)newItem).getId() == ((Filter)oldItem).getId() : false;
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return newItem instanceof Filter && oldItem instanceof Filter ? Intrinsics.areEqual((Filter)newItem, (Filter)oldItem) : (newItem instanceof ProgressItem && oldItem instanceof ProgressItem ? true : false);
        }

        @Override
        public Object getChangePayload(Object oldItem, Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Gives "all" only for Filter pairs that are not equal; everything else gets Unit.INSTANCE.
            return newItem instanceof Filter && oldItem instanceof Filter && !Intrinsics.areEqual(newItem, oldItem) ? "all" : Unit.INSTANCE;
        }
    }


    public FilterAdapter(Function1<? super Integer, Unit> clickListener, Function1<? super Integer, Unit> moreClickListener, Function0<Unit> nextPageListener) {
        // super must run first, so the delegates receive the listeners before the null checks
        // below run.
        super(new DiffItemCallback(), new FilterDelegate(clickListener, moreClickListener), new ProgressAdapterDelegate());
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Intrinsics.checkNotNullParameter(moreClickListener, "moreClickListener");
        Intrinsics.checkNotNullParameter(nextPageListener, "nextPageListener");
        this.nextPageListener = nextPageListener;
    }
}
