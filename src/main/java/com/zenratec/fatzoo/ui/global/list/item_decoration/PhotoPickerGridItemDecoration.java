/*
 * Spaces a photo grid of spanCount columns with a halfSpacing gutter between neighbouring columns
 * and none on the outer sides. It puts spacing above the first row, halfSpacing above later rows,
 * and spacing below each item in the last row.
 */
package com.zenratec.fatzoo.ui.global.list.item_decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenratec.fatzoo.extension.DimensKt;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoPickerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final int halfSpacing;

    public PhotoPickerGridItemDecoration(Context context, int spanCount) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.spanCount = spanCount;
        this.spacing = DimensKt.dipI(context, 16.0f);
        this.halfSpacing = DimensKt.dipI(context, 8.0f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int adapterPosition = parent.getChildAdapterPosition(view);
        if (adapterPosition >= 0) {
            int column = adapterPosition % this.spanCount;
            // Example with halfSpacing 8 and spanCount 3, using integer division: columns 0, 1 and
            // 2 get left offsets of 0, 2 and 5 and right offsets of 6, 3 and 0. Each gap between
            // columns totals 8 and the outer edges get nothing.
            outRect.left = (this.halfSpacing * column) / this.spanCount;
            outRect.right = this.halfSpacing - (((column + 1) * this.halfSpacing) / this.spanCount);
            // A zero-based row index, which assumes each item takes exactly one span.
            int row = adapterPosition / this.spanCount;
            // The first row is recognised by position alone; positions below spanCount get the
            // full spacing.
            outRect.top = adapterPosition < this.spanCount ? this.spacing : this.halfSpacing;
            int spanCount = this.spanCount;
            // An item is in the last row when (row + 1) * spanCount reaches the item count. For
            // example, with 7 items in 3 columns, row 2 gives 9 >= 7, so position 6 gets bottom
            // spacing, while row 1 gives 6 < 7.
            RecyclerView.Adapter adapter = parent.getAdapter();
            // Throws a NullPointerException when the RecyclerView has no adapter attached.
            Intrinsics.checkNotNull(adapter);
            Intrinsics.checkNotNullExpressionValue(adapter, "parent.adapter!!");
            // Items in the last row get extra bottom spacing
            outRect.bottom = (((row + 1) * spanCount) >= adapter.getItemCount()) ? this.spacing : 0;
            return;
        }
        // A view with no adapter position gets zero offsets.
        outRect.left = 0;
        outRect.right = 0;
        outRect.top = 0;
        outRect.bottom = 0;
    }
}
