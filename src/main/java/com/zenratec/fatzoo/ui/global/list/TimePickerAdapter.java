package com.zenratec.fatzoo.ui.global.list;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import b.i.a.d_2;

import com.zenratec.fatzoo.ui.global.list.calendar.TimeItem;

import h.m_2;
import h.n.e_2;
import h.r.b.l_2;
import h.r.c.h_2;

import java.util.List;

public final class TimePickerAdapter extends d_2<TimeItem> {

    public TimePickerAdapter(final l_2<? super Integer, m_2> clickListener) {
        super(
                new DiffItemCallback(),
                new TimePickerDelegate(clickListener)
        );
    }

    public final void setData(@NonNull List<TimeItem> data) {
        h_2.e(data, "data");
        setItems(e_2.v(data));
    }

    public static final class DiffItemCallback extends d.r.b.h_2.d_2<TimeItem> {

        public boolean areItemsTheSame(@NonNull TimeItem oldItem, @NonNull TimeItem newItem) {
            h_2.e(oldItem, "oldItem");
            h_2.e(newItem, "newItem");
            // Identity is the time interval; items with equal intervals are treated as one row.
            return h_2.a(newItem.getTimeInterval(), oldItem.getTimeInterval());
        }

        public boolean areContentsTheSame(@NonNull TimeItem oldItem, @NonNull TimeItem newItem) {
            h_2.e(oldItem, "oldItem");
            h_2.e(newItem, "newItem");
            // Only the checked flag counts as content; other changes are reported unchanged.
            return newItem.getChecked() == oldItem.getChecked();
        }

        @Nullable
        public Object getChangePayload(@NonNull TimeItem oldItem, @NonNull TimeItem newItem) {
            h_2.e(oldItem, "oldItem");
            h_2.e(newItem, "newItem");
            // Every changed pair gets the same fixed payload "profile", whatever changed.
            return "profile";
        }
    }
}
