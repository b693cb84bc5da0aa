/*
 * Binds CheckableImageItem rows of a photo picker. A full bind loads the item's URI with Glide, as
 * a thumbnail request and a centre-cropped main request, then shows the selection number. A bind
 * carrying the "checked" payload reruns only the number step. Both paths set the tap handler
 * again, so the callback receives the item of the latest bind.
 */
package com.zenratec.fatzoo.ui.global.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.zenratec.fatzoo.databinding.ItemPhotoPickerImageBinding;
import com.zenratec.fatzoo.extension.ViewKt;
import com.zenratec.fatzoo.ui.global.entity.CheckableImageItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A gallery photo to pick. A picked photo shows its place in the selection (checkedIndex, 1 for the first); a
 * tap hands the item to imageClickListener. The "checked" payload updates only that number.
 */
public final class PhotoPickerImageDelegate extends AdapterDelegate<List<?>> {
    final Function1<? super CheckableImageItem, Unit> imageClickListener;

    public PhotoPickerImageDelegate(Function1<? super CheckableImageItem, Unit> imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    @Override
    public boolean isForViewType(List<?> items, int position) {
        return items.get(position) instanceof CheckableImageItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(ItemPhotoPickerImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(List<?> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CheckableImageItem item = (CheckableImageItem) items.get(position);
        // A partial bind leaves the image as it is and skips the Glide work. Any other payload, or
        // none, leads to a full bind.
        if (payloads.contains("checked")) {
            viewHolder.bindChecked(item);
        } else {
            viewHolder.bind(item);
        }
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        final ItemPhotoPickerImageBinding binding;

        public ViewHolder(ItemPhotoPickerImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(CheckableImageItem data) {
            binding.getRoot().setOnClickListener(v -> imageClickListener.invoke(data));
            Glide.with(binding.ivImage.getContext())
                    .load(data.getUri())
                    .thumbnail(Glide.with(binding.ivImage.getContext())
                            .load(data.getUri())
                            .listener(new PhotoPickerThumbnailRequestListener()))
                    .apply(new RequestOptions().centerCrop())
                    .listener(new PhotoPickerImageRequestListener())
                    .into(binding.ivImage);
            // Full and partial binds share this step, so the number shown does not depend on which
            // path ran.
            bindChecked(data);
        }

        void bindChecked(CheckableImageItem data) {
            // Set here as well because a payload bind skips bind(), and the handler must capture
            // the item passed now.
            binding.getRoot().setOnClickListener(v -> imageClickListener.invoke(data));
            // A checkedIndex of 3 shows the label with "3". Null hides the label and clears its
            // text, so a recycled holder keeps no stale number.
            Integer index = data.getCheckedIndex();
            ViewKt.visible(binding.tvImage, index != null);
            binding.tvImage.setText(index == null ? "" : String.valueOf(index));
        }
    }
}
