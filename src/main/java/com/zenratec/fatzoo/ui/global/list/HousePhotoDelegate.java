/*
 * Renders UIPhoto items as gallery tiles in an AdapterDelegates adapter. onBindViewHolder casts
 * the item and calls ViewHolder.bind, which sets the tap callback, shows pbPhoto and starts a
 * centre-cropped Glide load with a thumbnail request for the same source.
 * HousePhotoRequestListener and HousePhotoThumbnailRequestListener receive the holder and hide the
 * bar through pbWeakRef when their request ends.
 */
package com.zenratec.fatzoo.ui.global.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.zenratec.fatzoo.databinding.ItemHousePhotoBinding;
import com.zenratec.fatzoo.extension.ViewKt;
import com.zenratec.fatzoo.ui.global.entity.UIPhoto;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One photo of a house's gallery, from its URL or its local uri; the progress bar shows until the
 * load ends. A tap hands the photo to photoClickListener.
 */
public final class HousePhotoDelegate extends AdapterDelegate<List<Object>> {
    final Function1<? super UIPhoto, Unit> photoClickListener;

    public HousePhotoDelegate(Function1<? super UIPhoto, Unit> photoClickListener) {
        this.photoClickListener = photoClickListener;
    }

    @Override
    public boolean isForViewType(List<Object> items, int position) {
        return items.get(position) instanceof UIPhoto;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(ItemHousePhotoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(List<Object> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        ((ViewHolder) holder).bind((UIPhoto) items.get(position));
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        final ItemHousePhotoBinding binding;
        /**
         * Read only by the two request listeners; if the reference has been cleared, they skip
         * hiding the bar.
         */
        public final WeakReference<ProgressBar> pbWeakRef;

        public ViewHolder(ItemHousePhotoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.pbWeakRef = new WeakReference<>(binding.pbPhoto);
        }

        void bind(UIPhoto data) {
            binding.getRoot().setOnClickListener(v -> photoClickListener.invoke(data));
            // The play icon is hidden on every bind, so a recycled holder never keeps it.
            ViewKt.visible(binding.ivPlay, false);
            ViewKt.visible(binding.pbPhoto, true);
            // The local uri wins over the URL. A photo with neither loads null and ends in
            // onLoadFailed, which still hides the bar.
            Object source = data.getPhotoUri() != null ? data.getPhotoUri() : data.getPhotoUrl();
            Glide.with(binding.ivPhoto.getContext())
                    .load(source)
                    .thumbnail(Glide.with(binding.ivPhoto.getContext())
                            .load(source)
                            .listener(new HousePhotoThumbnailRequestListener(this, data)))
                    .apply(new RequestOptions().centerCrop())
                    .listener(new HousePhotoRequestListener(this, data))
                    .into(binding.ivPhoto);
        }
    }
}
