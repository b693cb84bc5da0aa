package com.zenratec.fatzoo.ui.global.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import b.i.a.b_2;

import com.zenratec.fatzoo.databinding.ItemProgressBinding;
import com.zenratec.fatzoo.ui.global.entity.ProgressItem;

import h.r.c.h_2;

import java.util.List;

/**
 * Serves ProgressItem rows by runtime type alone, so every ProgressItem in a list gets this plain
 * progress view.
 */
public final class ProgressAdapterDelegate extends b_2<List<Object>> {

    @Override
    public boolean isForViewType(List<Object> items, int position) {
        h_2.e(items, "items");
        return items.get(position) instanceof ProgressItem;
    }

    @Override
    public RecyclerView.a0 onCreateViewHolder(ViewGroup parent) {
        h_2.e(parent, "parent");
        // Inflated without attaching; the parent only supplies layout params, and the RecyclerView
        // adds the view itself.
        ItemProgressBinding binding = ItemProgressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        h_2.d(binding, "ItemProgressBinding.infl\u2026.context), parent, false)");
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(List<Object> items, int position, RecyclerView.a0 viewHolder, List<Object> payloads) {
        h_2.e(items, "items");
        h_2.e(viewHolder, "viewHolder");
        h_2.e(payloads, "payloads");
    }

    public final class ViewHolder extends RecyclerView.a0 {

        public ViewHolder(ItemProgressBinding binding) {
            super(binding.getRoot());
        }
    }

}
