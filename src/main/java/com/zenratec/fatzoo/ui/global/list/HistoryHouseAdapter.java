package com.zenratec.fatzoo.ui.global.list;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;

import b.i.a.d_2;

import com.zenratec.fatzoo.entity.House;
import com.zenratec.fatzoo.ui.global.entity.ProgressItem;

import h.m_2;
import h.n.e_2;
import h.r.b.l_2;
import h.r.c.h_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged House list that can end with a single progress row.
 */
public final class HistoryHouseAdapter extends d_2<Object> {
    private final h.r.b.a<m_2> nextPageListener;

    private final boolean isProgress() {
        return !this.getItems().isEmpty() && e_2.l(this.getItems()) instanceof ProgressItem;
    }

    @Override
    public void onBindViewHolder(RecyclerView.a0 holder, int position, List<Object> payloads) {
        h_2.e(holder, "holder");
        h_2.e(payloads, "payloads");
        super.onBindViewHolder(holder, position, payloads);
        // Fires for the last five rows, the progress row included. With 30 items, positions 25 to
        // 29 trigger it.
        if (position >= this.getItems().size() - 5) {
            this.nextPageListener.invoke();
        }

    }

    public final void setData(List<House> data) {
        h_2.e(data, "data");
        this.setItems(e_2.v(data));
    }

    public final void showProgress(boolean show) {
        List newItems;
        // Adds a ProgressItem only when none is showing, so repeated calls keep at most one at the
        // end.
        if (show && !this.isProgress()) {
            newItems = (List)(new ArrayList());
            newItems.addAll(this.getItems());
            newItems.add(new ProgressItem());
        } else if (!show && this.isProgress()) {
            newItems = (List)(new ArrayList());
            newItems.addAll(this.getItems());
            // Only reached when isProgress() holds, so the list is not empty here.
            newItems.remove(e_2.h(this.getItems()));
        } else {
            newItems = this.getItems();
        }

        this.setItems(newItems);
    }


    public HistoryHouseAdapter(h.r.b.a<m_2> nextPageListener, l_2<? super House, m_2> clickListener, l_2<? super House, m_2> userClickListener, l_2<? super Integer, m_2> moreClickListener) {
        // Java requires super() first, so the delegate gets the listeners before the checks below
        // run.
        super(new DiffItemCallback(), new HistoryHouseDelegate(clickListener, userClickListener, moreClickListener), new ProgressAdapterDelegate());
        h_2.e(nextPageListener, "nextPageListener");
        h_2.e(clickListener, "clickListener");
        h_2.e(userClickListener, "userClickListener");
        h_2.e(moreClickListener, "moreClickListener");
        this.nextPageListener = nextPageListener;
    }

    public static final class DiffItemCallback extends d.r.b.h_2.d_2<Object> {
        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            h_2.e(oldItem, "oldItem");
            h_2.e(newItem, "newItem");
            // Houses compare by equality, and two ProgressItems always have equal contents.
            return newItem instanceof House && oldItem instanceof House ? h_2.a((House)newItem, (House)oldItem) : (newItem instanceof ProgressItem && oldItem instanceof ProgressItem ? true : false);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            h_2.e(oldItem, "oldItem");
            h_2.e(newItem, "newItem");
            // Only House pairs can be the same item, and they match by id. Any other pair counts
            // as different.
            return newItem instanceof House && oldItem instanceof House ? ((House)newItem).getId() == ((House)oldItem).getId() : false;
        }
    }
}
