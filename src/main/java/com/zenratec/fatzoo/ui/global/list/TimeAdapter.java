package com.zenratec.fatzoo.ui.global.list;

import androidx.annotation.NonNull;

import b.i.a.d_2;

import h.m_2;
import h.n.e_2;
import h.r.b.a;
import h.r.b.l_2;
import h.r.c.h_2;

import java.util.List;

import org.joda.time.DateTime;

/**
 * Mixes DateTime rows with the non-DateTime entry that NewItemDelegate serves.
 */
public final class TimeAdapter extends d_2<Object> {

    public TimeAdapter(final a<m_2> newItemClickListener,
                       final l_2<? super DateTime, m_2> editClickListener,
                       final l_2<? super DateTime, m_2> removeClickListener) {
        super(
                new DiffItemCallback(),
                new NewItemDelegate(newItemClickListener),
                new TimeDelegate(editClickListener, removeClickListener)
        );
    }

    public final void setData(@NonNull List<?> data) {
        h_2.e(data, "data");
        setItems(e_2.v(data));
    }

    public static final class DiffItemCallback extends d.r.b.h_2.d_2<Object> {

        public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            h_2.e(oldItem, "oldItem");
            h_2.e(newItem, "newItem");
            // Any pair that is not two DateTimes returns true, so a non-DateTime entry matches any
            // other entry, including a DateTime.
            return ((oldItem instanceof DateTime) && (newItem instanceof DateTime)) ?
                    h_2.a(oldItem, newItem) : true;
        }

        public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            h_2.e(oldItem, "oldItem");
            h_2.e(newItem, "newItem");
            // Same rule for content: only DateTime pairs are compared, and every other pair is
            // reported unchanged.
            return ((oldItem instanceof DateTime) && (newItem instanceof DateTime)) ?
                    h_2.a(oldItem, newItem) : true;
        }
    }
}
