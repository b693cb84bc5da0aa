/*
 * Adds 20dp of top offset to every fourth item of a RecyclerView, starting with the fifth, so that
 * items appear in visual groups of four.
 */
package com.zenratec.fatzoo.ui.global.list.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenratec.fatzoo.extension.DimensKt;

import kotlin.jvm.internal.Intrinsics;

public final class BookAppointmentDecoration extends RecyclerView.ItemDecoration {

    private final int topPadding;

    public BookAppointmentDecoration(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.topPadding = DimensKt.dipI(context, 20.0f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        // A view that is being removed can report RecyclerView.NO_POSITION (-1). In Java -1 % 4 is
        // -1, so that view gets no padding.
        int adapterPosition = parent.getChildAdapterPosition(view);
        // For example, positions 4, 8 and 12 get the padding. Position 0 also satisfies % 4 == 0,
        // but it is excluded so the first group has no gap above it.
        if (adapterPosition % 4 == 0 && adapterPosition != 0) {
            outRect.top += topPadding;
        }
    }
}
