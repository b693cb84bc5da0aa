package com.zenratec.fatzoo.ui.global.list;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import b.e.a.o.a;
import b.e.a.o.s.r;
import b.e.a.s.e_2;
import b.e.a.s.j.h_2;

import com.zenratec.fatzoo.extension.ViewKt;
import com.zenratec.fatzoo.ui.global.entity.UIPhoto;

/**
 * Hides the photo's progress bar when the load ends, on failure as well as success, so the spinner
 * never stays up.
 */
public final class HousePhotoDelegate$ViewHolder$bind$$inlined$with$lambda$2 implements e_2<Drawable> {
    public final HousePhotoDelegate.ViewHolder this$0;
    public final UIPhoto $data$inlined;

    public HousePhotoDelegate$ViewHolder$bind$$inlined$with$lambda$2(HousePhotoDelegate.ViewHolder holder, UIPhoto photo) {
        this.this$0 = holder;
        this.$data$inlined = photo;
    }

    @Override
    public boolean onLoadFailed(r exception, Object model, h_2<Drawable> target, boolean isFirstResource) {
        // The bar may already be gone; a null result means there is nothing to hide.
        ProgressBar progressBar = (ProgressBar) this.this$0.pbWeakRef.get();
        if (progressBar != null) {
            ViewKt.visible(progressBar, false);
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, h_2<Drawable> target, a dataSource, boolean isFirstResource) {
        ProgressBar progressBar = (ProgressBar) this.this$0.pbWeakRef.get();
        if (progressBar != null) {
            ViewKt.visible(progressBar, false);
        }
        return false;
    }
}
