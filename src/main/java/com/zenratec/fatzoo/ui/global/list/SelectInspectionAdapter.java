/*
 * Lists Inspection entries for selection, each drawn by SelectInspectionDelegate with the given
 * time zone and click callback. setData hands a copy to the AsyncListDiffer. DiffItemCallback
 * treats two inspections as the same row when their start dates are equal, and it uses
 * whole-object equality to decide whether that row must be rebound.
 */
package com.zenratec.fatzoo.ui.global.list;

import androidx.recyclerview.widget.DiffUtil;

import androidx.annotation.NonNull;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import com.zenratec.fatzoo.entity.Inspection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.joda.time.DateTimeZone;

public final class SelectInspectionAdapter extends AsyncListDifferDelegationAdapter<Inspection> {

    public SelectInspectionAdapter(final DateTimeZone timeZone, final Function1<? super Inspection, Unit> clickListener) {
        super(
                new DiffItemCallback(),
                new SelectInspectionDelegate(timeZone, clickListener)
        );
    }

    public final void setData(@NonNull List<Inspection> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The copy keeps later edits to the caller's list from changing the adapter's list.
        setItems(CollectionsKt.toMutableList(data));
    }

    public static final class DiffItemCallback extends DiffUtil.ItemCallback<Inspection> {

        public boolean areItemsTheSame(@NonNull Inspection oldItem, @NonNull Inspection newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // The start date is the identity key: two inspections starting at the same moment are
            // one row even if their other fields differ, and two null start dates also match.
            return Intrinsics.areEqual(oldItem.getStartDate(), newItem.getStartDate());
        }

        public boolean areContentsTheSame(@NonNull Inspection oldItem, @NonNull Inspection newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Inspection.equals decides this, so a matched row is rebound only when the two
            // objects are not equal.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }
}
