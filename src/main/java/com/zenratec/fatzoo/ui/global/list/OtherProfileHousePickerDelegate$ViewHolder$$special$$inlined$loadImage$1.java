package com.zenratec.fatzoo.ui.global.list;

import android.graphics.drawable.Drawable;

import b.e.a.o.a;
import b.e.a.o.s.r;
import b.e.a.s.e_2;
import b.e.a.s.j.h_2;

public final class OtherProfileHousePickerDelegate$ViewHolder$$special$$inlined$loadImage$1 implements e_2<Drawable> {
    /**
     * Both callbacks return false and do nothing else, so this listener adds no behaviour to the
     * load.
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
