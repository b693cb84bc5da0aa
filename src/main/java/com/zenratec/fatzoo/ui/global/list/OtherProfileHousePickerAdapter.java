/*
 * Shows a paged list of houses in a RecyclerView through an async differ, using one delegate for
 * house rows and one for a trailing progress row. Callers load a page with setData and toggle the
 * loading row with showProgress, while binding near the end of the list asks for the next page.
 * The list is typed Object so houses and a ProgressItem can sit side by side, and DiffItemCallback
 * tells the differ which rows persist.
 */
package com.zenratec.fatzoo.ui.global.list;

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
import java.util.Collection;
import java.util.List;

public final class OtherProfileHousePickerAdapter extends AsyncListDifferDelegationAdapter<Object> {

    public static final class DiffItemCallback extends DiffUtil.ItemCallback<Object> {

        @Override
        public boolean areItemsTheSame( Object oldItem,  Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");

            // Identity is the id alone, so a house whose other fields changed stays the same row
            // and goes on to the content check.
            if (newItem instanceof House && oldItem instanceof House) {
                return ((House)newItem).getId() == ((House)oldItem).getId();
            } else {
                // Non-house pairs never match, so an old and a new progress row are seen as one
                // removal plus one insertion.
                return false;
            }
        }

        @Override
        public boolean areContentsTheSame( Object oldItem,  Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");

            if (newItem instanceof House && oldItem instanceof House) {
                return Intrinsics.areEqual((House)newItem, (House)oldItem);
            } else {
                return newItem instanceof ProgressItem && oldItem instanceof ProgressItem;
            }
        }
    }

    private final Function0<Unit> nextPageListener;

    /**
     * True only when the list is non-empty and CollectionsKt.last of it is a ProgressItem. An empty list always
     * gives false.
     */
    private final boolean isProgress() {
        Collection it = getItems();
        Intrinsics.checkNotNullExpressionValue(it, "items");
        boolean progress = false;
        if (!it.isEmpty()) {
            List lastItem = getItems();
            Intrinsics.checkNotNullExpressionValue(lastItem, "items");
            if (CollectionsKt.last(lastItem) instanceof ProgressItem) {
                progress = true;
            }
        }
        return progress;
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position,  List payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        super.onBindViewHolder(holder, position, payloads);
        // Fires for the last five positions, progress row included. With 20 items, binding
        // positions 15 to 19 each invoke the callback, so one page can request more several times;
        // with under 5 items the bound is negative and every bind fires.
        if (position >= getItems().size() - 5) {
            this.nextPageListener.invoke();
        }
    }

    public final void setData( List<House> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // toMutableList gives a new list that replaces everything and drops any progress row being
        // shown.
        this.setItems(CollectionsKt.toMutableList(data));
    }

    /**
     * Adds a ProgressItem when show is true and none is present. Removes CollectionsKt.getLastIndex of the list when
     * show is false and one is present. Otherwise the current list is set again as it is.
     */
    public final void showProgress(boolean show) {
        boolean progress = this.isProgress();
        List itemsCopy;
        if (show && !progress) {
            // A new ArrayList is built instead of editing getItems(), so the differ has a separate
            // old and new list to compare.
            itemsCopy = new ArrayList();
            List items1 = this.getItems();
            Intrinsics.checkNotNullExpressionValue(items1, "items");
            itemsCopy.addAll(items1);
            itemsCopy.add(new ProgressItem());
        } else {
            if (show || !progress) {
                itemsCopy = this.getItems();
                this.setItems(itemsCopy);
                return;
            }

            itemsCopy = new ArrayList();
            List items2 = this.getItems();
            Intrinsics.checkNotNullExpressionValue(items2, "items");
            itemsCopy.addAll(items2);
            List currentItems = this.getItems();
            Intrinsics.checkNotNullExpressionValue(currentItems, "items");
            // getLastIndex returns an int, so this is remove(int) by position, dropping the
            // ProgressItem that isProgress just found last.
            itemsCopy.remove(CollectionsKt.getLastIndex(currentItems));
        }
        this.setItems(itemsCopy);
    }

    /**
     * Delegates register as house rows, then progress rows; only the house delegate gets the click
     * callback, typed to an Integer argument.
     */
    public OtherProfileHousePickerAdapter(Function1<? super Integer, Unit> clickListener,  Function0<Unit> nextPageListener) {
        super(new DiffItemCallback(),
                new OtherProfileHousePickerDelegate(clickListener),
                new ProgressAdapterDelegate());
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Intrinsics.checkNotNullParameter(nextPageListener, "nextPageListener");
        this.nextPageListener = nextPageListener;
    }
}
