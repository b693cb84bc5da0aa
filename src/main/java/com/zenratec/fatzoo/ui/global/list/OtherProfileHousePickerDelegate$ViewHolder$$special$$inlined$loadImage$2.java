package com.zenratec.fatzoo.ui.global.list;

import android.graphics.drawable.Drawable;

import b.e.a.o.a;
import b.e.a.o.s.r;
import b.e.a.s.e_2;
import b.e.a.s.j.h_2;

public final class OtherProfileHousePickerDelegate$ViewHolder$$special$$inlined$loadImage$2 implements e_2<Drawable> {
    /**
     * Neither callback acts on the result. Each returns false whether the load succeeded or
     * failed.
     */
    @Override
    public boolean onLoadFailed(r exception, Object model, h_2<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object model, h_2<Drawable> target, a dataSource, boolean isFirstResource) {
        return false;
    }
}
