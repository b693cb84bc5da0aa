/*
 * Adapter for a house's extra-info list, which can hold Photo and File objects. It is built on
 * AsyncListDiffer, so each new list is diffed against the current one off the main thread before
 * updates are posted. A single ImageDelegate is registered and receives the photo-click callback.
 */
package com.zenratec.fatzoo.ui.global.list;

import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import com.zenratec.fatzoo.entity.File;
import com.zenratec.fatzoo.entity.Photo;
import com.zenratec.fatzoo.ui.global.entity.UIPhoto;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HouseExtraInfoAdapter extends AsyncListDifferDelegationAdapter<Object> {

    public static final class DiffItemCallback extends DiffUtil.ItemCallback<Object> {

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Identity is by type only: any old photo matches any new photo and any file matches
            // any file, which leaves real changes to areContentsTheSame.
            return (newItem instanceof Photo && (oldItem instanceof Photo)) || (newItem instanceof File && (oldItem instanceof File));
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(newItem, oldItem);
        }
    }

    public HouseExtraInfoAdapter(Function1<? super UIPhoto, Unit> imageClickListener) {
        super(new DiffItemCallback(), new ImageDelegate(imageClickListener));
        Intrinsics.checkNotNullParameter(imageClickListener, "imageClickListener");
    }

    public final void setData(List<? extends Object> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // A fresh mutable copy is submitted, so later edits to the caller's list cannot change the
        // list the differ holds.
        setItems(CollectionsKt.toMutableList(data));
    }
}
