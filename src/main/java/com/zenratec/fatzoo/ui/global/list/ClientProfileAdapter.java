package com.zenratec.fatzoo.ui.global.list;

import b.i.a.d_2;

import com.zenratec.fatzoo.entity.Filter;
import com.zenratec.fatzoo.ui.global.entity.ProgressItem;

import h.n.e_2;
import h.r.c.h_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ClientProfileAdapter extends d_2<Object> {
    /**
     * The first item is dropped. [A, B, C] shows [B, C], and an empty or one-item list shows
     * nothing.
     */
    public final void setData(List<? extends Object> data) {
        h_2.e(data, "data");
        List filters = new ArrayList();
        Iterator<? extends Object> iterator = data.iterator();
        // Every item except the first one is kept.
        int i = 0;
        while(iterator.hasNext()) {
            Object item = iterator.next();
            if (i != 0) {
                filters.add(item);
            }

            ++i;
        }

        this.setItems(e_2.v(filters));
    }



    public ClientProfileAdapter() {
        super(new DiffItemCallback(), new ClientProfileFilterDelegate(), new ClientProfileFilterTitleDelegate());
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
            // Filters compare by equality, and two ProgressItems always have equal contents.
            return newItem instanceof Filter && oldItem instanceof Filter ? h_2.a((Filter)newItem, (Filter)oldItem) : (newItem instanceof ProgressItem && oldItem instanceof ProgressItem ? true : false);
        }
    }
}
