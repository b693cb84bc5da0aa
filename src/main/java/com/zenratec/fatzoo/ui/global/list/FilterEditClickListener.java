/*
 * On a click, this reads the delegate through the holder, takes its editClickListener and calls it
 * with the filter of the stored FilterItem. FilterPickerFilterDelegate builds one of these on each
 * bind for the edit button, and it shows that button only for filters that are not the default.
 */
package com.zenratec.fatzoo.ui.global.list;

import android.view.View;

import com.zenratec.fatzoo.entity.Filter;
import com.zenratec.fatzoo.ui.global.entity.FilterItem;

import kotlin.jvm.functions.Function1;
public final class FilterEditClickListener implements View.OnClickListener {
    public final boolean notDefaultFilter;
    public final FilterPickerFilterDelegate.ViewHolder holder;
    public final FilterItem data;

    public FilterEditClickListener(boolean notDefaultFilter, FilterPickerFilterDelegate.ViewHolder holder, FilterItem item) {
        this.notDefaultFilter = notDefaultFilter;
        this.holder = holder;
        this.data = item;
    }

    @Override
    public final void onClick(View it) {
        FilterPickerFilterDelegate delegate = this.holder.delegate;
        // The listener is looked up through the holder's delegate when the click happens, rather
        // than when this object is built.
        Function1 listener = delegate.editClickListener;
        Filter filter = this.data.getFilter();
        listener.invoke(filter);
    }
}
