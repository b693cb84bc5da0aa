/*
 * On a click, this reaches removeClickListener through the holder's delegate field and calls it
 * with the filter of the stored FilterItem. FilterPickerFilterDelegate builds one of these on each
 * bind for the remove button, and it shows that button only for filters that are not the default.
 */
package com.zenratec.fatzoo.ui.global.list;

import android.view.View;

import com.zenratec.fatzoo.entity.Filter;
import com.zenratec.fatzoo.ui.global.entity.FilterItem;

import kotlin.jvm.functions.Function1;
public final class FilterRemoveClickListener implements View.OnClickListener {
    public final boolean notDefaultFilter;
    public final FilterPickerFilterDelegate.ViewHolder holder;
    public final FilterItem data;

    public FilterRemoveClickListener(boolean notDefaultFilter, FilterPickerFilterDelegate.ViewHolder holder, FilterItem item) {
        this.notDefaultFilter = notDefaultFilter;
        this.holder = holder;
        this.data = item;
    }

    @Override
    public final void onClick(View it) {
        FilterPickerFilterDelegate.ViewHolder holder = this.holder;
        // Function1 is used as a raw type here, so the Filter is passed without a generic type
        // check.
        Function1 listener = holder.delegate.removeClickListener;
        Filter filter = this.data.getFilter();
        listener.invoke(filter);
    }
}
