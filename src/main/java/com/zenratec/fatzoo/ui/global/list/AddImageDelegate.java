/*
 * Renders a single add-photo cell for any AddImageItem in a mixed list, inflating one of two
 * layouts chosen by the minuteList flag. Tapping the cell calls the callback given to the
 * constructor. No item data is shown, so binding does nothing.
 */
package com.zenratec.fatzoo.ui.global.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenratec.fatzoo.databinding.ItemAddImageBinding;
import com.zenratec.fatzoo.databinding.ItemAddImageMinuteBinding;
import com.zenratec.fatzoo.ui.global.entity.AddImageItem;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Делегат для элемента добавления фотографии.
 */
public final class AddImageDelegate extends AdapterDelegate<List<Object>> {

    /**
     * Package-visible so that the inner holder classes, which are non-static, can call it when
     * their root view is tapped.
     */
    final Function0<Unit> addImageClickListener;
    private final boolean minuteList;

    /**
     * @param addImageClickListener обработчик нажатия на кнопку добавления
     * @param minuteList            true, если используется разметка для списка минут
     */
    public AddImageDelegate(Function0<Unit> addImageClickListener, boolean minuteList) {
        this.addImageClickListener = addImageClickListener;
        this.minuteList = minuteList;
    }

    public final boolean getMinuteList() {
        return minuteList;
    }

    @Override
    public boolean isForViewType(List<Object> items, int position) {
        return items.get(position) instanceof AddImageItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The flag is fixed at construction, so every holder this delegate creates uses the same
        // layout: the regular one when false, the minute-list one when true.
        if (!minuteList) {
            return new ViewHolder(
                    ItemAddImageBinding.inflate(
                            LayoutInflater.from(parent.getContext()),
                            parent,
                            false
                    )
            );
        } else {
            return new ViewHolders(
                    ItemAddImageMinuteBinding.inflate(
                            LayoutInflater.from(parent.getContext()),
                            parent,
                            false
                    ));
        }
    }

    /**
     * Left empty because the cell has no per-position content. The click handler is attached once
     * when the holder is created and stays valid across rebinding.
     */
    @Override
    public void onBindViewHolder(
            List<Object> items,
            int position,
            RecyclerView.ViewHolder viewHolder,
            List<Object> payloads
    ) {
    }

    /**
     * ViewHolder элемента добавления фотографии.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(ItemAddImageBinding binding) {
            super(binding.getRoot());
            // Invokes the enclosing delegate's callback with no argument, so the tap does not
            // report which position was clicked.
            binding.getRoot().setOnClickListener(view -> addImageClickListener.invoke());
        }
    }

    /**
     * ViewHolder элемента добавления фотографии в списке минут.
     */
    public final class ViewHolders extends RecyclerView.ViewHolder {
        public ViewHolders(ItemAddImageMinuteBinding binding) {
            super(binding.getRoot());
            binding.getRoot().setOnClickListener(view -> addImageClickListener.invoke());
        }
    }

}
