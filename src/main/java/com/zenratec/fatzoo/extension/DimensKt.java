/*
 * Converts dp and sp sizes and dimension resources into pixels using the Context's Resources. The
 * float forms multiply by a display-metrics factor, and the dp and sp int forms cast that float
 * down.
 */
package com.zenratec.fatzoo.extension;

import android.content.Context;
import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

public final class DimensKt {
    public static final float dipF(Context context, float f) {
        Intrinsics.checkNotNullParameter(context, "$this$dipF");
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        // Multiplies by the screen density factor, so at density 2.0, 16 dp gives 32.0 px.
        return resources.getDisplayMetrics().density * f;
    }

    public static final float dimenF(Context context, int dimen) {
        Intrinsics.checkNotNullParameter(context, "$this$dimenF");
        return context.getResources().getDimension(dimen);
    }

    public static final int dimenI(Context context, int dimen) {
        Intrinsics.checkNotNullParameter(context, "$this$dimenI");
        // Unlike dimenF, Resources returns this pixel size as a whole int rather than a float.
        return context.getResources().getDimensionPixelSize(dimen);
    }

    public static final int dipI(Context context, float dp) {
        Intrinsics.checkNotNullParameter(context, "$this$dipI");
        // The cast truncates toward zero: at density 1.5, 3 dp is 4.5 px and becomes 4.
        return (int) dipF(context, dp);
    }

    public static final float spF(Context context, float sp) {
        Intrinsics.checkNotNullParameter(context, "$this$spF");
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        // scaledDensity also carries the user's font scale, so the same value can give more pixels
        // here than dipF on a device with enlarged text.
        return resources.getDisplayMetrics().scaledDensity * sp;
    }

    public static final int spI(Context context, float sp) {
        Intrinsics.checkNotNullParameter(context, "$this$spI");
        return (int) spF(context, sp);
    }
}
