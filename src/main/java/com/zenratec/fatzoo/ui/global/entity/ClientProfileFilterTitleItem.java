/*
 * Immutable pair holding a filter count and a matched flag, set once in the constructor. The count
 * is stored as given, with no range check, so zero or negative values are kept as they are.
 */
package com.zenratec.fatzoo.ui.global.entity;

public final class ClientProfileFilterTitleItem {
    private final int filterCount;
    private final boolean matched;

    public ClientProfileFilterTitleItem(int filterCount, boolean matched) {
        this.filterCount = filterCount;
        this.matched = matched;
    }

    public final int getFilterCount() {
        return this.filterCount;
    }

    public final boolean getMatched() {
        return this.matched;
    }
}
