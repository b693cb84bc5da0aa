/*
 * Records which page a card's pager shows in the delegate's savedStates, keyed by the card's
 * adapter position, which is NO_POSITION (-1) while the holder is unbound.
 */
package com.zenratec.fatzoo.ui.global.list;

import androidx.viewpager2.widget.ViewPager2;

public final class CardPageCallback extends ViewPager2.OnPageChangeCallback {

    public void onPageSelected(int position) {
        super.onPageSelected(position);
        holder.delegate.savedStates.put(holder.getAdapterPosition(), position);
    }

    public CardPageCallback(CardDelegate.ViewHolder holder) {
        super();
        this.holder = holder;
    }

    public final CardDelegate.ViewHolder holder;
}
