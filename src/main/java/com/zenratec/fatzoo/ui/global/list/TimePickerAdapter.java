/*
 * Backs a time-slot picker: each TimeItem is drawn by TimePickerDelegate, which is given
 * clickListener, a callback taking an Integer. setData copies the list into the AsyncListDiffer.
 * Rows are keyed by their time interval and compared only by their checked flag, and a changed row
 * is sent a fixed payload instead of being fully rebound.
 */
package com.zenratec.fatzoo.ui.global.list;

import androidx.recyclerview.widget.DiffUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import com.zenratec.fatzoo.ui.global.list.calendar.TimeItem;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TimePickerAdapter extends AsyncListDifferDelegationAdapter<TimeItem> {

    public TimePickerAdapter(final Function1<? super Integer, Unit> clickListener) {
        super(
                new DiffItemCallback(),
                new TimePickerDelegate(clickListener)
        );
    }

    public final void setData(@NonNull List<TimeItem> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The copy keeps later edits to the caller's list from reaching the differ.
        setItems(CollectionsKt.toMutableList(data));
    }

    public static final class DiffItemCallback extends DiffUtil.ItemCallback<TimeItem> {

        public boolean areItemsTheSame(@NonNull TimeItem oldItem, @NonNull TimeItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Equal intervals mean the same row, so reordered slots are moved rather than rebuilt;
            // two null intervals also match.
            return Intrinsics.areEqual(newItem.getTimeInterval(), oldItem.getTimeInterval());
        }

        public boolean areContentsTheSame(@NonNull TimeItem oldItem, @NonNull TimeItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Only checked matters, so a change to any other TimeItem field while checked stays
            // the same leaves the row untouched.
            return newItem.getChecked() == oldItem.getChecked();
        }

        @Nullable
        public Object getChangePayload(@NonNull TimeItem oldItem, @NonNull TimeItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Every changed pair gets this same string; e.g. a slot going from unchecked to
            // checked is bound again with a payloads list holding it, not as a fresh full bind.
            return "profile";
        }
    }
}
