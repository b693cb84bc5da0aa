/*
 * Provides a single clickable row type for a delegation adapter: it claims every position holding
 * a NewItem, inflates the row through ItemNewBinding, and forwards a tap on the row's root to the
 * callback given at construction. Binding sets nothing, since the row shows no per-item data.
 */
package com.zenratec.fatzoo.ui.global.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import com.zenratec.fatzoo.databinding.ItemNewBinding;
import com.zenratec.fatzoo.ui.global.entity.NewItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NewItemDelegate extends AdapterDelegate<List<Object>> {

    /**
     * Every ViewHolder this delegate creates reads this callback through the outer instance each
     * time its row is tapped.
     */
    final Function0<Unit> clickListener;

    public NewItemDelegate(Function0<Unit> clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.clickListener = clickListener;
    }

    @Override
    public boolean isForViewType(List<Object> items, int position) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Matches on type alone, so any NewItem at any position gets this row.
        return items.get(position) instanceof NewItem;
    }

    @Override
    public void onBindViewHolder(List<Object> items, int position, RecyclerView.ViewHolder viewHolder, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout params.
        ItemNewBinding binding = ItemNewBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemNewBinding.inflate(L….context), parent, false)");
        return new ViewHolder(binding);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(ItemNewBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            // The listener is set once when the holder is made, not per bind, which suffices
            // because the callback takes no item.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View view) {
                    clickListener.invoke();
                }
            });
        }
    }
}
