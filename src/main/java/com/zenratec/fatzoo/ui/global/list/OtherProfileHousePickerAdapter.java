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
 * Paged list of House items with an optional ProgressItem row. nextPageListener is called as
 * binding nears the end of the list.
 */
public final class OtherProfileHousePickerAdapter extends d_2<Object> {

    public static final class DiffItemCallback extends d.r.b.h_2.d_2<Object> {

        @Override
        public boolean areItemsTheSame( Object oldItem,  Object newItem) {
            h_2.e(oldItem, "oldItem");
            h_2.e(newItem, "newItem");

            // Only two House values can be the same item, matched by id. Every other pair, two
            // ProgressItems included, counts as different.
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
                // Two ProgressItems count as equal content, though areItemsTheSame never pairs
                // them.
                return newItem instanceof ProgressItem && oldItem instanceof ProgressItem;
            }
        }
    }

    private final a<m_2> nextPageListener;

    /**
     * True only when the list is non-empty and e_2.l of it is a ProgressItem. An empty list always
     * gives false.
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
        // Fires on each bind within the last five positions, with any progress row counted in the
        // size. With 20 items, positions 15 to 19 fire. With five or fewer items every bind fires,
        // so the listener must tolerate repeated calls.
        if (position >= getItems().size() - 5) {
            this.nextPageListener.invoke();
        }
    }

    public final void setData( List<House> data) {
        h_2.e(data, "data");
        this.setItems(e_2.v(data));
    }

    /**
     * Adds a ProgressItem when show is true and none is present. Removes e_2.h of the list when
     * show is false and one is present. Otherwise the current list is set again as it is.
     */
    public final void showProgress(boolean show) {
        boolean progress = this.isProgress();
        List itemsCopy;
        if (show && !progress) {
            // A new list is built so setItems never receives the list it already holds.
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

    public OtherProfileHousePickerAdapter(l_2<? super Integer, m_2> clickListener,  a<m_2> nextPageListener) {
        super(new DiffItemCallback(),
                new OtherProfileHousePickerDelegate(clickListener),
                new ProgressAdapterDelegate());
        h_2.e(clickListener, "clickListener");
        h_2.e(nextPageListener, "nextPageListener");
        this.nextPageListener = nextPageListener;
    }
}
