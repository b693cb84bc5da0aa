package com.zenratec.fatzoo.ui.global.list.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenratec.fatzoo.extension.DimensKt;

import h.r.c.h_2;

public final class OtherProfileDecoration extends RecyclerView.l_2 {

    private final int smallSpacing;
    private final int ladgeSpacing;
    private final int bigSpacing;

    public OtherProfileDecoration(Context context) {
        h_2.e(context, "context");
        this.smallSpacing = DimensKt.dipI(context, 8.0f);
        this.ladgeSpacing = DimensKt.dipI(context, 1.0f);
        this.bigSpacing = DimensKt.dipI(context, 32.0f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.x state) {
        h_2.e(outRect, "outRect");
        h_2.e(view, "view");
        h_2.e(parent, "parent");
        h_2.e(state, "state");

        int position = parent.J(view);

        // The first two positions, the top row of a two-column layout, get 8dp on top, and later
        // rows get 1dp.
        outRect.top += position < 2 ? this.smallSpacing : this.ladgeSpacing;

        if (position == parent.getChildCount() - 1 || position == parent.getChildCount() - 2) {
            outRect.bottom += this.bigSpacing;
        }

        // Odd positions take a left inset and even ones a right inset, which gives a 16dp gap
        // between the two columns.
        if (position % 2 == 1) {
            outRect.left += this.smallSpacing;
        } else {
            outRect.right += this.smallSpacing;
        }
    }
}
