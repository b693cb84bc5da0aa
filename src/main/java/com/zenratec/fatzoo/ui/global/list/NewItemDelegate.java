package com.zenratec.fatzoo.ui.global.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import b.i.a.b_2;

import com.zenratec.fatzoo.databinding.ItemNewBinding;
import com.zenratec.fatzoo.ui.global.entity.NewItem;

import h.m_2;
import h.r.b.a;
import h.r.c.h_2;

import java.util.List;

/**
 * Delegate for the NewItem row. Every such row fires the same no-argument clickListener.
 */
public final class NewItemDelegate extends b_2<List<Object>> {

    final a<m_2> clickListener;

    public NewItemDelegate(a<m_2> clickListener) {
        h_2.e(clickListener, "clickListener");
        this.clickListener = clickListener;
    }

    @Override
    public boolean isForViewType(List<Object> items, int position) {
        h_2.e(items, "items");
        return items.get(position) instanceof NewItem;
    }

    @Override
    public void onBindViewHolder(List<Object> items, int position, RecyclerView.a0 viewHolder, List<Object> payloads) {
        h_2.e(items, "items");
        h_2.e(viewHolder, "viewHolder");
        h_2.e(payloads, "payloads");
    }

    @Override
    public RecyclerView.a0 onCreateViewHolder(ViewGroup parent) {
        h_2.e(parent, "parent");
        // attachToParent is false because RecyclerView attaches the item view itself.
        ItemNewBinding binding = ItemNewBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        h_2.d(binding, "ItemNewBinding.inflate(L….context), parent, false)");
        return new ViewHolder(binding);
    }

    public final class ViewHolder extends RecyclerView.a0 {

        public ViewHolder(ItemNewBinding binding) {
            super(binding.getRoot());
            h_2.e(binding, "binding");
            binding.getRoot().setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View view) {
                    // Neither position nor item is read, so every NewItem row triggers the same
                    // action.
                    clickListener.invoke();
                }
            });
        }
    }
}
