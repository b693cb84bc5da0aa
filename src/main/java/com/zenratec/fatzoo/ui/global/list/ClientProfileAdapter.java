/*
 * Lists profile filter rows and filter title rows in one adapter backed by a differ. setData drops
 * the first item of the incoming list and shows the rest. DiffItemCallback matches Filter rows by
 * id and compares their contents with equals.
 */
package com.zenratec.fatzoo.ui.global.list;

import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import com.zenratec.fatzoo.entity.Filter;
import com.zenratec.fatzoo.ui.global.entity.ProgressItem;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ClientProfileAdapter extends AsyncListDifferDelegationAdapter<Object> {
    public final void setData(List<? extends Object> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        List filters = new ArrayList();
        Iterator<? extends Object> iterator = data.iterator();
        // Every item except the first one is kept.
        int i = 0;
        while(iterator.hasNext()) {
            Object item = iterator.next();
            // Example: [a, b, c] shows [b, c]; a list of zero or one items shows an empty list.
            if (i != 0) {
                filters.add(item);
            }

            ++i;
        }

        this.setItems(CollectionsKt.toMutableList(filters));
    }



    public ClientProfileAdapter() {
        // Filter rows and title rows each get their own delegate, and the base class picks one per
        // item.
        super(new DiffItemCallback(), new ClientProfileFilterDelegate(), new ClientProfileFilterTitleDelegate());
    }


    public static final class DiffItemCallback extends DiffUtil.ItemCallback<Object> {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Only Filter pairs are compared by id; any pair that is not two Filters counts as a
            // removal plus an insertion.
            return newItem instanceof Filter && oldItem instanceof Filter ? ((Filter)newItem).getId() == ((Filter)oldItem).getId() : false;
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return newItem instanceof Filter && oldItem instanceof Filter ? Intrinsics.areEqual((Filter)newItem, (Filter)oldItem) : (newItem instanceof ProgressItem && oldItem instanceof ProgressItem ? true : false);
        }
    }
}
