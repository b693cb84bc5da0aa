/*
 * Drives a list of ActionItem rows of several kinds, each drawn by one of eight delegates that all
 * share clickListener, which takes an Action. setData copies the list into the AsyncListDiffer.
 * DiffItemCallback matches profile, check and calendar-sync rows loosely and refreshes them
 * through a named payload; any other kind falls back to equals and counts as changed whenever
 * matched.
 */
package com.zenratec.fatzoo.ui.global.list.actions;

import androidx.recyclerview.widget.DiffUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import com.zenratec.fatzoo.entity.Action;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ActionsAdapter extends AsyncListDifferDelegationAdapter<ActionItem> {

    public ActionsAdapter(final Function1<? super Action, Unit> clickListener) {
        // Every delegate gets the same listener, DividerDelegate and VersionActionDelegate
        // included; which delegate draws a row is decided by the delegates' own isForViewType.
        super(
                new DiffItemCallback(),
                new TextActionDelegate(clickListener),
                new DividerDelegate(clickListener),
                new CheckDelegate(clickListener),
                new ProfileDelegate(clickListener),
                new TextDrawableActionDelegate(clickListener),
                new CheckDrawableActionDelegate(clickListener),
                new CalendarSyncActionDelegate(clickListener),
                new VersionActionDelegate(clickListener)
        );
    }

    public final void setData(@NonNull List<? extends ActionItem> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The copy keeps later edits to the caller's list from reaching the differ.
        setItems(CollectionsKt.toMutableList(data));
    }

    public static final class DiffItemCallback extends DiffUtil.ItemCallback<ActionItem> {

        /**
         * Example: an old CheckActionItem with checked false and a new one with checked true are
         * the same item, their contents differ, and the row gets the "checked" payload. Two
         * separately built DividerActionItems go to Intrinsics.areEqual, and since neither
         * DividerActionItem nor ActionItem overrides equals, they differ, so the divider is
         * removed and inserted again.
         */
        public boolean areItemsTheSame(@NonNull ActionItem oldItem,
                                       @NonNull ActionItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Any two ProfileActionItems, or any two CheckActionItems, count as the same item
            // whatever their action. CalendarSync pairs match when they hold the same Action
            // reference. All other pairs go to Intrinsics.areEqual.
            return ((newItem instanceof ProfileActionItem)
                    && (oldItem instanceof ProfileActionItem)
                    || (newItem instanceof CheckActionItem && oldItem instanceof CheckActionItem))
                    ? true : (((newItem instanceof CalendarSyncActionItem)
                    && (oldItem instanceof CalendarSyncActionItem))
                    ? newItem.getAction() == oldItem.getAction() : Intrinsics.areEqual(oldItem, newItem));
        }

        // Items of any other type are always treated as changed.
        public boolean areContentsTheSame(@NonNull ActionItem oldItem, @NonNull ActionItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Profile rows compare users by equals, so a profile pair holding the same user is
            // unchanged even when the two actions differ; two CalendarSyncActionItems that are
            // both connected are likewise unchanged.
            return ((newItem instanceof ProfileActionItem)
                    && (oldItem instanceof ProfileActionItem)) ?
                    Intrinsics.areEqual(((ProfileActionItem) newItem).getUser(),
                            ((ProfileActionItem) oldItem).getUser()) :
                    ((newItem instanceof CheckActionItem) && (oldItem instanceof CheckActionItem)) ?
                            ((CheckActionItem) newItem).getChecked() ==
                                    ((CheckActionItem) oldItem).getChecked() : ((newItem instanceof CalendarSyncActionItem) &&
                                    (oldItem instanceof CalendarSyncActionItem)) &&
                                    ((CalendarSyncActionItem) oldItem).getConnected() ==
                                            ((CalendarSyncActionItem) newItem).getConnected();
        }

        /**
         * The differ calls this only for pairs that matched as items but differ in content, so a
         * "profile" payload here always means the user changed.
         */
        @Nullable
        public Object getChangePayload(@NonNull ActionItem oldItem, @NonNull ActionItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // The payload names the field that changed, "profile", "checked" or "connected", so
            // the delegate can update just that part. Any other pair returns Unit.INSTANCE.
            return ((newItem instanceof ProfileActionItem)
                    && (oldItem instanceof ProfileActionItem)) ? "profile" :
                    ((newItem instanceof CheckActionItem) && (oldItem instanceof CheckActionItem)) ?
                            "checked" : (((newItem instanceof CalendarSyncActionItem)
                            && (oldItem instanceof CalendarSyncActionItem)) ?
                            "connected" : Unit.INSTANCE);
        }
    }
}
