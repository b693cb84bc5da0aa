/*
 * Fills three lookup tables once when the class loads, each holding one slot per
 * PlaceAutoSuburbMode constant indexed by ordinal, so a switch can turn a mode into a small case
 * number.
 */
package com.zenratec.fatzoo.ui.global.list;

import com.zenratec.fatzoo.ui.global.entity.PlaceAutoSuburbMode;

/**
 * Ordinal-to-case tables for the view holder's switches over PlaceAutoSuburbMode.
 */
public final class PlaceAutoCompletePickedSuburbsDelegateWhenMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        PlaceAutoSuburbMode.values();
        // Two slots cover ordinals 0 and 1; a constant with a higher ordinal would index past the
        // end.
        $EnumSwitchMapping$0 = new int[2];
        PlaceAutoSuburbMode surrounding = PlaceAutoSuburbMode.SURROUNDING;
        $EnumSwitchMapping$0[surrounding.ordinal()] = 1;
        PlaceAutoSuburbMode picked = PlaceAutoSuburbMode.PICKED;
        $EnumSwitchMapping$0[picked.ordinal()] = 2;
        PlaceAutoSuburbMode.values();
        $EnumSwitchMapping$1 = new int[2];
        // Only PICKED gets a case here; SURROUNDING keeps the int array default of 0.
        $EnumSwitchMapping$1[picked.ordinal()] = 1;
        PlaceAutoSuburbMode.values();
        $EnumSwitchMapping$2 = new int[2];
        $EnumSwitchMapping$2[picked.ordinal()] = 1;
        $EnumSwitchMapping$2[surrounding.ordinal()] = 2;
    }
}
