/*
 * Adapter for an image list that mixes ImageItem entries with an AddImageItem tile, each drawn by
 * its own delegate, and both delegates receive the editable flag. The diff callback decides which
 * rows AsyncListDiffer keeps, rebinds or replaces when setData hands it a new list.
 */
package com.zenratec.fatzoo.ui.global.list;

import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import com.zenratec.fatzoo.ui.global.entity.AddImageItem;
import com.zenratec.fatzoo.ui.global.entity.ImageItem;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ImageListingAdapter extends AsyncListDifferDelegationAdapter<Object> {

    public static final class DiffItemCallback extends DiffUtil.ItemCallback<Object> {

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Two image items are the same row when their getImage() values are equal, even if
            // other fields differ; areContentsTheSame then picks up those differences.
            if (oldItem instanceof ImageItem && (newItem instanceof ImageItem)) {
                return Intrinsics.areEqual(((ImageItem) oldItem).getImage(), ((ImageItem) newItem).getImage());
            }
            // Any two add tiles count as one row, while a mixed pair, such as an image against an
            // add tile, never matches.
            if (!(oldItem instanceof AddImageItem) || !(newItem instanceof AddImageItem)) {
                return false;
            }
            return true;
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            if (oldItem instanceof ImageItem && (newItem instanceof ImageItem)) {
                // Uses equals on the whole item, so whatever fields ImageItem compares decide
                // whether the row is rebound.
                return Intrinsics.areEqual(newItem, oldItem);
            }
            if ((oldItem instanceof AddImageItem) && (newItem instanceof AddImageItem)) {
                return true;
            }
            return false;
        }

        @Override
        public Object getChangePayload(Object oldItem, Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            if (oldItem instanceof ImageItem && (newItem instanceof ImageItem)) {
                // A changed image row gets the payload "primary", so onBindViewHolder receives it
                // in its payload list instead of an empty list that asks for a full rebind.
                return "primary";
            }
            return Unit.INSTANCE;
        }
    }

    public ImageListingAdapter(boolean editable, Function1<? super ImageItem, Unit> itemClickListener, Function1<? super ImageItem, Unit> removeItemClickListener, Function0<Unit> addImageClickListener) {
        super(new DiffItemCallback(), new ImageListingDelegate(itemClickListener, removeItemClickListener, editable), new AddImageDelegate(addImageClickListener, editable));
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        Intrinsics.checkNotNullParameter(removeItemClickListener, "removeItemClickListener");
        Intrinsics.checkNotNullParameter(addImageClickListener, "addImageClickListener");
    }

    public final void setData(List<? extends Object> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The copy keeps the submitted list apart from the caller's list.
        setItems(CollectionsKt.toMutableList(data));
    }
}
