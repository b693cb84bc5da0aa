/*
 * Paged adapter for statistic users with an optional trailing progress row. Binding near the end
 * of the list asks the owner for the next page through nextPageListener. showProgress adds or
 * removes the ProgressItem at the tail. Like setData, both paths submit a list to AsyncListDiffer,
 * which diffs it against the current one.
 */
package com.zenratec.fatzoo.ui.global.list;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import com.zenratec.fatzoo.entity.StatisticUser;
import com.zenratec.fatzoo.ui.global.entity.ProgressItem;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class InsightAdapter extends AsyncListDifferDelegationAdapter<Object> {
    private final Function0<Unit> nextPageListener;

    public static final class DiffItemCallback extends DiffUtil.ItemCallback<Object> {

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Only two statistic users can be the same row, matched by id; any other pair, two
            // progress rows included, counts as different items.
            if (!(newItem instanceof StatisticUser) || !(oldItem instanceof StatisticUser)) {
                return false;
            }
            return Intrinsics.areEqual(((StatisticUser) newItem).getId(), ((StatisticUser) oldItem).getId());
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            if ((newItem instanceof StatisticUser) && (oldItem instanceof StatisticUser)) {
                return Intrinsics.areEqual((StatisticUser) newItem, (StatisticUser) oldItem);
            }
            if ((newItem instanceof ProgressItem) && (oldItem instanceof ProgressItem)) {
                return true;
            }
            return false;
        }
    }

    public InsightAdapter(Function0<Unit> nextPageListener, Function1<? super String, Unit> phoneClickListener) {
        super(new DiffItemCallback(), new ProgressAdapterDelegate(), new InsightDelegate(phoneClickListener));
        Intrinsics.checkNotNullParameter(nextPageListener, "nextPageListener");
        Intrinsics.checkNotNullParameter(phoneClickListener, "phoneClickListener");
        this.nextPageListener = nextPageListener;
    }

    private final boolean isProgress() {
        // True only when the list is non-empty and its last element is the progress row; the empty
        // check keeps last() from throwing.
        return !getItems().isEmpty() && (CollectionsKt.last(getItems()) instanceof ProgressItem);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        super.onBindViewHolder(holder, position, payloads);
        // Request the next page when one of the last five items is bound
        if (position >= getItems().size() - 5) {
            // Example: with 20 items, binding any of positions 15 to 19 invokes the listener, and
            // every such bind calls it again; with five or fewer items, every bind does. The count
            // includes a progress row if one is shown.
            this.nextPageListener.invoke();
        }
    }

    public final void setData(List<? extends Object> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        setItems(CollectionsKt.toMutableList(data));
    }

    public final void showProgress(boolean isVisible) {
        List newData;
        boolean isProgress = isProgress();
        if (isVisible && !isProgress) {
            newData = new ArrayList();
            newData.addAll(getItems());
            newData.add(new ProgressItem());
        } else if (isVisible || !isProgress) {
            newData = getItems();
        } else {
            newData = new ArrayList();
            newData.addAll(getItems());
            // getLastIndex returns an int, so this removes by index the trailing element, which
            // isProgress confirmed is the progress row.
            newData.remove(CollectionsKt.getLastIndex(getItems()));
        }
        setItems(newData);
    }
}
