/*
 * Shows favorites in a RecyclerView through one delegate, and refreshes them with a background
 * diff whenever setData supplies a new list.
 */
package com.zenratec.fatzoo.ui.global.list;

import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import com.zenratec.fatzoo.ui.global.entity.Favorite;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FavoriteAdapter extends AsyncListDifferDelegationAdapter<Favorite> {
    public final void setData(List<Favorite> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.setItems(CollectionsKt.toMutableList(data));
    }


    public FavoriteAdapter(Function1<? super String, Unit> userClickListener) {
        // The click listener goes only to FavoriteDelegate; the adapter keeps no reference to it.
        super(new DiffItemCallback(), new FavoriteDelegate(userClickListener));
        Intrinsics.checkNotNullParameter(userClickListener, "userClickListener");
    }


    public static final class DiffItemCallback extends DiffUtil.ItemCallback<Favorite> {
        @Override
        public boolean areItemsTheSame(Favorite oldItem, Favorite newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Rows hold the same favorite when their users are equal, so a favorite whose other
            // fields change keeps its row and is rebound rather than inserted again.
            return Intrinsics.areEqual(oldItem.getUser(), newItem.getUser());
        }

        @Override
        public boolean areContentsTheSame(Favorite oldItem, Favorite newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(newItem, oldItem);
        }

        @Override
        public Object getChangePayload(Favorite oldItem, Favorite newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Every changed favorite gets the same "favorite" payload, whatever field differs, so
            // its bind receives that tag in the payload list instead of an empty list.
            return "favorite";
        }
    }
}
