/*
 * Claims House items and binds each to a holder that shows the address and starts two Glide loads
 * into the property image. The main photo's thumbnail URL is the full request, and the first
 * photo's thumbnail URL is its thumbnail request. The holder shows a progress bar on each bind,
 * and the two request listeners hide it through the holder's weak reference. A tap hands the whole
 * House to the callback.
 */
package com.zenratec.fatzoo.ui.global.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.zenratec.fatzoo.databinding.ItemOtherProfilePropertyBinding;
import com.zenratec.fatzoo.entity.House;
import com.zenratec.fatzoo.extension.ViewKt;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One of the properties on another user's profile: its photo and address. A tap opens it.
 */
public final class OtherProfileListingDelegate extends AdapterDelegate<List<Object>> {
    final Function1<? super House, Unit> clickListener;

    public OtherProfileListingDelegate(Function1<? super House, Unit> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean isForViewType(List<Object> items, int position) {
        return items.get(position) instanceof House;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(ItemOtherProfilePropertyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(List<Object> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        ((ViewHolder) holder).bind((House) items.get(position));
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        final ItemOtherProfilePropertyBinding binding;
        /**
         * Both request listeners read this when a load ends. If get() returns null because the bar
         * is no longer strongly held, they skip the hide.
         */
        public final WeakReference<ProgressBar> pbWeakRef;

        public ViewHolder(ItemOtherProfilePropertyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.pbWeakRef = new WeakReference<>(binding.pbOtherItem);
        }

        void bind(House data) {
            binding.getRoot().setOnClickListener(v -> clickListener.invoke(data));
            binding.tvAddress.setText(data.getAddress());
            // Shown before the loads start, so every rebind shows it again. Either listener hides
            // it on success or failure, so the first request to end decides when it disappears.
            ViewKt.visible(binding.pbOtherItem, true);
            String photo = data.getMainPhoto() != null ? data.getMainPhoto().getThumbnailUrl() : null;
            // The thumbnail model is null when the photos list is empty. Glide reports that as a
            // failed load, so the thumbnail listener can hide the bar while the main request still
            // runs.
            Glide.with(binding.ivProperty.getContext())
                    .load(photo)
                    .thumbnail(Glide.with(binding.ivProperty.getContext())
                            .load(data.getPhotos().isEmpty() ? null : data.getPhotos().get(0).getThumbnailUrl())
                            .listener(new OtherProfileListingThumbnailRequestListener(this, data)))
                    .apply(new RequestOptions().centerCrop())
                    .listener(new OtherProfileListingPhotoRequestListener(this, data))
                    .into(binding.ivProperty);
        }
    }
}
