package com.zenratec.fatzoo.ui.global.list;

import android.graphics.drawable.Drawable;

import b.e.a.o.a;
import b.e.a.o.s.r;
import b.e.a.s.e_2;
import b.e.a.s.j.h_2;

/**
 * Both callbacks return false and do nothing else, so neither a failed nor a finished load is
 * claimed by this listener.
 */
public final class HistoryHouseDelegate$ViewHolder$$special$$inlined$loadImage$3 implements e_2<Drawable> {
    @Override // b.e.a.s.e_2
    public boolean onLoadFailed(r exception, Object model, h_2<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override // b.e.a.s.e_2
    public boolean onResourceReady(Drawable resource, Object model, h_2<Drawable> target, a dataSource, boolean isFirstResource) {
        return false;
    }
}
