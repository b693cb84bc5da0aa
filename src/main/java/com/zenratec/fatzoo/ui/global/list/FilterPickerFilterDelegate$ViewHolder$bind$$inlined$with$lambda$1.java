package com.zenratec.fatzoo.ui.global.list;

import android.view.View;

import com.zenratec.fatzoo.entity.Filter;
import com.zenratec.fatzoo.ui.global.entity.FilterItem;

import kotlin.jvm.functions.Function1;
public final class FilterPickerFilterDelegate$ViewHolder$bind$$inlined$with$lambda$1 implements View.OnClickListener {
    public final boolean $notDefaultFilter$inlined;
    public final FilterPickerFilterDelegate.ViewHolder this$0;
    public final FilterItem $data$inlined;

    public FilterPickerFilterDelegate$ViewHolder$bind$$inlined$with$lambda$1(boolean notDefaultFilter, FilterPickerFilterDelegate.ViewHolder holder, FilterItem item) {
        this.$notDefaultFilter$inlined = notDefaultFilter;
        this.this$0 = holder;
        this.$data$inlined = item;
    }

    @Override
    public final void onClick(View it) {
        FilterPickerFilterDelegate delegate = this.this$0.this$0;
        Function1 listener = delegate.editClickListener;
        Filter filter = this.$data$inlined.getFilter();
        listener.invoke(filter);
    }
}
