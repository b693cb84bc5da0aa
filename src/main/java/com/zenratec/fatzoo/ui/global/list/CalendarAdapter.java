/*
 * Shows a list of Month items through a single MonthDelegate, which receives the date listener and
 * the next-click listener; setData replaces the whole list and redraws every row.
 */
package com.zenratec.fatzoo.ui.global.list;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import com.zenratec.fatzoo.ui.global.list.calendar.Month;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class CalendarAdapter extends ListDelegationAdapter<List<Month>> {

    public CalendarAdapter(@NotNull Function1<? super Calendar, Unit> listener, @NotNull MonthDelegate.OnNextClick nextClickListener) {
        super(new MonthDelegate(listener, nextClickListener));
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(nextClickListener, "nextClickListener");
        // The base adapter starts with no list, and setData clears and refills this one in place,
        // so it has to exist before the first call.
        items = new ArrayList<>();
    }

    public final void setData(@NotNull List<Month> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }
}
