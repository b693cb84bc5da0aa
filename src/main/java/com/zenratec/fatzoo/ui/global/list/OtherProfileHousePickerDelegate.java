/*
 * Claims House items, inflates the picker item layout and lets the holder fill it. The holder sets
 * the address and loads the main photo's thumbnail URL into the picker image with Glide. It makes
 * a thumbnail request for the same URL and a centre-cropped main request. A tap goes to the
 * callback with the house id rather than the House.
 */
package com.zenratec.fatzoo.ui.global.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.zenratec.fatzoo.databinding.ItemOtherProfileHousePickerBinding;
import com.zenratec.fatzoo.entity.House;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A house to pick from another user's listings: photo and address. A tap hands on the house id.
 */
public final class OtherProfileHousePickerDelegate extends AdapterDelegate<List<Object>> {
    /**
     * Receives only the house id; the House object itself is not passed on.
     */
    final Function1<? super Integer, Unit> clickListener;

    public OtherProfileHousePickerDelegate(Function1<? super Integer, Unit> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean isForViewType(List<Object> items, int position) {
        return items.get(position) instanceof House;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(ItemOtherProfileHousePickerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(List<Object> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        ((ViewHolder) holder).bind((House) items.get(position));
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        final ItemOtherProfileHousePickerBinding binding;

        public ViewHolder(ItemOtherProfileHousePickerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(House data) {
            // Set again on every bind, so a recycled holder reports the id of the house it now
            // shows, not the one it showed before.
            binding.getRoot().setOnClickListener(v -> clickListener.invoke(data.getId()));
            binding.tvPickerAddress.setText(data.getAddress());
            // A house without a main photo gives a null model, which Glide treats as a failed load
            // for both requests.
            String photo = data.getMainPhoto() != null ? data.getMainPhoto().getThumbnailUrl() : null;
            Glide.with(binding.ivPicker.getContext())
                    .load(photo)
                    .thumbnail(Glide.with(binding.ivPicker.getContext())
                            .load(photo)
                            .listener(new HousePickerThumbnailRequestListener()))
                    .apply(new RequestOptions().centerCrop())
                    .listener(new HousePickerPhotoRequestListener())
                    .into(binding.ivPicker);
        }
    }
}
