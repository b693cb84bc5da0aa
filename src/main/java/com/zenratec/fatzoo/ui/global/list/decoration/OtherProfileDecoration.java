/*
 * Sets offsets for items in a two-column list. It gives a larger gap above the first row, a 1dp
 * gap above later rows and extra bottom space after the last two items. It also adds an 8dp gutter
 * on the side of each item that faces the other column.
 */
package com.zenratec.fatzoo.ui.global.list.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenratec.fatzoo.extension.DimensKt;

import kotlin.jvm.internal.Intrinsics;

public final class OtherProfileDecoration extends RecyclerView.ItemDecoration {

    private final int smallSpacing;
    /**
     * Despite its name this is only 1dp, and it is used as the gap above every row after the
     * first.
     */
    private final int ladgeSpacing;
    private final int bigSpacing;

    public OtherProfileDecoration(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.smallSpacing = DimensKt.dipI(context, 8.0f);
        this.ladgeSpacing = DimensKt.dipI(context, 1.0f);
        this.bigSpacing = DimensKt.dipI(context, 32.0f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        int position = parent.getChildAdapterPosition(view);

        // Positions 0 and 1 form the first row of the two columns.
        outRect.top += position < 2 ? this.smallSpacing : this.ladgeSpacing;

        // When the item count is odd, the last two positions fall in different rows. For example,
        // with 5 items, position 3 is in the second-to-last row and still gets the 32dp.
        if (position == state.getItemCount() - 1 || position == state.getItemCount() - 2) {
            outRect.bottom += this.bigSpacing;
        }

        // Odd positions sit in the right column and get 8dp on their left, and even positions get
        // 8dp on their right. Together they make an 8dp gap between the columns.
        if (position % 2 == 1) {
            outRect.left += this.smallSpacing;
        } else {
            outRect.right += this.smallSpacing;
        }
    }
}
