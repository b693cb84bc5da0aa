/*
 * Mixes DateTime rows with other entries. Each row is drawn by NewItemDelegate, which gets the
 * new-item callback, or by TimeDelegate, which gets the edit and remove callbacks. setData copies
 * the list into the AsyncListDiffer, and DiffItemCallback uses each DateTime's value as its key.
 */
package com.zenratec.fatzoo.ui.global.list;

import androidx.recyclerview.widget.DiffUtil;

import androidx.annotation.NonNull;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.joda.time.DateTime;

public final class TimeAdapter extends AsyncListDifferDelegationAdapter<Object> {

    public TimeAdapter(final Function0<Unit> newItemClickListener,
                       final Function1<? super DateTime, Unit> editClickListener,
                       final Function1<? super DateTime, Unit> removeClickListener) {
        super(
                new DiffItemCallback(),
                new NewItemDelegate(newItemClickListener),
                new TimeDelegate(editClickListener, removeClickListener)
        );
    }

    public final void setData(@NonNull List<?> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The copy keeps later edits to the caller's list from reaching the differ.
        setItems(CollectionsKt.toMutableList(data));
    }

    public static final class DiffItemCallback extends DiffUtil.ItemCallback<Object> {

        /**
         * Example: going from old [entry, 10:00] to new [entry, 10:00, 11:00] keeps both old rows
         * and inserts 11:00, while changing 10:00 to 10:30 removes one row and inserts another,
         * since a DateTime is its own key.
         */
        public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // A pair with no DateTime returns true, so the non-DateTime entry matches itself; a
            // DateTime only matches an equal DateTime.
            return ((oldItem instanceof DateTime) || (newItem instanceof DateTime)) ?
                    Intrinsics.areEqual(oldItem, newItem) : true;
        }

        /**
         * The differ asks this only for pairs that matched as items, and those are either equal
         * DateTimes or two non-DateTime entries, so the answer is always true and matched rows are
         * never rebound.
         */
        public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // For content: only DateTime pairs are compared, and every other pair is
            // reported unchanged.
            return ((oldItem instanceof DateTime) && (newItem instanceof DateTime)) ?
                    Intrinsics.areEqual(oldItem, newItem) : true;
        }
    }
}
