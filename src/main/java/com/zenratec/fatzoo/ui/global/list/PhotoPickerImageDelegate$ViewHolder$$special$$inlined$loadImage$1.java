package com.zenratec.fatzoo.ui.global.list;

import android.graphics.drawable.Drawable;

import b.e.a.o.a;
import b.e.a.o.s.r;
import b.e.a.s.e_2;
import b.e.a.s.j.h_2;

/**
 * Both callbacks only return false, so this listener adds no behaviour on load.
 */
public final class PhotoPickerImageDelegate$ViewHolder$$special$$inlined$loadImage$1 implements e_2<Drawable> {
    @Override
    public boolean onLoadFailed(r exception, Object model, h_2<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object model, h_2<Drawable> target, a dataSource, boolean isFirstResource) {
        return false;
    }
}
