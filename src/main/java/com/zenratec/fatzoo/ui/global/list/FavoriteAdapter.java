package com.zenratec.fatzoo.ui.global.list;

import b.i.a.d_2;

import com.zenratec.fatzoo.ui.global.entity.Favorite;

import h.m_2;
import h.n.e_2;
import h.r.b.l_2;
import h.r.c.h_2;

import java.util.List;

public final class FavoriteAdapter extends d_2<Favorite> {
    public final void setData(List<Favorite> data) {
        h_2.e(data, "data");
        this.setItems(e_2.v(data));
    }


    public FavoriteAdapter(l_2<? super String, m_2> userClickListener) {
        // Java requires super() first, so the delegate gets the listener before the check runs.
        super(new DiffItemCallback(), new FavoriteDelegate(userClickListener));
        h_2.e(userClickListener, "userClickListener");
    }


    public static final class DiffItemCallback extends d.r.b.h_2.d_2<Favorite> {
        @Override
        public boolean areItemsTheSame(Favorite oldItem, Favorite newItem) {
            h_2.e(oldItem, "oldItem");
            h_2.e(newItem, "newItem");
            // The item is matched by its user alone, so one row stands for one user.
            return h_2.a(oldItem.getUser(), newItem.getUser());
        }

        @Override
        public boolean areContentsTheSame(Favorite oldItem, Favorite newItem) {
            h_2.e(oldItem, "oldItem");
            h_2.e(newItem, "newItem");
            return h_2.a(newItem, oldItem);
        }

        @Override
        public Object getChangePayload(Favorite oldItem, Favorite newItem) {
            h_2.e(oldItem, "oldItem");
            h_2.e(newItem, "newItem");
            // Every content change gets the same "favorite" payload, whichever field differs.
            return "favorite";
        }
    }
}
