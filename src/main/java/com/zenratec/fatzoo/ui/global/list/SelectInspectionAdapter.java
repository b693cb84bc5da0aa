package com.zenratec.fatzoo.ui.global.list;

import androidx.annotation.NonNull;

import b.i.a.d_2;

import com.zenratec.fatzoo.entity.Inspection;

import h.m_2;
import h.n.e_2;
import h.r.b.l_2;
import h.r.c.h_2;

import java.util.List;

import org.joda.time.DateTimeZone;

/**
 * One row per Inspection; the time zone goes only to the delegate.
 */
public final class SelectInspectionAdapter extends d_2<Inspection> {

    public SelectInspectionAdapter(final DateTimeZone timeZone, final l_2<? super Inspection, m_2> clickListener) {
        super(
                new DiffItemCallback(),
                new SelectInspectionDelegate(timeZone, clickListener)
        );
    }

    public final void setData(@NonNull List<Inspection> data) {
        h_2.e(data, "data");
        setItems(e_2.v(data));
    }

    public static final class DiffItemCallback extends d.r.b.h_2.d_2<Inspection> {

        public boolean areItemsTheSame(@NonNull Inspection oldItem, @NonNull Inspection newItem) {
            h_2.e(oldItem, "oldItem");
            h_2.e(newItem, "newItem");
            // Identity is the start date alone, so two inspections with equal start dates are
            // treated as one row.
            return h_2.a(oldItem.getStartDate(), newItem.getStartDate());
        }

        public boolean areContentsTheSame(@NonNull Inspection oldItem, @NonNull Inspection newItem) {
            h_2.e(oldItem, "oldItem");
            h_2.e(newItem, "newItem");
            // Content compares whole Inspection objects, so a change to any compared field marks
            // the row changed.
            return h_2.a(oldItem, newItem);
        }
    }
}
