/*
 * Paged adapter for listing houses plus a trailing progress row. The houses are drawn by
 * ListingsDelegate with its click, agent-info and more-menu callbacks. Binding near the end asks
 * for the next page through nextPageListener, and showProgress appends or drops the ProgressItem.
 * Like showProgress, setData submits a new list to AsyncListDiffer, which diffs it against the
 * current one.
 */
package com.zenratec.fatzoo.ui.global.list;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import com.zenratec.fatzoo.ui.global.entity.ProgressItem;
import com.zenratec.fatzoo.ui.global.entity.UIListingHouse;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ListingsAdapter extends AsyncListDifferDelegationAdapter<Object> {
    private final Function0<Unit> nextPageListener;

    public static final class DiffItemCallback extends DiffUtil.ItemCallback<Object> {

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Listing houses match when their ids are equal under ==; any other pair, two progress
            // rows included, is treated as different items.
            if (newItem instanceof UIListingHouse && (oldItem instanceof UIListingHouse) && ((UIListingHouse) newItem).getId() == ((UIListingHouse) oldItem).getId()) {
                return true;
            }
            return false;
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            if ((newItem instanceof UIListingHouse) && (oldItem instanceof UIListingHouse)) {
                // Compares the whole items with equals, so any field that UIListingHouse includes
                // in equality triggers a rebind.
                return Intrinsics.areEqual((UIListingHouse) newItem, (UIListingHouse) oldItem);
            }
            if ((newItem instanceof ProgressItem) && (oldItem instanceof ProgressItem)) {
                return true;
            }
            return false;
        }
    }

    public ListingsAdapter(Function0<Unit> nextPageListener, Function1<? super UIListingHouse, Unit> clickListener, Function1<? super Integer, Unit> agentInfoClickListener, Function3<? super Integer, ? super Boolean, ? super Boolean, Unit> moreClickListener) {
        super(new DiffItemCallback(), new ListingsDelegate(clickListener, agentInfoClickListener, moreClickListener), new ProgressAdapterDelegate());
        Intrinsics.checkNotNullParameter(nextPageListener, "nextPageListener");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Intrinsics.checkNotNullParameter(agentInfoClickListener, "agentInfoClickListener");
        Intrinsics.checkNotNullParameter(moreClickListener, "moreClickListener");
        this.nextPageListener = nextPageListener;
    }

    private final boolean isProgress() {
        // The list is checked for empty first, so last() is never called on an empty list, where
        // it would throw.
        return !getItems().isEmpty() && (CollectionsKt.last(getItems()) instanceof ProgressItem);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        super.onBindViewHolder(holder, position, payloads);
        // Request the next page when one of the last five items is bound
        if (position >= getItems().size() - 5) {
            // With 10 items, binding positions 5 through 9 invokes the listener each time; because
            // the size counts a shown progress row, position 9 may be that row.
            this.nextPageListener.invoke();
        }
    }

    public final void setData(List<UIListingHouse> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The new list holds only houses, so a progress row shown earlier is gone after this call
        // until showProgress(true) adds it again.
        setItems(CollectionsKt.toMutableList(data));
    }

    public final void showProgress(boolean isVisible) {
        List newData;
        boolean isProgress = isProgress();
        // Visible but absent: the current list is copied and a ProgressItem is appended, so the
        // spinner row comes last.
        if (isVisible && !isProgress) {
            newData = new ArrayList();
            newData.addAll(getItems());
            newData.add(new ProgressItem());
        } else if (isVisible || !isProgress) {
            // No change is needed; passing the same instance lets AsyncListDiffer skip diffing.
            newData = getItems();
        } else {
            newData = new ArrayList();
            newData.addAll(getItems());
            // getLastIndex returns an int, so this removes by index the trailing progress row that
            // isProgress found.
            newData.remove(CollectionsKt.getLastIndex(getItems()));
        }
        setItems(newData);
    }
}
