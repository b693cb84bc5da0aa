/*
 * Lists houses page by page in a RecyclerView via an async differ, with a house delegate and a
 * progress delegate sharing one Object list. setData replaces the page contents, and showProgress
 * appends or strips a trailing ProgressItem. Each bind near the tail calls the next-page callback.
 * Taps reach the caller as the House itself through the house delegate.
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

public final class OtherProfileListingAdapter extends AsyncListDifferDelegationAdapter<Object> {

    public static final class DiffItemCallback extends DiffUtil.ItemCallback<Object> {

        @Override
        public boolean areItemsTheSame( Object oldItem,  Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");

            if (newItem instanceof House && oldItem instanceof House) {
                // Rows match only as two houses with equal ids; everything else, two ProgressItems
                // included, counts as different items.
                return ((House)newItem).getId() == ((House)oldItem).getId();
            } else {
                return false;
            }
        }

        @Override
        public boolean areContentsTheSame( Object oldItem,  Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");

            if (newItem instanceof House && oldItem instanceof House) {
                // Full equality decides whether a kept house row must be rebound.
                return Intrinsics.areEqual((House)newItem, (House)oldItem);
            } else {
                return false;
            }
        }
    }

    /**
     * Invoked from onBindViewHolder for each bind in the last five positions, so repeated calls
     * for one page are normal.
     */
    private final Function0<Unit> nextPageListener;

    /**
     * False for an empty list. Otherwise true only if CollectionsKt.last of the list is a ProgressItem.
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
        // Example: 12 items, the progress row among them, give a threshold of 7, so binding any of
        // positions 7 to 11 calls the listener. A list of under 5 items makes every bind call it.
        if (position >= getItems().size() - 5) {
            this.nextPageListener.invoke();
        }
    }

    public final void setData( List<House> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Replacing with a new list also drops a progress row if one was showing.
        this.setItems(CollectionsKt.toMutableList(data));
    }

    /**
     * show with no progress row appends one. Hiding with a row present removes CollectionsKt.getLastIndex of the list.
     * Any other combination re-sets the current list unchanged.
     */
    public final void showProgress(boolean show) {
        boolean progress = this.isProgress();
        List itemsCopy;
        if (show && !progress) {
            // Built as a copy so the previously submitted list stays untouched for the differ to
            // diff against.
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
            // This is remove(int) by index, not by value, since getLastIndex yields an int; the
            // removed entry is the ProgressItem that isProgress confirmed.
            itemsCopy.remove(CollectionsKt.getLastIndex(currentItems));
        }
        this.setItems(itemsCopy);
    }

    /**
     * Registration order is house delegate, then progress delegate; the click callback is handed
     * only to the house delegate.
     */
    public OtherProfileListingAdapter(Function1<? super House, Unit> clickListener,  Function0<Unit> nextPageListener) {
        super(new DiffItemCallback(),
                new OtherProfileListingDelegate(clickListener),
                new ProgressAdapterDelegate());
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Intrinsics.checkNotNullParameter(nextPageListener, "nextPageListener");
        this.nextPageListener = nextPageListener;
    }
}
