/*
 * One-argument function object for a tap on a photo in a house card: it ignores which photo was
 * tapped and passes the House captured at construction to the card click listener of the holder's
 * delegate.
 */
package com.zenratec.fatzoo.ui.global.list;

import com.zenratec.fatzoo.databinding.ItemSearchBinding;
import com.zenratec.fatzoo.entity.House;
import com.zenratec.fatzoo.ui.global.entity.UIPhoto;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class CardClickAction extends Lambda implements Function1 {

    public final void invoke(@NotNull UIPhoto it) {
        Intrinsics.checkNotNullParameter(it, "it");
        holder.delegate.cardClickListener.invoke(house);
    }

    public CardClickAction(ItemSearchBinding binding, CardDelegate.ViewHolder holder, House house, boolean dataChanged) {
        super(1);
        this.binding = binding;
        this.holder = holder;
        this.house = house;
        this.dataChanged = dataChanged;
    }

    /**
     * Generic entry point; it casts its argument to UIPhoto, so any other type throws
     * ClassCastException, and it returns Unit as Kotlin function types expect.
     */
    public Object invoke(Object photo) {
        this.invoke((UIPhoto) photo);
        return Unit.INSTANCE;
    }

    public final ItemSearchBinding binding;
    public final CardDelegate.ViewHolder holder;
    public final House house;
    public final boolean dataChanged;
}
