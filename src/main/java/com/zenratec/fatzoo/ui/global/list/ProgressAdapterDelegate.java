/*
 * Draws the loading row in a mixed list: any position holding a ProgressItem gets a view holder
 * built from ItemProgressBinding. Binding does nothing because the row carries no data.
 * SearchChatAdapter appends and removes that ProgressItem.
 */
package com.zenratec.fatzoo.ui.global.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import com.zenratec.fatzoo.databinding.ItemProgressBinding;
import com.zenratec.fatzoo.ui.global.entity.ProgressItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ProgressAdapterDelegate extends AdapterDelegate<List<Object>> {

    @Override
    public boolean isForViewType(List<Object> items, int position) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Matching is by type alone, so every ProgressItem in the list, whichever instance, uses
        // this delegate.
        return items.get(position) instanceof ProgressItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because the RecyclerView attaches the row itself; passing parent
        // still lets the root's layout params be built for it.
        ItemProgressBinding binding = ItemProgressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemProgressBinding.infl\u2026.context), parent, false)");
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(List<Object> items, int position, RecyclerView.ViewHolder viewHolder, List<Object> payloads) {
        // Only the null checks run: the progress row has no per-item state, so position and
        // payloads are ignored.
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
    }

    /**
     * Holds nothing but the inflated root; as an inner class it also keeps a reference to its
     * delegate.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(ItemProgressBinding binding) {
            super(binding.getRoot());
        }
    }

}
