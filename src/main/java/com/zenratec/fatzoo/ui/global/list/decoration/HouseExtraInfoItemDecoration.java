/*
 * Spreads a 12dp gutter evenly across a grid of spanCount columns, including both outer edges. It
 * adds a top margin to the first row only and a bottom margin to every item.
 */
package com.zenratec.fatzoo.ui.global.list.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenratec.fatzoo.extension.DimensKt;

import kotlin.jvm.internal.Intrinsics;

public final class HouseExtraInfoItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Converted from 12dp to pixels once, at construction.
     */
    private final int spacing;
    private final int spanCount;

    public HouseExtraInfoItemDecoration(Context context, int spanCount) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.spanCount = spanCount;
        this.spacing = DimensKt.dipI(context, 12.0f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        int position = parent.getChildAdapterPosition(view);
        if (position >= 0) {
            // Assumes items fill the columns in adapter order and each takes one span. spanCount
            // must be non-zero.
            int column = position % this.spanCount;
            // Example with spacing 12 and spanCount 3: columns 0, 1 and 2 get left offsets of 12,
            // 8 and 4 and right offsets of 4, 8 and 12. Each gap between neighbours therefore sums
            // to 12, and both outer edges get 12.
            int value = spacing - column * spacing / spanCount;
            outRect.left = value;
            outRect.right = (column + 1) * spacing / spanCount;
            // Only the first row gets a top offset; every later row relies on the bottom offset of
            // the row above it.
            outRect.top = position < this.spanCount ? spacing : 0;
            outRect.bottom = spacing;
        } else {
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
        }
    }
}
