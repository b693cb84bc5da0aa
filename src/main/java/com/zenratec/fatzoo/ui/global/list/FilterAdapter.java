package com.zenratec.fatzoo.ui.global.list;

import androidx.recyclerview.widget.RecyclerView;

import b.i.a.d_2;

import com.zenratec.fatzoo.entity.Filter;
import com.zenratec.fatzoo.ui.global.entity.ProgressItem;

import h.m_2;
import h.n.e_2;
import h.r.b.l_2;
import h.r.c.h_2;

import java.util.ArrayList;
import java.util.List;

public final class FilterAdapter extends d_2<Object> {
    private final h.r.b.a<m_2> nextPageListener;

    private final boolean isProgress() {
        return !this.getItems().isEmpty() && e_2.l(this.getItems()) instanceof ProgressItem;
    }

    @Override
    public void onBindViewHolder(RecyclerView.a0 holder, int position, List<Object> payloads) {
        h_2.e(holder, "holder");
        h_2.e(payloads, "payloads");
        super.onBindViewHolder(holder, position, payloads);
        // Fires for the last five rows, the progress row included. With 12 items, positions 7 to
        // 11 trigger it, and again on every rebind there.
        if (position >= this.getItems().size() - 5) {
            this.nextPageListener.invoke();
        }

    }

    public final void setData(List<Filter> data) {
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


    public static final class DiffItemCallback extends d.r.b.h_2.d_2<Object> {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            h_2.e(oldItem, "oldItem");
            h_2.e(newItem, "newItem");
            // Only Filter pairs can be the same item, and they match by id.
            return newItem instanceof Filter && oldItem instanceof Filter ? ((Filter)newItem).getId() == ((Filter)oldItem).getId() : false;
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            h_2.e(oldItem, "oldItem");
            h_2.e(newItem, "newItem");
            // Two ProgressItems always have equal contents. A Filter never matches a ProgressItem.
            return newItem instanceof Filter && oldItem instanceof Filter ? h_2.a((Filter)newItem, (Filter)oldItem) : (newItem instanceof ProgressItem && oldItem instanceof ProgressItem ? true : false);
        }

        @Override
        public Object getChangePayload(Object oldItem, Object newItem) {
            h_2.e(oldItem, "oldItem");
            h_2.e(newItem, "newItem");
            // Gives "all" only for Filter pairs that are not equal; everything else gets m_2.a.
            return newItem instanceof Filter && oldItem instanceof Filter && !h_2.a(newItem, oldItem) ? "all" : m_2.a;
        }
    }


    public FilterAdapter(l_2<? super Integer, m_2> clickListener, l_2<? super Integer, m_2> moreClickListener, h.r.b.a<m_2> nextPageListener) {
        // Java requires super() first, so the delegate gets the listeners before the checks below
        // run.
        super(new DiffItemCallback(), new FilterDelegate(clickListener, moreClickListener), new ProgressAdapterDelegate());
        h_2.e(clickListener, "clickListener");
        h_2.e(moreClickListener, "moreClickListener");
        h_2.e(nextPageListener, "nextPageListener");
        this.nextPageListener = nextPageListener;
    }
}
