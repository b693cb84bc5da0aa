package com.zenratec.fatzoo.ui.global.list;

import android.graphics.drawable.Drawable;

import b.e.a.o.a;
import b.e.a.o.s.r;
import b.e.a.s.e_2;
import b.e.a.s.j.h_2;

/**
 * Both callbacks return false with no side effects, so neither outcome of the load is claimed by
 * this listener.
 */
public final class HistoryHouseDelegate$ViewHolder$$special$$inlined$loadImage$4 implements e_2<Drawable> {
    @Override // b.e.a.s.e_2
    public boolean onLoadFailed(r exception, Object model, h_2<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override // b.e.a.s.e_2
    public boolean onResourceReady(Drawable resource, Object model, h_2<Drawable> target, a dataSource, boolean isFirstResource) {
        return false;
    }
}
