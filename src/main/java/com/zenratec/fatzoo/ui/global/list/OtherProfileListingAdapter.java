package com.zenratec.fatzoo.ui.global.list;

import androidx.recyclerview.widget.RecyclerView;

import b.i.a.d_2;

import com.zenratec.fatzoo.entity.House;
import com.zenratec.fatzoo.ui.global.entity.ProgressItem;

import h.m_2;
import h.n.e_2;
import h.r.b.a;
import h.r.b.l_2;
import h.r.c.h_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Paged House list with an optional ProgressItem row. nextPageListener fires as binding approaches
 * the end.
 */
public final class OtherProfileListingAdapter extends d_2<Object> {

    public static final class DiffItemCallback extends d.r.b.h_2.d_2<Object> {

        @Override
        public boolean areItemsTheSame( Object oldItem,  Object newItem) {
            h_2.e(oldItem, "oldItem");
            h_2.e(newItem, "newItem");

            // House pairs match by id alone. Any other pair, two ProgressItems included, is never
            // the same item.
            if (newItem instanceof House && oldItem instanceof House) {
                return ((House)newItem).getId() == ((House)oldItem).getId();
            } else {
                return false;
            }
        }

        @Override
        public boolean areContentsTheSame( Object oldItem,  Object newItem) {
            h_2.e(oldItem, "oldItem");
            h_2.e(newItem, "newItem");

            if (newItem instanceof House && oldItem instanceof House) {
                return h_2.a((House)newItem, (House)oldItem);
            } else {
                // Unlike the house picker's callback, a non-House pair, even two ProgressItems,
                // reports different contents.
                return false;
            }
        }
    }

    private final a<m_2> nextPageListener;

    /**
     * False for an empty list. Otherwise true only if e_2.l of the list is a ProgressItem.
     */
    private final boolean isProgress() {
        Collection it = getItems();
        h_2.d(it, "items");
        boolean progress = false;
        if (!it.isEmpty()) {
            List lastItem = getItems();
            h_2.d(lastItem, "items");
            if (e_2.l(lastItem) instanceof ProgressItem) {
                progress = true;
            }
        }
        return progress;
    }

    @Override
    public void onBindViewHolder( RecyclerView.a0 holder, int position,  List<Object> payloads) {
        h_2.e(holder, "holder");
        h_2.e(payloads, "payloads");
        super.onBindViewHolder(holder, position, payloads);
        // Each bind in the last five positions fires, counting a progress row in the size. For 12
        // items, positions 7 to 11 fire. Repeated binds fire again, so the listener must tolerate
        // duplicates.
        if (position >= getItems().size() - 5) {
            this.nextPageListener.invoke();
        }
    }

    public final void setData( List<House> data) {
        h_2.e(data, "data");
        this.setItems(e_2.v(data));
    }

    /**
     * show with no progress row appends one. Hiding with a row present removes e_2.h of the list.
     * Any other combination re-sets the current list unchanged.
     */
    public final void showProgress(boolean show) {
        boolean progress = this.isProgress();
        List itemsCopy;
        if (show && !progress) {
            // A fresh list keeps setItems from receiving the instance it already holds.
            itemsCopy = new ArrayList();
            List items1 = this.getItems();
            h_2.d(items1, "items");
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
            h_2.d(items2, "items");
            itemsCopy.addAll(items2);
            List currentItems = this.getItems();
            h_2.d(currentItems, "items");
            itemsCopy.remove(e_2.h(currentItems));
        }
        this.setItems(itemsCopy);
    }

    public OtherProfileListingAdapter(l_2<? super House, m_2> clickListener,  a<m_2> nextPageListener) {
        super(new DiffItemCallback(),
                new OtherProfileListingDelegate(clickListener),
                new ProgressAdapterDelegate());
        h_2.e(clickListener, "clickListener");
        h_2.e(nextPageListener, "nextPageListener");
        this.nextPageListener = nextPageListener;
    }
}
