package com.zenratec.fatzoo.ui.global.list;

import b.i.a.d_2;

import com.zenratec.fatzoo.entity.Filter;
import com.zenratec.fatzoo.ui.global.entity.AddNewFilterItem;
import com.zenratec.fatzoo.ui.global.entity.ApplyAllFilterItem;
import com.zenratec.fatzoo.ui.global.entity.FilterItem;

import h.m_2;
import h.n.e_2;
import h.r.b.l_2;
import h.r.c.h_2;

import java.util.List;

/**
 * Mixes FilterItem rows with "apply all" and "add new" rows. One clickListener is shared by all
 * three delegates.
 */
public final class FilterPickerAdapter extends d_2<Object> {
    public final void setData(List<? extends Object> data) {
        h_2.e(data, "data");
        this.setItems(e_2.v(data));
    }


    public FilterPickerAdapter(l_2<Object, m_2> clickListener,
                               l_2<? super Filter, m_2> removeClickListener,
                               l_2<? super Filter, m_2> editClickListener) {
        super(new DiffItemCallback(),
                new FilterPickerFilterDelegate(clickListener, removeClickListener, editClickListener),
        new FilterPickerAddDelegate(clickListener),
        new FilterPickerApplyAllDelegate(clickListener));
        h_2.e(clickListener, "clickListener");
        h_2.e(removeClickListener, "removeClickListener");
        h_2.e(editClickListener, "editClickListener");
    }


    public static final class DiffItemCallback extends d.r.b.h_2.d_2<Object> {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            h_2.e(oldItem, "oldItem");
            h_2.e(newItem, "newItem");
            // FilterItems match by filter id. ApplyAllFilterItem and AddNewFilterItem each match
            // any item of their own type.
            return newItem instanceof FilterItem && oldItem instanceof FilterItem ? ((FilterItem)newItem).getFilter().getId() == ((FilterItem)oldItem).getFilter().getId() : (newItem instanceof ApplyAllFilterItem && oldItem instanceof ApplyAllFilterItem ? true : newItem instanceof AddNewFilterItem && oldItem instanceof AddNewFilterItem);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            h_2.e(oldItem, "oldItem");
            h_2.e(newItem, "newItem");
            // Contents are equal only when both the filter and its selected flag match. Toggling
            // the selection alone counts as a change.
            return newItem instanceof FilterItem && oldItem instanceof FilterItem ? (h_2.a(((FilterItem)newItem).getFilter(), ((FilterItem)oldItem).getFilter()) && ((FilterItem)newItem).isSelected() == ((FilterItem)oldItem).isSelected() ? true : false) : (newItem instanceof ApplyAllFilterItem && oldItem instanceof ApplyAllFilterItem ? true : newItem instanceof AddNewFilterItem && oldItem instanceof AddNewFilterItem);
        }
    }
}
