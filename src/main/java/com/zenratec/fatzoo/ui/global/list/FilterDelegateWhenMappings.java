/*
 * A lookup table that turns a HouseAction ordinal into a case number: RENT gives 1 and BUY gives
 * 2, in an array of exactly two slots.
 */
package com.zenratec.fatzoo.ui.global.list;

import com.zenratec.fatzoo.entity.HouseAction;
public final class FilterDelegateWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        HouseAction.values();
        $EnumSwitchMapping$0 = new int[2];
        $EnumSwitchMapping$0[HouseAction.RENT.ordinal()] = 1;
        $EnumSwitchMapping$0[HouseAction.BUY.ordinal()] = 2;
    }
}
