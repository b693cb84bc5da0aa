/*
 * Renders House items of a mixed list as history rows in an AdapterDelegates adapter.
 * onBindViewHolder casts the item and passes it to ViewHolder.bind, which wires three callbacks,
 * fills the texts and starts two Glide loads. pbHouse is shown before the house photo load; the
 * listeners on the main and thumbnail requests receive this holder and hide the bar through
 * pbWeakRef when their request ends. The avatar load is circle-cropped and its listeners add
 * nothing to it.
 */
package com.zenratec.fatzoo.ui.global.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.zenratec.fatzoo.databinding.ItemHistoryHouseBinding;
import com.zenratec.fatzoo.entity.House;
import com.zenratec.fatzoo.extension.ViewKt;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A house the user liked or passed on: photo, price, address and room counts, with the agent's
 * photo. A tap opens the house, the agent part goes to userClickListener and the more button hands
 * on the house id.
 */
public final class HistoryHouseDelegate extends AdapterDelegate<List<Object>> {
    final Function1<? super House, Unit> clickListener;
    final Function1<? super House, Unit> userClickListener;
    /**
     * Receives only the house id, not the House that the two callbacks above get.
     */
    final Function1<? super Integer, Unit> moreClickListener;

    public HistoryHouseDelegate(Function1<? super House, Unit> clickListener,
                                Function1<? super House, Unit> userClickListener,
                                Function1<? super Integer, Unit> moreClickListener) {
        this.clickListener = clickListener;
        this.userClickListener = userClickListener;
        this.moreClickListener = moreClickListener;
    }

    @Override
    public boolean isForViewType(List<Object> items, int position) {
        // Items of any other type are left for other delegates; a null item fails instanceof and
        // is not claimed.
        return items.get(position) instanceof House;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(ItemHistoryHouseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(List<Object> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        ((ViewHolder) holder).bind((House) items.get(position));
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        final ItemHistoryHouseBinding binding;
        /**
         * Read by the photo and thumbnail listeners; if the reference has been cleared, they skip
         * the hide.
         */
        public final WeakReference<ProgressBar> pbWeakRef;

        public ViewHolder(ItemHistoryHouseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.pbWeakRef = new WeakReference<>(binding.pbHouse);
        }

        void bind(House data) {
            ItemHistoryHouseBinding binding = this.binding;
            // Listeners are set again on every bind because holders are recycled, so each tap
            // reports the house bound now rather than an earlier one.
            binding.getRoot().setOnClickListener(v -> clickListener.invoke(data));
            binding.layoutProfile.setOnClickListener(v -> userClickListener.invoke(data));
            binding.ivItemHouseMore.setOnClickListener(v -> moreClickListener.invoke(data.getId()));
            binding.tvHousePrice.setText(data.getPrice());
            binding.tvHouseAddress.setText(data.getAddress());
            binding.tvHouseBed.setText(String.valueOf(data.getBedRoomsCount()));
            binding.tvHouseBath.setText(String.valueOf(data.getBathsCount()));
            ViewKt.visible(binding.ivUnderOffer, data.isUnderOffer());

            ViewKt.visible(binding.pbHouse, true);
            // With no main photo the main request loads null, which Glide reports as a failed
            // load. The thumbnail request then tries the first entry of getPhotos, or also null
            // when that list is empty.
            String photo = data.getMainPhoto() != null ? data.getMainPhoto().getThumbnailUrl() : null;
            Glide.with(binding.ivHouse.getContext())
                    .load(photo)
                    .thumbnail(Glide.with(binding.ivHouse.getContext())
                            .load(data.getPhotos().isEmpty() ? null : data.getPhotos().get(0).getThumbnailUrl())
                            .listener(new HistoryHouseThumbnailRequestListener(binding, this, data)))
                    .apply(new RequestOptions().centerCrop())
                    .listener(new HistoryHousePhotoRequestListener(binding, this, data))
                    .into(binding.ivHouse);

            // The same avatar URL feeds both the main and the thumbnail request, and no progress
            // bar is tied to this load.
            String avatar = data.getUser().getPhoto() != null ? data.getUser().getPhoto().getThumbnailUrl() : null;
            Glide.with(binding.imageViewProfile.getContext())
                    .load(avatar)
                    .thumbnail(Glide.with(binding.imageViewProfile.getContext())
                            .load(avatar)
                            .listener(new HistoryHouseAvatarThumbnailRequestListener()))
                    .apply(new RequestOptions().circleCrop())
                    .listener(new HistoryHouseAvatarRequestListener())
                    .into(binding.imageViewProfile);
        }
    }
}
