package com.zenratec.fatzoo.ui.global.list.actions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import b.i.a.d_2;

import com.zenratec.fatzoo.entity.Action;

import h.m_2;
import h.n.e_2;
import h.r.b.l_2;
import h.r.c.h_2;

import java.util.List;

public final class ActionsAdapter extends d_2<ActionItem> {

    public ActionsAdapter(final l_2<? super Action, m_2> clickListener) {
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
        h_2.e(data, "data");
        setItems(e_2.v(data));
    }

    public static final class DiffItemCallback extends d.r.b.h_2.d_2<ActionItem> {

        public boolean areItemsTheSame(@NonNull ActionItem oldItem,
                                       @NonNull ActionItem newItem) {
            h_2.e(oldItem, "oldItem");
            h_2.e(newItem, "newItem");
            // Any two ProfileActionItems, or any two CheckActionItems, count as the same item
            // whatever their action. CalendarSync pairs match when they hold the same Action
            // reference. All other pairs go to h_2.a.
            return ((newItem instanceof ProfileActionItem)
                    && (oldItem instanceof ProfileActionItem)
                    || (newItem instanceof CheckActionItem && oldItem instanceof CheckActionItem))
                    ? true : (((newItem instanceof CalendarSyncActionItem)
                    && (oldItem instanceof CalendarSyncActionItem))
                    ? newItem.getAction() == oldItem.getAction() : h_2.a(oldItem, newItem));
        }

        // Items of any other type are always treated as changed.
        public boolean areContentsTheSame(@NonNull ActionItem oldItem, @NonNull ActionItem newItem) {
            h_2.e(oldItem, "oldItem");
            h_2.e(newItem, "newItem");
            // Profile compares users, Check compares the checked flag, and CalendarSync compares
            // the connected flag.
            return ((newItem instanceof ProfileActionItem)
                    && (oldItem instanceof ProfileActionItem)) ?
                    h_2.a(((ProfileActionItem) newItem).getUser(),
                            ((ProfileActionItem) oldItem).getUser()) :
                    ((newItem instanceof CheckActionItem) && (oldItem instanceof CheckActionItem)) ?
                            ((CheckActionItem) newItem).getChecked() ==
                                    ((CheckActionItem) oldItem).getChecked() : ((newItem instanceof CalendarSyncActionItem) &&
                                    (oldItem instanceof CalendarSyncActionItem)) &&
                                    ((CalendarSyncActionItem) oldItem).getConnected() ==
                                            ((CalendarSyncActionItem) newItem).getConnected();
        }

        @Nullable
        public Object getChangePayload(@NonNull ActionItem oldItem, @NonNull ActionItem newItem) {
            h_2.e(oldItem, "oldItem");
            h_2.e(newItem, "newItem");
            // The payload names the field that changed, "profile", "checked" or "connected", so
            // the delegate can update just that part. Any other pair returns m_2.a.
            return ((newItem instanceof ProfileActionItem)
                    && (oldItem instanceof ProfileActionItem)) ? "profile" :
                    ((newItem instanceof CheckActionItem) && (oldItem instanceof CheckActionItem)) ?
                            "checked" : (((newItem instanceof CalendarSyncActionItem)
                            && (oldItem instanceof CalendarSyncActionItem)) ?
                            "connected" : m_2.a);
        }
    }
}
