/*
 * Renders ImageItem entries in an AdapterDelegates adapter, in one of two layouts fixed by the
 * constructor flag. onCreateViewHolder inflates the full or the minute binding, and
 * onBindViewHolder dispatches on the holder's class, so each holder is only ever bound with the
 * layout it was built for. Both holder types pass their views and a fresh pair of Glide listeners
 * to the shared private bind. That method sets the two click callbacks, toggles the cover label
 * and starts one centre-cropped load with a thumbnail request for the same image.
 */
package com.zenratec.fatzoo.ui.global.list;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.zenratec.fatzoo.databinding.ItemListingImageBinding;
import com.zenratec.fatzoo.databinding.ItemListingImageMinuteBinding;
import com.zenratec.fatzoo.extension.ViewKt;
import com.zenratec.fatzoo.ui.global.entity.ImageItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A photo of the listing being edited; the primary one is marked as the cover. A tap hands the
 * image to itemClickListener, the remove button to removeItemClickListener. Like AddImageDelegate,
 * minuteList picks the minute-listing layout (ViewHolders) over the full one (ViewHolder).
 */
public final class ImageListingDelegate extends AdapterDelegate<List<Object>> {
    final Function1<? super ImageItem, Unit> itemClickListener;
    final Function1<? super ImageItem, Unit> removeItemClickListener;
    /**
     * Read only in onCreateViewHolder, so a delegate keeps one layout for its whole life.
     */
    private final boolean minuteList;

    public ImageListingDelegate(Function1<? super ImageItem, Unit> itemClickListener,
                                Function1<? super ImageItem, Unit> removeItemClickListener,
                                boolean minuteList) {
        this.itemClickListener = itemClickListener;
        this.removeItemClickListener = removeItemClickListener;
        this.minuteList = minuteList;
    }

    @Override
    public boolean isForViewType(List<Object> items, int position) {
        return items.get(position) instanceof ImageItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (!minuteList) {
            return new ViewHolder(ItemListingImageBinding.inflate(inflater, parent, false));
        } else {
            return new ViewHolders(ItemListingImageMinuteBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(List<Object> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        ImageItem item = (ImageItem) items.get(position);
        // Any holder that is not a ViewHolder is cast to ViewHolders. onCreateViewHolder creates
        // only these two classes, so the cast holds.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bind(item);
        } else {
            ((ViewHolders) holder).bind(item);
        }
    }

    /** Binds one photo tile, whichever of the two layouts it is. */
    private void bind(ImageItem data, View root, View remove, View cover, ImageView image,
                      RequestListener<Drawable> thumbListener, RequestListener<Drawable> listener) {
        // Listeners are set again on every bind because holders are recycled; each one captures
        // the item bound now.
        root.setOnClickListener(v -> itemClickListener.invoke(data));
        remove.setOnClickListener(v -> removeItemClickListener.invoke(data));
        // Only the primary image shows the cover label; hiding it for the others also clears a
        // label left on a recycled holder.
        ViewKt.visible(cover, data.isPrimary());
        // The main and thumbnail requests load the same getImage value, and each gets its own
        // listener.
        Glide.with(image.getContext())
                .load(data.getImage())
                .thumbnail(Glide.with(image.getContext()).load(data.getImage()).listener(thumbListener))
                .apply(new RequestOptions().centerCrop())
                .listener(listener)
                .into(image);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        final ItemListingImageBinding binding;

        public ViewHolder(ItemListingImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(ImageItem data) {
            // The call is qualified because, inside ViewHolder, the name bind would resolve only
            // to this one-argument method and the seven-argument call would not compile.
            ImageListingDelegate.this.bind(data, binding.getRoot(), binding.flImageRemove, binding.tvImageCover, binding.ivImage,
                    new ListingImageThumbnailRequestListener(),
                    new ListingImageRequestListener());
        }
    }

    public final class ViewHolders extends RecyclerView.ViewHolder {
        final ItemListingImageMinuteBinding binding;

        public ViewHolders(ItemListingImageMinuteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(ImageItem data) {
            ImageListingDelegate.this.bind(data, binding.getRoot(), binding.flImageRemove, binding.tvImageCover, binding.ivImage,
                    new MinuteListingImageThumbnailRequestListener(),
                    new MinuteListingImageRequestListener());
        }
    }
}
