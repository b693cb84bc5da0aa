package com.zenratec.fatzoo.ui.global.list.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenratec.fatzoo.extension.DimensKt;

import h.r.c.h_2;

public final class BookAppointmentDecoration extends RecyclerView.l_2 {

    private final int topPadding;

    public BookAppointmentDecoration(Context context) {
        h_2.e(context, "context");
        this.topPadding = DimensKt.dipI(context, 20.0f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.x state) {
        h_2.e(outRect, "outRect");
        h_2.e(view, "view");
        h_2.e(parent, "parent");
        h_2.e(state, "state");

        int adapterPosition = parent.J(view);
        // Every fourth item after the first gets extra top padding, for example positions 4, 8 and
        // 12, while position 0 gets none.
        if (adapterPosition % 4 == 0 && adapterPosition != 0) {
            // Adds to the existing offset instead of replacing it.
            outRect.top += topPadding;
        }
    }
}
