/*
 * Drives a filter picker list that mixes filter rows with "apply all" and "add new" rows, each
 * kind drawn by its own delegate. One click listener taking Object is shared by all three
 * delegates, while the remove and edit callbacks go only to the filter rows. DiffItemCallback
 * matches filter rows by filter id and treats each special row as a fixed item.
 */
package com.zenratec.fatzoo.ui.global.list;

import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import com.zenratec.fatzoo.entity.Filter;
import com.zenratec.fatzoo.ui.global.entity.AddNewFilterItem;
import com.zenratec.fatzoo.ui.global.entity.ApplyAllFilterItem;
import com.zenratec.fatzoo.ui.global.entity.FilterItem;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FilterPickerAdapter extends AsyncListDifferDelegationAdapter<Object> {
    public final void setData(List<? extends Object> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // A fresh copy lets the differ compare against the previous list instance.
        this.setItems(CollectionsKt.toMutableList(data));
    }


    public FilterPickerAdapter(Function1<Object, Unit> clickListener,
                               Function1<? super Filter, Unit> removeClickListener,
                               Function1<? super Filter, Unit> editClickListener) {
        super(new DiffItemCallback(),
                new FilterPickerFilterDelegate(clickListener, removeClickListener, editClickListener),
        new FilterPickerAddDelegate(clickListener),
        new FilterPickerApplyAllDelegate(clickListener));
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Intrinsics.checkNotNullParameter(removeClickListener, "removeClickListener");
        Intrinsics.checkNotNullParameter(editClickListener, "editClickListener");
    }


    public static final class DiffItemCallback extends DiffUtil.ItemCallback<Object> {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Example: two FilterItems whose filters both have id 3 are the same row even if one
            // became selected. Two ApplyAllFilterItem rows always match, as do two
            // AddNewFilterItem rows.
            return newItem instanceof FilterItem && oldItem instanceof FilterItem ? ((FilterItem)newItem).getFilter().getId() == ((FilterItem)oldItem).getFilter().getId() : (newItem instanceof ApplyAllFilterItem && oldItem instanceof ApplyAllFilterItem ? true : newItem instanceof AddNewFilterItem && oldItem instanceof AddNewFilterItem);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Selection is part of the contents, so toggling a filter rebinds its row, while the
            // special rows never count as changed.
            return newItem instanceof FilterItem && oldItem instanceof FilterItem ? (Intrinsics.areEqual(((FilterItem)newItem).getFilter(), ((FilterItem)oldItem).getFilter()) && ((FilterItem)newItem).isSelected() == ((FilterItem)oldItem).isSelected() ? true : false) : (newItem instanceof ApplyAllFilterItem && oldItem instanceof ApplyAllFilterItem ? true : newItem instanceof AddNewFilterItem && oldItem instanceof AddNewFilterItem);
        }
    }
}
