/*
 * Shows a paged list of client users in a RecyclerView, with an optional spinner row at the end.
 * setData replaces the list, showProgress appends or drops a ProgressItem at the end, and binding
 * any of the last five rows calls nextPageListener. Every change goes through setItems, so the
 * differ works out row updates with DiffItemCallback.
 */
package com.zenratec.fatzoo.ui.global.list;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import com.zenratec.fatzoo.ui.global.entity.ProgressItem;
import com.zenratec.fatzoo.ui.global.entity.UIClientUser;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ClientAdapter extends AsyncListDifferDelegationAdapter<Object> {
    private final Function0<Unit> nextPageListener;

    /**
     * True only when the list is non-empty and its last row is a ProgressItem; showProgress relies
     * on the spinner always sitting at the end.
     */
    private final boolean isProgress() {
        return !this.getItems().isEmpty() && CollectionsKt.last(this.getItems()) instanceof ProgressItem;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        super.onBindViewHolder(holder, position, payloads);
        // Size counts the spinner row too. With 20 rows, binding positions 15 to 19 fires the
        // listener. With fewer than 5 rows every bind fires it, and scrolling back and forth fires
        // it again, so the listener must ignore repeat requests.
        if (position >= this.getItems().size() - 5) {
            this.nextPageListener.invoke();
        }

    }

    public final void setData(List<UIClientUser> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.setItems(CollectionsKt.toMutableList(data));
    }

    /**
     * Builds a new list rather than editing the current one, since the differ compares list
     * instances. When the spinner is already in the wanted state, the current list is passed back
     * and the rows stay as they are.
     */
    public final void showProgress(boolean show) {
        List newItems;
        if (show && !this.isProgress()) {
            newItems = (List)(new ArrayList());
            newItems.addAll(this.getItems());
            newItems.add(new ProgressItem());
        } else if (!show && this.isProgress()) {
            newItems = (List)(new ArrayList());
            newItems.addAll(this.getItems());
            newItems.remove(CollectionsKt.getLastIndex(this.getItems()));
        } else {
            newItems = this.getItems();
        }

        this.setItems(newItems);
    }


    public ClientAdapter(Function0<Unit> nextPageListener, Function1<? super String, Unit> userClickListener) {
        super(new DiffItemCallback(), new ClientDelegate(userClickListener), new ProgressAdapterDelegate());
        Intrinsics.checkNotNullParameter(nextPageListener, "nextPageListener");
        Intrinsics.checkNotNullParameter(userClickListener, "userClickListener");
        this.nextPageListener = nextPageListener;
    }


    public static final class DiffItemCallback extends DiffUtil.ItemCallback<Object> {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Users match by id. Two progress rows are the same item; any other pair is not.
            return newItem instanceof UIClientUser && oldItem instanceof UIClientUser ? Intrinsics.areEqual(((UIClientUser)newItem).getId(), ((UIClientUser)oldItem).getId()) : (newItem instanceof ProgressItem && oldItem instanceof ProgressItem);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Users compare with equals; any other pair that got past areItemsTheSame is two
            // spinner rows, which have nothing to redraw.
            return newItem instanceof UIClientUser && oldItem instanceof UIClientUser ? Intrinsics.areEqual((UIClientUser)newItem, (UIClientUser)oldItem) : true;
        }
    }
}
