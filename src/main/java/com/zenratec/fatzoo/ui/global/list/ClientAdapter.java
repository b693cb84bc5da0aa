package com.zenratec.fatzoo.ui.global.list;

import androidx.recyclerview.widget.RecyclerView;

import b.i.a.d_2;

import com.zenratec.fatzoo.ui.global.entity.ProgressItem;
import com.zenratec.fatzoo.ui.global.entity.UIClientUser;

import h.m_2;
import h.n.e_2;
import h.r.b.l_2;
import h.r.c.h_2;

import java.util.ArrayList;
import java.util.List;

public final class ClientAdapter extends d_2<Object> {
    private final h.r.b.a<m_2> nextPageListener;

    /**
     * Returns false on an empty list, so no item is inspected when there is none.
     */
    private final boolean isProgress() {
        return !this.getItems().isEmpty() && e_2.l(this.getItems()) instanceof ProgressItem;
    }

    @Override
    public void onBindViewHolder(RecyclerView.a0 holder, int position, List<Object> payloads) {
        h_2.e(holder, "holder");
        h_2.e(payloads, "payloads");
        super.onBindViewHolder(holder, position, payloads);
        // Fires for the last five rows, the progress row included. With 20 items, positions 15 to
        // 19 trigger it. With five items or fewer, every bind triggers it, and repeated binds fire
        // it again.
        if (position >= this.getItems().size() - 5) {
            this.nextPageListener.invoke();
        }

    }

    public final void setData(List<UIClientUser> data) {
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


    public ClientAdapter(h.r.b.a<m_2> nextPageListener, l_2<? super String, m_2> userClickListener) {
        // Java requires super() first, so the delegates get the listener before the checks below
        // run.
        super(new DiffItemCallback(), new ClientDelegate(userClickListener), new ProgressAdapterDelegate());
        h_2.e(nextPageListener, "nextPageListener");
        h_2.e(userClickListener, "userClickListener");
        this.nextPageListener = nextPageListener;
    }


    public static final class DiffItemCallback extends d.r.b.h_2.d_2<Object> {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            h_2.e(oldItem, "oldItem");
            h_2.e(newItem, "newItem");
            // Users match by id. Any pair that is not two users is treated as the same item.
            return newItem instanceof UIClientUser && oldItem instanceof UIClientUser ? h_2.a(((UIClientUser)newItem).getId(), ((UIClientUser)oldItem).getId()) : true;
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            h_2.e(oldItem, "oldItem");
            h_2.e(newItem, "newItem");
            return newItem instanceof UIClientUser && oldItem instanceof UIClientUser ? h_2.a((UIClientUser)newItem, (UIClientUser)oldItem) : true;
        }
    }
}
